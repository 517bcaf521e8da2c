// Stands in for the workspace's ou library, which no registry serves.
package ou;

import java.util.Observable;

@SuppressWarnings({"deprecation", "rawtypes"})
public class OUAnimatedObject extends Observable {

	/**
	 * Calls this object's public no-argument method of the given name and returns its result.
	 */
	public Object getter(String methodName, Class type) {
		try {
			return getClass().getMethod(methodName).invoke(this);
		} catch (Exception e) {
			throw new IllegalArgumentException(methodName, e);
		}
	}

	// Tells the observers that this object has changed.
	protected void update() {
		setChanged();
		notifyObservers();
	}
}
