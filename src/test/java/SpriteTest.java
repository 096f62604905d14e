/*
 * Checks that Sprite's constructors build the unit square, a given triangle and regular polygons,
 * and that transform rewrites the sprite's own points.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class SpriteTest {

  /**
   * Also used by Animation2DTest; the points must match in number, in order and in each coordinate
   * within 1e-9.
   */
  static void assertPoints(double[][] expected, Sprite sprite) {
    ArrayList<Point2D> points = sprite.getData().points;
    assertEquals(expected.length, points.size());
    for (int k = 0; k < expected.length; k++) {
      assertEquals(expected[k][0], points.get(k).getCoordinate(0), 1e-9);
      assertEquals(expected[k][1], points.get(k).getCoordinate(1), 1e-9);
    }
  }


  @Test
  public void constructorsMakeTheirShapes() {
    assertPoints(new double[][] { { 0, 0 }, { 1, 0 }, { 1, 1 }, { 0, 1 } }, new Sprite());
    assertPoints(new double[][] { { 3, 1 }, { -2, 5 }, { 0, 0 } },
        new Sprite(new Point2D(3, 1), new Point2D(-2, 5), new Point2D(0, 0)));
    // Four vertices of radius 2 start at angle 0; the near-zero cosines of 90 and 270 degrees pass
    // within the tolerance.
    assertPoints(new double[][] { { 2, 0 }, { 0, 2 }, { -2, 0 }, { 0, -2 } }, new Sprite(4, 2));
    for (Point2D p : new Sprite(32, 1).getData().points) {
      assertEquals(1, Math.hypot(p.getCoordinate(0), p.getCoordinate(1)), 1e-9);
    }
  }


  @Test
  public void transformMovesTheSpritesOwnPoints() {
    Sprite sprite = new Sprite();
    Transform2D t = new Transform2D();
    t.setTranslation(new Point2D(1, -2));
    sprite.transform(t);
    t.setScale(3);
    sprite.transform(t);
    // Each transform acts on points already moved, and setScale drops the translation: (0, 0) goes
    // to (1, -2), then to (3, -6).
    assertPoints(new double[][] { { 3, -6 }, { 6, -6 }, { 6, -3 }, { 3, -3 } }, sprite);
  }

}
