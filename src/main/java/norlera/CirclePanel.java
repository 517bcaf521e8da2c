package norlera;

import javax.swing.JPanel;

@SuppressWarnings("serial")
/**
 * <p>Description: Panel holding the shapes. It has no layout manager, since each
 * ShapeComponent places itself.</p>
 */
public class CirclePanel extends JPanel {

	public CirclePanel() {
		super(null);
	}

	// Re-asserts the panel's size within the scroll pane.
	public void setResized() {
		setSize(getPreferredSize());
		revalidate();
	}

}
