// Stands in for the workspace's ou library, which no registry serves.
package ou.animate;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ou.OUAnimatedObject;

@SuppressWarnings("serial")
public class OUAnimatedComponent extends JComponent {

	protected OUAnimatedObject obj;

	public OUAnimatedComponent() {
	}

	public OUAnimatedComponent(OUAnimatedObject obj) {
		this.obj = obj;
	}

	public OUAnimatedObject getObject() {
		return obj;
	}

	public void addChangeListener(ChangeListener l) {
		listenerList.add(ChangeListener.class, l);
	}

	// Tells each change listener, with this component as the event's source.
	protected void fireStateChanged() {
		ChangeEvent ce = new ChangeEvent(this);
		for (ChangeListener l : listenerList.getListeners(ChangeListener.class)) {
			l.stateChanged(ce);
		}
	}
}
