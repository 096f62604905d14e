/**
 * Holds a 3x3 matrix of doubles for 2D homogeneous transforms, with element-wise add and subtract
 * and a matrix product. Constructors that take an array or another matrix keep that array by
 * reference instead of copying it, while each operation builds a new Matrix2D and leaves both
 * operands unchanged.
 */
public class Matrix2D {

  private double[][] matrix;

  public Matrix2D() {
    initialize(new double[][] { { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 } });
  }


  public Matrix2D(double[] e) {
    initialize(new double[][] {
        { e[0], e[1], e[2] },
        { e[3], e[4], e[5] },
        { e[6], e[7], e[8] }
    });
  }


  public Matrix2D(double[][] matrix) {
    initialize(matrix);
  }


  public Matrix2D(double m00, double m01, double m02,
      double m10, double m11, double m12,
      double m20, double m21, double m22) {
    initialize(new double[][] {
        { m00, m01, m02 },
        { m10, m11, m12 },
        { m20, m21, m22 }
    });
  }


  /**
   * Shares other's array, so writes through getElements on either show in both.
   */
  public Matrix2D(Matrix2D other) {
    initialize(other.matrix);
  }


  private void initialize(double[][] e) {
    matrix = e;
  }


  public void setElements(double[][] e) {
    matrix = e;
  }


  public double[][] getElements() {
    return matrix;
  }


  /**
   * Both operands must be at least 3x3; the result is always a new 3x3.
   */
  public Matrix2D add(Matrix2D other) {
    double[][] ret = new double[3][3];
    for (int r = 0; r < ret.length; r++) {
      for (int c = 0; c < ret[r].length; c++) {
        ret[r][c] = matrix[r][c] + other.matrix[r][c];
      }
    }
    return new Matrix2D(ret);
  }


  public Matrix2D sub(Matrix2D other) {
    double[][] ret = new double[3][3];
    for (int r = 0; r < ret.length; r++) {
      for (int c = 0; c < ret[r].length; c++) {
        ret[r][c] = matrix[r][c] - other.matrix[r][c];
      }
    }
    return new Matrix2D(ret);
  }


  public Matrix2D mul(Matrix2D other) {
    return mul(other.matrix);
  }


  /**
   * Row-by-column product: this matrix times a 3xk array gives 3xk, so a 3x1 column of homogeneous
   * coordinates works too, and other needs as many rows as this has columns. Example: rows [1, 0,
   * 2], [0, 1, 3], [0, 0, 1] times the column [x, y, 1] give [x + 2, y + 3, 1].
   */
  public Matrix2D mul(double[][] other) {
    double ret[][] = new double[3][other[0].length];
    for (int m = 0; m < matrix.length; m++) {
      for (int n = 0; n < other[0].length; n++) {
        ret[m][n] = 0;
        for (int i = 0; i < matrix[0].length; i++) {
          ret[m][n] += matrix[m][i] * other[i][n];
        }
      }
    }
    return new Matrix2D(ret);
  }


  @Override
  public String toString() {
    // Class name, then one line per row with tab-separated values.
    String ret = getClass().getName() + " = {";
    for (double[] r : matrix) {
      ret += "\n";
      for (double c : r) {
        ret += c + "\t";
      }
    }
    ret += "\t}";
    return ret;
  }

}
