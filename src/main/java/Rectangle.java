/*
 * A green 80 by 40 box shape placed at (20, 100).
 */
import ou.OUColour;

public class Rectangle extends BoxShape {

	public Rectangle() {
		super(20, 100, OUColour.GREEN, 80, 40);
	}

}
