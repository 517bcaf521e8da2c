/*
 * Tests the shapes window that the workspace drives. It must open titled and visible over a white
 * panel, and add each shape once, newest in front, reporting duplicates and nulls on standard
 * error. Components are labelled with the names the workspace maps to their shape, and a check
 * drops shapes left unnamed. The panel's size must come back when the window is restored, and
 * closing must be ignored unless a workspace is open.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import norlera.ShapeFrame;
import ou.OUAnimatedObject;
import ou.bsh.OUWorkspace;

class ShapeFrameTest {

	private ShapeFrame frame;
	/**
	 * The name map handed to the frame, which tests change afterwards to see that the frame reads
	 * it again.
	 */
	private HashMap<String, OUAnimatedObject> names = new HashMap<String, OUAnimatedObject>();
	private Circle circle = new Circle();
	private Square square = new Square();

	@BeforeEach
	void open() {
		frame = new ShapeFrame();
	}

	@AfterEach
	void close() {
		// Disposes every frame, including any workspace a test opened, so no window carries into
		// the next test.
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	private JPanel panel() {
		// The shapes panel is the view of the scroll pane that is the content pane's first child.
		return (JPanel)((JScrollPane)frame.getContentPane().getComponent(0)).getViewport().getView();
	}

	@Test
	void opensTheShapesWindow() {
		assertEquals("Shapes", frame.getTitle());
		assertTrue(frame.isVisible());
		assertEquals(Color.white, panel().getBackground());
	}

	@Test
	void addsNewestInFrontOnceAndRemoves() {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard error to read the frame's messages, and the finally restores it even
		// if an add throws.
		System.setErr(new PrintStream(printed, true));
		try {
			frame.add(circle);
			frame.add(square);
			frame.add(circle);
			frame.add((OUAnimatedObject)null);
		} finally {
			System.setErr(err);
		}
		assertEquals("Error: object already exists in microworld\nError: cannot add null object\n", printed.toString());
		Component sq = frame.findShape(square);
		// The square, added later, is first in the panel's child order, which Swing paints last,
		// so the newest shape is on top.
		assertArrayEquals(new Component[] {sq, frame.findShape(circle)}, panel().getComponents());
		// With no name map set, the tooltip falls back to the class name.
		assertEquals("Circle", frame.findShape(circle).getToolTipText());
		frame.remove(circle);
		// A second remove of the same shape leaves the panel unchanged.
		frame.remove(circle);
		assertArrayEquals(new Component[] {sq}, panel().getComponents());
	}

	@Test
	void namesShapesFromTheMap() {
		names.put("a", circle);
		names.put("b", circle);
		frame.setOUAnimatedObjects(names);
		frame.add(circle);
		frame.add(square);
		// Both names mapped to the circle are joined by a comma.
		assertEquals("a,b", frame.findShape(circle).getToolTipText());
		assertEquals("Square", frame.findShape(square).getToolTipText());
		names.put("s", square);
		square.setXPos(30);
		// A name added later shows once the square changes, since moving it refreshes the tooltip.
		assertEquals("s", frame.findShape(square).getToolTipText());
	}

	@Test
	void checkRenamesAndDropsUnnamedShapes() {
		names.put("c", circle);
		names.put("s", square);
		frame.setOUAnimatedObjects(names);
		frame.add(circle);
		frame.add(square);
		names.clear();
		names.put("d", circle);
		// The check reads the map again, so the circle is renamed d and the square, now unnamed,
		// is dropped from the panel.
		frame.checkOUAnimatedObjects();
		assertEquals("d", frame.findShape(circle).getToolTipText());
		assertNull(frame.findShape(square));
		assertEquals(1, panel().getComponentCount());
	}

	@Test
	void restoringReassertsThePanelSize() throws Exception {
		// Runs on the event dispatch thread, where Swing components are meant to be handled.
		SwingUtilities.invokeAndWait(() -> {
			panel().setSize(1, 1);
			// Iconifying leaves the shrunken panel as it is.
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_STATE_CHANGED, Frame.NORMAL, Frame.ICONIFIED));
			assertEquals(new Dimension(1, 1), panel().getSize());
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_STATE_CHANGED, Frame.ICONIFIED, Frame.NORMAL));
			// Going back to normal gives the panel 250 by 350 again.
			assertEquals(new Dimension(250, 350), panel().getSize());
		});
	}

	@Test
	void closesOnlyThroughTheWorkspace() {
		// With no workspace open, a close request is ignored and the frame stays visible.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertTrue(frame.isVisible());
		new OUWorkspace();
		// Once a workspace exists, the same close request leaves the frame no longer visible.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isVisible());
	}
}
