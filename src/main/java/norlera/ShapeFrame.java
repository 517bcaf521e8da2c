package norlera;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ou.OUAnimatedObject;
import ou.animate.OUAnimatedObjectController;
import ou.util.M250Environment;

@SuppressWarnings({"serial", "unchecked", "rawtypes"})
/**
 * <p>Title: ShapeFrame</p>
 * 
 * <p>Description: Frame containing the Shape World Window</p>
 */
public class ShapeFrame extends JFrame implements OUAnimatedObjectController {
    private JScrollPane jsp;
  private CirclePanel cp;
  private ArrayList<ShapeComponent> objects;
  private HashMap<String, OUAnimatedObject> namedObjects;
  private Vector<ShapeComponent> newUnnamed;
  
  private boolean screenreader = false;

  // Closing is left to windowClosing, which delegates to the workspace.
  public ShapeFrame(){					
    // Window listening - intercept attempt to close
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    // Create table of objects
    objects = new ArrayList<ShapeComponent>();
    newUnnamed = new Vector<ShapeComponent>();
    // setup title and panel of objects
    setTitle("Shapes");
    cp = new CirclePanel();
    cp.setBackground(Color.white);
    cp.setPreferredSize(new Dimension(250, 350));
    jsp = new JScrollPane(cp); // Add a scroll bar to this
    jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add("Center", jsp);
    addWindowStateListener(new SFWindowAdapter()); // Catch window state change
    addWindowListener(new SFWindowAdapter());
    pack();
    M250Environment.setLocation(this,1);
    setVisible(true);
    JFrame parent = M250Environment.getController();
    // Brings the controlling window back in front after this frame is shown.
    if (parent != null) parent.toFront();
  }
  
  /**
   * Set screenreader mode.
   * 
   * @param sr Set the screen reader status to true or false.
   */
  public void setScreenreader(boolean sr) {
	this.screenreader = sr;
	ShapeComponent.setScreenreader(screenreader);
  }		
  
  // A duplicate is detected through equals on the wrapped objects. Shapes without a name yet go
  // into newUnnamed, so the change listener can give them a tooltip name later.
  public void addShape (OUAnimatedObject obj) {	
	if (obj != null && this.findShape(obj) == null){
		ShapeComponent cc = new ShapeComponent(obj);
	    // Add the shape with the name it has within shape world as a tool tip
		if (namedObjects!= null) {
			String name = getOUAnimatedObjectName(obj);
			if (name !=null) {
				cc.setToolTipText(name);
			} else {
				cc.setToolTipText(obj.getClass().getName());
				newUnnamed.add(cc);
			}
		} else { 
	      cc.setToolTipText(obj.getClass().getName());
	      newUnnamed.add(cc);
	    }
	    // Add the shape
		objects.add(cc);
		cc.addChangeListener(new SFChangeListener());
		// Index 0 puts the newest shape at the front, drawn over earlier ones.
		cp.add(cc,0);
	    cp.repaint();
	} else if (obj == null){
		System.err.println("Error: cannot add null object");
	}	else {
		System.err.println("Error: object already exists in microworld");
	}
  }	

  public void removeShape (OUAnimatedObject obj) {
	  
	ShapeComponent sc = this.findShape(obj); 
	if (sc != null) {
	  objects.remove(objects.indexOf(sc));
	  newUnnamed.remove(sc);
	  sc.getObject().deleteObserver(sc);
	  cp.remove(sc);
	  sc = null;
	  cp.repaint();
	}	
  }
  
  public void add(OUAnimatedObject s) {
	  this.addShape(s);
  }

  public void remove(OUAnimatedObject s) {
	  this.removeShape(s);
  }
  
  public ShapeComponent findShape(OUAnimatedObject obj){
	  ShapeComponent res = null;
	  Iterator<ShapeComponent> it = objects.iterator();
	  ShapeComponent sc = null;
	  boolean found = false;
	  while (!found && it.hasNext()) {
		  sc=it.next();
		  if (sc.getObject().equals(obj)) {
			  found = true;
			  res = sc;
		  }
	  }
	  return res;
  }
  
  /**
   *  Make it possible for the microworld applet to pass
   *  a HashMap of object names for the tooltip info
   *  
   *  @param objectNames Map of names and associated objects
   */
  public void setOUAnimatedObjects(HashMap<String, OUAnimatedObject> objectNames) {
	 namedObjects = objectNames; 
  }
  
  // Unnamed objects are collected first and removed after the loop, because removing from objects
  // while iterating it would throw ConcurrentModificationException.
  public void checkOUAnimatedObjects() {
	  ArrayList<OUAnimatedObject> missing = new ArrayList<OUAnimatedObject>();
	  for (ShapeComponent shape : objects) {
		  OUAnimatedObject object = shape.getObject();
		  String name = getOUAnimatedObjectName(object);
		  if (name == null) {
			  missing.add(object);
		  } else {
			  // The tooltip is never null here, because addShape always sets one.
			  if (!shape.getToolTipText().equals(name)) {
				  shape.setToolTipText(name);
			  }
		  }
	  }
	  for (OUAnimatedObject missingObj:missing) {
		  removeShape(missingObj);
	  }
	  
  }
  
  // Matching is by identity, not equals. An object stored under several keys gets them joined with
  // commas, for example "a,b", in the map's iteration order. The result is null when no key holds
  // the object. namedObjects must be set before this is called.
  public String getOUAnimatedObjectName(OUAnimatedObject o) {
	  String name = null;
	  for (String key : namedObjects.keySet()) {
		  if (o == namedObjects.get(key)) {
			  if (name == null) {
				  name = key;
			  } else {
				 name = name.concat(","+key); 
			  }
		  }
	  }
	  return name;
  }
	  
  private class SFChangeListener implements ChangeListener {

	  /**
	   * A shape leaves newUnnamed only once a name differing from its current tooltip is found.
	   * Until then every change retries the lookup.
	   */
	  public void stateChanged(ChangeEvent ce) {
		  // Check that the repaint comes from a shape which is in the new unnamed
		  // list
		  if (newUnnamed.indexOf(ce.getSource())>-1){
			 // .. and that a name has been supplied for the shape
			if (namedObjects != null) {
				ShapeComponent anon = (ShapeComponent)ce.getSource();
				String name = getOUAnimatedObjectName(anon.getObject());
				if (name != null && name.compareTo(anon.getToolTipText())!=0) {
					anon.setToolTipText(name);
					newUnnamed.remove(anon);
				}
			} 
		  }
		  // Repaint the shapes 
		  cp.repaint();
	  }
		
  }
  
  private class SFWindowAdapter extends WindowAdapter {
	  
	  /**
	   * Iconifying does not re-assert the panel size.
	   */
	  public void windowStateChanged(WindowEvent we) {
		  // Tell circle panel to re-assert its size only if the frame is being restored or maximized
		  if (we.getNewState()==Frame.NORMAL || we.getNewState()==Frame.MAXIMIZED_BOTH) {
			  cp.setResized();
		  }
	  }

	  /**
	   * The window closes only through the first visible ou.bsh.OUWorkspace frame's no-argument
	   * closeMicroWorld. If no such frame is found, nothing happens, since the default close
	   * action is disabled.
	   */
	  public void windowClosing(WindowEvent we) {

		  // Get hold of full frames list
		  Frame[]sub = ShapeFrame.getFrames();
		  // Run through list until the visible workbench is found...
		  int i = 0; boolean found = false;
		  while (i<sub.length && !found) {
			  if (sub[i].getClass().getName().compareTo("ou.bsh.OUWorkspace")==0 && sub[i].isVisible()) {
				  found = true;
			  } else {
				  i++;  
			  }
		  }
		  if (found) {
			  try {
				  Class[] params = { };
				  Object[] args = { };
				  Method m = sub[i].getClass().getMethod("closeMicroWorld",params);
				  m.invoke(sub[i],args);
			  } catch (Exception e) {
				  System.out.println(e.toString());
			  }
		  }
	  }

  }


}
