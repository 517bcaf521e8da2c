/*
 * An orange 60 by 60 box shape placed at (120, 90).
 */
import ou.OUColour;

public class Diamond extends BoxShape {

	public Diamond() {
		super(120, 90, OUColour.ORANGE, 60, 60);
	}

}
