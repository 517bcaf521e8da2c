/*
 * A blue shape at (100, 20) sized by one side length, 50 by default.
 */
import ou.OUColour;

public class Square extends Shape {
	private int length = 50;

	public Square() {
		super(100, 20, OUColour.BLUE);
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
		update();
	}

}
