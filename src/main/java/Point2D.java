/**
 * A point in the plane; coordinate 0 is x and coordinate 1 is y.
 */
public class Point2D {

  private double[] coordinates;


  public Point2D(double x, double y) {
    coordinates = new double[] { x, y };
  }


  public double getCoordinate(int i) {
    return coordinates[i];
  }

}
