/*
 * A red shape at (20, 20) sized by one diameter, 50 until setDiameter changes it and tells
 * observers.
 */
import ou.OUColour;

public class Circle extends Shape {
	private int diameter = 50;

	public Circle() {
		super(20, 20, OUColour.RED);
	}

	public int getDiameter() {
		return diameter;
	}

	public void setDiameter(int diameter) {
		this.diameter = diameter;
		update();
	}

}
