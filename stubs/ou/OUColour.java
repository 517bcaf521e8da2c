// Stands in for the workspace's ou library, which no registry serves.
package ou;

import java.awt.Color;

@SuppressWarnings("serial")
public class OUColour extends Color {

	public static final OUColour RED = new OUColour(255, 0, 0);
	public static final OUColour BLUE = new OUColour(0, 0, 255);
	public static final OUColour GREEN = new OUColour(0, 160, 0);
	public static final OUColour ORANGE = new OUColour(255, 160, 0);
	public static final OUColour PURPLE = new OUColour(160, 0, 200);

	private OUColour(int r, int g, int b) {
		super(r, g, b);
	}
}
