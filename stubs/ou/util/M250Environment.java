// Stands in for the workspace's ou library, which no registry serves.
package ou.util;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JFrame;

import ou.bsh.OUWorkspace;

public class M250Environment {

	// Width of one numbered place on the screen; slot 0 is the workspace's.
	private static final int SLOT_WIDTH = 420;

	public static void setLocation(Window window, int slot) {
		window.setLocation(slot * SLOT_WIDTH, 0);
	}

	// The open workspace window, or null when there is none.
	public static JFrame getController() {
		for (Frame f : Frame.getFrames()) {
			if (f instanceof OUWorkspace && f.isVisible()) return (JFrame)f;
		}
		return null;
	}
}
