/*
 * Adds a width and height to a shape's position and colour for shapes drawn inside a box, and each
 * setter stores its value before calling update to tell observers.
 */
import ou.OUColour;

/**
 * <p>Description: A shape drawn within a width by height box.</p>
 */
public abstract class BoxShape extends Shape {
	private int width;
	private int height;

	protected BoxShape(int xPos, int yPos, OUColour colour, int width, int height) {
		super(xPos, yPos, colour);
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
		update();
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
		update();
	}

}
