// Stands in for the workspace's ou library, which no registry serves.
package ou.animate;

import java.util.HashMap;

import ou.OUAnimatedObject;

// The calls the workspace makes on its microworld window.
public interface OUAnimatedObjectController {

	void add(OUAnimatedObject obj);

	void remove(OUAnimatedObject obj);

	void setOUAnimatedObjects(HashMap<String, OUAnimatedObject> objectNames);

	void checkOUAnimatedObjects();

	void setScreenreader(boolean sr);
}
