/*
 * Tests the component that draws one shape. It must sit at the shape's position and paint the
 * shape's kind in its colour. It can also be built from a class name, and it must follow later
 * changes to its shape, firing one change event per update.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;

import org.junit.jupiter.api.Test;

import norlera.ShapeComponent;
import ou.OUColour;

class ShapeComponentTest {

	private static BufferedImage paint(ShapeComponent sc) {
		// A new ARGB image starts all zero, so untouched pixels keep alpha 0 and only painted
		// pixels carry a colour.
		BufferedImage img = new BufferedImage(sc.getWidth(), sc.getHeight(), BufferedImage.TYPE_INT_ARGB);
		sc.paintComponent(img.createGraphics());
		return img;
	}

	// The component sits at the shape's position; filled points show its colour, empty ones nothing.
	private static void assertDrawn(Shape shape, int[][] filled, int[][] empty) {
		ShapeComponent sc = new ShapeComponent(shape);
		assertEquals(new Point(shape.getXPos(), shape.getYPos()), sc.getLocation());
		BufferedImage img = paint(sc);
		for (int[] p : filled) assertEquals(shape.getColour().getRGB(), img.getRGB(p[0], p[1]), shape + " " + p[0] + "," + p[1]);
		// Shifting right by 24 keeps the alpha byte, so zero means nothing was painted at that
		// point.
		for (int[] p : empty) assertEquals(0, img.getRGB(p[0], p[1]) >>> 24, shape + " " + p[0] + "," + p[1]);
	}

	@Test
	void drawsEachKindAsItsOwnShape() {
		// The circle is 50 wide, so (25, 25) and (10, 10), about 21 from the centre, are inside,
		// while (2, 2) and (47, 47), about 33 away, fall outside the disc.
		assertDrawn(new Circle(), new int[][] {{25, 25}, {10, 10}}, new int[][] {{2, 2}, {47, 47}});
		assertDrawn(new Square(), new int[][] {{1, 1}, {48, 48}}, new int[][] {});
		assertDrawn(new Rectangle(), new int[][] {{1, 1}, {78, 38}}, new int[][] {});
		// For the 60 by 60 diamond, (10, 10) has |x-30|+|y-30| = 40, over 30, so it lies outside
		// the diagonal edges, while points near each edge midpoint are inside.
		assertDrawn(new Diamond(), new int[][] {{30, 5}, {5, 30}, {30, 55}, {55, 30}}, new int[][] {{10, 10}, {50, 50}});
		// The triangle's apex is at top centre, so its top corners stay empty while points near
		// the base corners are filled.
		assertDrawn(new Triangle(), new int[][] {{30, 5}, {5, 47}, {55, 47}}, new int[][] {{5, 5}, {55, 5}});
		ShapeComponent sc = new ShapeComponent(new Diamond());
		// An anonymous box shape of no known kind gets a polygon with zero points.
		assertEquals(0, sc.getPoints(new BoxShape(0, 0, OUColour.RED, 40, 30) {}).npoints);
	}

	@Test
	void createsTheShapeNamedOrNone() {
		assertTrue(new ShapeComponent("Triangle").getObject() instanceof Triangle);
		// A name that matches no shape leaves the object null, and painting then draws nothing at
		// all.
		ShapeComponent none = new ShapeComponent("NoSuchShape");
		assertNull(none.getObject());
		none.setSize(10, 10);
		BufferedImage img = paint(none);
		for (int x = 0; x < 10; x++) {
			for (int y = 0; y < 10; y++) assertEquals(0, img.getRGB(x, y));
		}
	}

	@Test
	void followsItsShape() {
		Circle circle = new Circle();
		ShapeComponent sc = new ShapeComponent(circle);
		List<ChangeEvent> events = new ArrayList<ChangeEvent>();
		sc.addChangeListener(events::add);
		circle.setXPos(70);
		circle.setYPos(80);
		circle.setDiameter(30);
		assertEquals(new Point(70, 80), sc.getLocation());
		// Setting the diameter to 30 resizes the component to 30 by 30.
		assertEquals(new Dimension(30, 30), sc.getSize());
		circle.setColour(OUColour.BLUE);
		assertEquals(OUColour.BLUE.getRGB(), paint(sc).getRGB(15, 15));
		// Each of the four setter calls fires one event, and its source is the component, not the
		// circle.
		assertEquals(4, events.size());
		assertSame(sc, events.get(3).getSource());
	}
}
