/**
 * Wraps a Matrix2D as a 2D affine transform in homogeneous coordinates. The translation, scale and
 * rotation setters replace the elements of the existing Matrix2D rather than making a new one,
 * while add, sub and mul return new transforms. In a product a.mul(b), b acts first on a column
 * point.
 */
public class Transform2D {

  public static enum Type {
    IDENTITY, REFX, REFY, REFORIGIN, ZERO
  };


  Type type;
  private Matrix2D matrix;


  /**
   * Starts from an all-zero matrix, so a setter must be called before the transform moves
   * anything.
   */
  Transform2D() {
    matrix = new Matrix2D();
  }


  Transform2D(Matrix2D matrix) {
    this.matrix = matrix;
  }


  Transform2D(Type kind) {
    switch (kind) {
    case IDENTITY:
      matrix = new Matrix2D(new double[][] {
          { 1, 0, 0 },
          { 0, 1, 0 },
          { 0, 0, 1 }
      });
      break;
    case REFX:
      matrix = new Matrix2D(new double[][] {
          { 1, 0, 0 },
          { 0, -1, 0 },
          { 0, 0, 1 }
      });
      break;
    case REFY:
      matrix = new Matrix2D(new double[][] {
          { -1, 0, 0 },
          { 0, 1, 0 },
          { 0, 0, 1 }
      });
      break;
    case REFORIGIN:
      matrix = new Matrix2D(new double[][] {
          { -1, 0, 0 },
          { 0, -1, 0 },
          { 0, 0, 1 }
      });
      break;
    case ZERO:
      matrix = new Matrix2D(new double[][] {
          { 0, 0, 0 },
          { 0, 0, 0 },
          { 0, 0, 0 }
      });
      break;
    default:
      break;
    }
  }


  /**
   * Shares other's Matrix2D, so a later setTranslation, setScale or setRotation on either changes
   * both.
   */
  Transform2D(Transform2D other) {
    matrix = other.matrix;
  }


  public void setTransform2D(Matrix2D matrix) {
    this.matrix = matrix;
  }


  public Matrix2D getTransform2D() {
    return matrix;
  }


  public void setTranslation(Point2D p) {
    double[][] translation = new double[][] {
      { 1, 0, p.getCoordinate(0) },
      { 0, 1, p.getCoordinate(1) },
      { 0, 0, 1 },
    };
    matrix.setElements(translation);
  }


  public void setScale(double s) {
    double[][] scale = new double[][] {
        { s, 0, 0 },
        { 0, s, 0 },
        { 0, 0, 1 },
    };
    matrix.setElements(scale);
  }


  /**
   * Counter-clockwise by a radians in world axes, which shows as clockwise on screen because scrY
   * puts larger y lower. Example: a = pi/2 gives cos 0 and sin 1, mapping (1, 0) to (0, 1).
   */
  public void setRotation(double a) {
    double[][] rotation = new double[][] {
        { Math.cos(a), -Math.sin(a), 0 },
        { Math.sin(a), Math.cos(a), 0 },
        { 0, 0, 1 }
    };
    matrix.setElements(rotation);
  }


  public Transform2D add(Transform2D other) {
    return new Transform2D(matrix.add(other.matrix));
  }


  public Transform2D sub(Transform2D other) {
    return new Transform2D(matrix.sub(other.matrix));
  }


  public Transform2D mul(Transform2D other) {
    return new Transform2D(matrix.mul(other.matrix));
  }


  @Override
  public String toString() {
    return matrix.toString();
  }

}
