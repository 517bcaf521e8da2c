/*
 * Base for every drawn shape: it keeps x, y and colour, and each setter calls update, which marks
 * the inherited Observable changed and notifies its observers.
 */
import ou.OUAnimatedObject;
import ou.OUColour;

/**
 * <p>Description: A shape's position and colour. Each setter tells the shape's observers.</p>
 */
public abstract class Shape extends OUAnimatedObject {
	private int xPos;
	private int yPos;
	private OUColour colour;

	protected Shape(int xPos, int yPos, OUColour colour) {
		this.xPos = xPos;
		this.yPos = yPos;
		this.colour = colour;
	}

	public int getXPos() {
		return xPos;
	}

	public void setXPos(int xPos) {
		// The field is set before update because update notifies observers at once, so an observer
		// reading the shape then gets the new value.
		this.xPos = xPos;
		update();
	}

	public int getYPos() {
		return yPos;
	}

	public void setYPos(int yPos) {
		this.yPos = yPos;
		update();
	}

	public OUColour getColour() {
		return colour;
	}

	public void setColour(OUColour colour) {
		this.colour = colour;
		update();
	}

}
