import java.util.ArrayList;

/**
 * A sprite's points; their order is the polygon's edge order.
 */
public class Point2DList {

  public ArrayList<Point2D> points = new ArrayList<Point2D>();


  public void addPoint(Point2D p) {
    points.add(p);
  }


  /**
   * The n vertices of a regular polygon of radius r centred on the origin, in order around it.
   */
  public void createPolygon(int n, double r) {
    for (int i = 0; i < n; i++) {
      double a = 2 * Math.PI * i / n;
      addPoint(new Point2D(r * Math.cos(a), r * Math.sin(a)));
    }
  }


  public void createUnitSquare() {
    addPoint(new Point2D(0, 0));
    addPoint(new Point2D(1, 0));
    addPoint(new Point2D(1, 1));
    addPoint(new Point2D(0, 1));
  }


  /**
   * Replaces each point by the transform's matrix times (x, y, 1), points as column vectors.
   */
  public void applyTransform(Transform2D t) {
    double[][] columns = new double[3][points.size()];
    for (int i = 0; i < points.size(); i++) {
      columns[0][i] = points.get(i).getCoordinate(0);
      columns[1][i] = points.get(i).getCoordinate(1);
      columns[2][i] = 1;
    }
    double[][] moved = t.getTransform2D().mul(columns).getElements();
    for (int i = 0; i < points.size(); i++) {
      points.set(i, new Point2D(moved[0][i], moved[1][i]));
    }
  }

}
