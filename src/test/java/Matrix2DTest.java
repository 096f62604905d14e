/*
 * Checks Matrix2D's element-by-element add and sub, row-by-column mul with square and non-square
 * right operands, and its text form.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Matrix2DTest {

  private final Matrix2D a = new Matrix2D(1, 2, 3, 4, 5, 6, 7, 8, 9);
  private final Matrix2D b = new Matrix2D(new double[] { 9, 8, 7, 6, 5, 4, 3, 2, 1 });

  /**
   * Also used by Transform2DTest: it compares the row count, then each row within 1e-9.
   */
  static void assertMatrix(double[][] expected, Matrix2D actual) {
    assertEquals(expected.length, actual.getElements().length);
    for (int r = 0; r < expected.length; r++) {
      assertArrayEquals(expected[r], actual.getElements()[r], 1e-9);
    }
  }


  @Test
  public void addAndSubWorkElementByElement() {
    assertMatrix(new double[][] { { 10, 10, 10 }, { 10, 10, 10 }, { 10, 10, 10 } }, a.add(b));
    assertMatrix(new double[][] { { -8, -6, -4 }, { -2, 0, 2 }, { 4, 6, 8 } }, a.sub(b));
  }


  @Test
  public void mulIsRowByColumn() {
    // Row 0 of a times b is 1*9 + 2*6 + 3*3 = 30.
    assertMatrix(new double[][] { { 30, 24, 18 }, { 84, 69, 54 }, { 138, 114, 90 } }, a.mul(b));
    // A 3-by-2 array operand gives a 3-by-2 result; row 1 gives 4*0 + 5*1 + 6*4 = 29.
    assertMatrix(new double[][] { { 1, 14 }, { 4, 29 }, { 7, 44 } },
        a.mul(new double[][] { { 1, 0 }, { 0, 1 }, { 0, 4 } }));
  }


  @Test
  public void toStringListsRows() {
    assertEquals("Matrix2D = {\n1.0\t2.0\t3.0\t\n4.0\t5.0\t6.0\t\n7.0\t8.0\t9.0\t\t}", a.toString());
  }

}
