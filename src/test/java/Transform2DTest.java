/*
 * Checks that Transform2D's setters replace its 3-by-3 homogeneous matrix instead of composing
 * with it, that each Type gives a fixed matrix, and that mul, add and sub combine matrices.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Transform2DTest {

  private static void assertMatrix(double[][] expected, Transform2D t) {
    Matrix2DTest.assertMatrix(expected, t.getTransform2D());
  }


  @Test
  public void setMethodsReplaceTheMatrix() {
    Transform2D t = new Transform2D();
    t.setTranslation(new Point2D(2, -3));
    assertMatrix(new double[][] { { 1, 0, 2 }, { 0, 1, -3 }, { 0, 0, 1 } }, t);
    t.setScale(4);
    assertMatrix(new double[][] { { 4, 0, 0 }, { 0, 4, 0 }, { 0, 0, 1 } }, t);
    t.setRotation(Math.PI / 2);
    assertMatrix(new double[][] { { 0, -1, 0 }, { 1, 0, 0 }, { 0, 0, 1 } }, t);
  }


  @Test
  public void typesGiveTheirMatrices() {
    assertMatrix(new double[][] { { 1, 0, 0 }, { 0, 1, 0 }, { 0, 0, 1 } },
        new Transform2D(Transform2D.Type.IDENTITY));
    assertMatrix(new double[][] { { 1, 0, 0 }, { 0, -1, 0 }, { 0, 0, 1 } },
        new Transform2D(Transform2D.Type.REFX));
    assertMatrix(new double[][] { { -1, 0, 0 }, { 0, 1, 0 }, { 0, 0, 1 } },
        new Transform2D(Transform2D.Type.REFY));
    assertMatrix(new double[][] { { -1, 0, 0 }, { 0, -1, 0 }, { 0, 0, 1 } },
        new Transform2D(Transform2D.Type.REFORIGIN));
    // ZERO is expected to be all zeros, which a new double[3][3] already holds.
    assertMatrix(new double[3][3], new Transform2D(Transform2D.Type.ZERO));
  }


  @Test
  public void mulComposesARotationAboutAPivot() {
    Transform2D t1 = new Transform2D();
    Transform2D r1 = new Transform2D();
    Transform2D t2 = new Transform2D();
    t1.setTranslation(new Point2D(0, 3));
    r1.setRotation(Math.PI / 2);
    t2.setTranslation(new Point2D(0, -3));
    // On a column vector t2 acts first: shift down 3, quarter turn, shift up 3, so the product
    // rotates about (0, 3); (0, 0) goes to (0, -3), then (3, 0), then (3, 3), the last column.
    Transform2D tr = t1.mul(r1.mul(t2));
    assertMatrix(new double[][] { { 0, -1, 3 }, { 1, 0, 3 }, { 0, 0, 1 } }, tr);
    // The test expects that changing the product leaves t1's matrix as it was.
    tr.setScale(2);
    assertEquals(1, t1.getTransform2D().getElements()[1][1], 1e-9);
  }


  @Test
  public void addAndSubCombineMatrices() {
    Transform2D id = new Transform2D(Transform2D.Type.IDENTITY);
    Transform2D refx = new Transform2D(Transform2D.Type.REFX);
    // Identity plus REFX cancels the y diagonal to 0 and doubles the other diagonal entries to 2.
    assertMatrix(new double[][] { { 2, 0, 0 }, { 0, 0, 0 }, { 0, 0, 2 } }, id.add(refx));
    assertMatrix(new double[][] { { 0, 0, 0 }, { 0, 2, 0 }, { 0, 0, 0 } }, id.sub(refx));
  }

}
