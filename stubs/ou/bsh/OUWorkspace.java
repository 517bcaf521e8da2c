// A plain stand-in for the workspace program, which is not rebuilt: a window that controls the
// microworld and closes it.
package ou.bsh;

import java.awt.Frame;

import javax.swing.JFrame;

import ou.animate.OUAnimatedObjectController;
import ou.util.M250Environment;

@SuppressWarnings("serial")
public class OUWorkspace extends JFrame {

	public OUWorkspace() {
		super("Workspace");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(400, 300);
		M250Environment.setLocation(this, 0);
		setVisible(true);
	}

	// Closes the microworld window, the frame that takes this workspace's calls.
	public void closeMicroWorld() {
		for (Frame f : Frame.getFrames()) {
			if (f instanceof OUAnimatedObjectController) f.dispose();
		}
	}
}
