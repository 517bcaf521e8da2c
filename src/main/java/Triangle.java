/*
 * A purple 60 by 50 box shape placed at (20, 170).
 */
import ou.OUColour;

public class Triangle extends BoxShape {

	public Triangle() {
		super(20, 170, OUColour.PURPLE, 60, 50);
	}

}
