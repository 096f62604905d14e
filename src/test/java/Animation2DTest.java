/*
 * Drives the whole animation once and checks the final scene: the arrow's fixed points, a star
 * turned five degrees per frame about (0, 3), and rings grown 2.5 percent per frame.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class Animation2DTest {

  /**
   * Runs the whole animation through main, once per JVM as its frame counter is never reset.
   */
  @Test
  public void mainAnimatesTheSceneForAllFrames() {
    Animation2D.main(new String[0]);
    assertEquals(Animation2D.maxFrames + 1, Animation2D.frameCount);

    SpriteTest.assertPoints(new double[][] { { -0.0625, 3 }, { 0.0625, 3 }, { 0, 0 } },
        Animation2D.arrow);

    double a = Math.toRadians(Animation2D.maxFrames * 5);
    double[][] star = { { 0, -1 }, { 0.0625, -0.0625 }, { 1, 0 }, { 0.0625, 0.0625 },
        { 0, 1 }, { -0.0625, 0.0625 }, { -1, 0 }, { -0.0625, -0.0625 } };
    for (double[] p : star) {
      double x = p[0];
      p[0] = x * Math.cos(a) - p[1] * Math.sin(a);
      // Rotates each star point by angle a about the origin, then lifts it by 3, which puts the
      // star's centre at (0, 3).
      p[1] = 3 + x * Math.sin(a) + p[1] * Math.cos(a);
    }
    SpriteTest.assertPoints(star, Animation2D.feathers);

    double[] radii = { 0.1, 1, 1.1, 2, 2.1, 3, 3.1, 4, 4.1, 5, 5.1, 6, 6.1, 7, 7.1, 8, 8.1, 9, 9.1,
        10, 10.1 };
    // The growth compounds every frame; with two frames it would be 1.025 squared, 1.050625, times
    // SCALE_FACTOR.
    double growth = Math.pow(1.025, Animation2D.maxFrames) * Animation2D.SCALE_FACTOR;
    for (int k = 0; k < radii.length; k++) {
      ArrayList<Point2D> ring = Animation2D.target[k].getData().points;
      int n = ring.size();
      // The first 17 rings have 32 vertices and the last four have 24; an even count makes n / 2
      // the vertex opposite vertex 0.
      assertEquals(k < 17 ? 32 : 24, n);
      // Opposite vertices span the diameter.
      Point2D p = ring.get(0);
      Point2D q = ring.get(n / 2);
      assertEquals(2 * radii[k] * growth, Math.hypot(p.getCoordinate(0) - q.getCoordinate(0),
          p.getCoordinate(1) - q.getCoordinate(1)), 1e-6);
    }
  }

}
