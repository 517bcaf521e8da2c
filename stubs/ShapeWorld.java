// The start: a short example that plays the workspace's part. It opens the shape world beside the
// workspace, adds one of each shape under a name and moves the triangle across the window.
import java.util.HashMap;

import norlera.ShapeFrame;
import ou.OUAnimatedObject;
import ou.animate.OUAnimatedObjectController;
import ou.bsh.OUWorkspace;

public class ShapeWorld {

	public static void main(String[] args) throws InterruptedException {
		new OUWorkspace();
		OUAnimatedObjectController world = new ShapeFrame();
		HashMap<String, OUAnimatedObject> names = new HashMap<String, OUAnimatedObject>();
		world.setOUAnimatedObjects(names);
		Triangle triangle = new Triangle();
		names.put("circle", new Circle());
		names.put("square", new Square());
		names.put("rectangle", new Rectangle());
		names.put("diamond", new Diamond());
		names.put("triangle", triangle);
		for (OUAnimatedObject shape : names.values()) {
			world.add(shape);
		}
		for (int i = 0; i < 10; i++) {
			Thread.sleep(300);
			triangle.setXPos(triangle.getXPos() + 15);
		}
	}
}
