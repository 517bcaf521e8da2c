/*
 * Draws one observed animated shape object as a Swing component whose bounds follow the object's
 * size and position. Construction registers the component as an observer and sizes it. Each
 * notification re-reads the bounds through named getter calls and then fires a change event.
 * Painting picks a circle, square or rectangle by class name. Any other shape falls back to its
 * width and height and a diamond or triangle outline.
 */
package norlera;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.util.Observable;
import java.util.Observer;

import ou.OUAnimatedObject;
import ou.OUColour;
import ou.animate.OUAnimatedComponent;

public class ShapeComponent extends OUAnimatedComponent implements Observer {

	/**
	 * Static, so one setting is shared by every instance.
	 */
	private static boolean screenreader = false;
	
	// Public version of method for setting screenreading status
	public static void setScreenreader(boolean enabled) {
		screenreader = enabled;
	}

	public ShapeComponent(OUAnimatedObject newObj) {
		super(newObj);
		init();
	}
	
	public ShapeComponent(String shapeName) {
		try {
			// If loading or instantiating the class fails, the exception is swallowed and init is
			// never called. The component is then neither observing nor sized, and obj may stay
			// null.
			obj = (OUAnimatedObject)Class.forName(shapeName).newInstance();
			init();
		} catch (Exception ee) {}
	}
	
	private void init() {
		obj.addObserver(this);
		updateSizePosition();
	}
	
	private void updateSizePosition() {
		int sWd = 0;
		int sHt = 0;
		if (isInstance("Circle",obj)) {
			sWd = ((Integer)obj.getter("getDiameter",int.class)).intValue();
			sHt = sWd;

		} else if (isInstance("Square",obj)) {
			sWd = ((Integer)obj.getter("getLength",int.class)).intValue();
			sHt = sWd;
			
		} else if (isInstance("Rectangle",obj)) {
			sWd = ((Integer)obj.getter("getWidth",int.class)).intValue();
			sHt = ((Integer)obj.getter("getHeight",int.class)).intValue();
			
		} else {
			sWd = ((Integer)obj.getter("getWidth",int.class)).intValue();
			sHt = ((Integer)obj.getter("getHeight",int.class)).intValue();
		}		
		setSize(new Dimension(sWd,sHt));
		setLocation(((Integer)obj.getter("getXPos",int.class)).intValue(),((Integer)obj.getter("getYPos",int.class)).intValue());
	}
	
	/**
	 * Called on each notification from the observed object, so the bounds stay current before
	 * listeners hear of the change.
	 */
	public void update(Observable o, Object arg) {
		updateSizePosition();
		fireStateChanged();	
	}
	
	/**
	 * Class.forName looks up the name exactly as given. If the lookup throws, the result is true
	 * only when this component's own class name equals className.
	 */
	public boolean isInstance(String className, OUAnimatedObject obj) {
		try {
		 // Get the Class object per name
		 return Class.forName(className).isInstance(obj);
		} catch(Exception e) {
			// Otherwise check class name
		 if (this.getClass().getName().equals(className)) return true;
		}

		return false;
	}
	  
	public void paintComponent(Graphics g) {
				
		//		enable anti-aliased graphics
		((Graphics2D)g).setRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		
		// The fill is fully transparent (alpha 0), so whatever is behind the component stays
		// visible.
		g.setColor(new Color(255,255,255,0));
		g.fillRect(0,0,getWidth(),getHeight());
		
		if (obj!=null) {
			g.setColor((OUColour)obj.getter("getColour",OUColour.class));
			
			if (isInstance("Circle",obj)) {
				int sD = ((Integer)obj.getter("getDiameter",int.class)).intValue();
				g.fillOval(0,0,sD,sD);
			} else if (isInstance("Square",obj)) {
				int sL = ((Integer)obj.getter("getLength",int.class)).intValue();
				g.fillRect(0,0,sL,sL);

			} else if (isInstance("Rectangle",obj)) {
				int sWd = ((Integer)obj.getter("getWidth",int.class)).intValue();
				int sHt = ((Integer)obj.getter("getHeight",int.class)).intValue();
				g.fillRect(0,0,sWd,sHt);

			} else {
				// Any other shape is drawn as a polygon
				g.fillPolygon(getPoints(obj));
			}
		}
	}
	
	/**
	 * Points are in component-local coordinates. For example, a diamond 40 wide and 20 high gives
	 * (20,0), (0,10), (20,20), (40,10). Other shapes return an empty polygon, which draws nothing.
	 */
	public Polygon getPoints(OUAnimatedObject obj) {
		Polygon p = new Polygon();
		int sWd = ((Integer)obj.getter("getWidth",int.class)).intValue();
		int sHt = ((Integer)obj.getter("getHeight",int.class)).intValue();
		if (isInstance("Diamond",obj)) {
			p.addPoint(sWd/2,0);
			p.addPoint(0,sHt/2);
			p.addPoint(sWd/2,sHt);
			p.addPoint(sWd,sHt/2);
		
		} else if (isInstance("Triangle",obj)) {
			p.addPoint(sWd/2,0);
			p.addPoint(sWd,sHt);
			p.addPoint(0,sHt);
		}
		return p;
	}
		
}
