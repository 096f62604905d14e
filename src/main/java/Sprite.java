/**
 * Wraps a Point2DList of points, filled as a unit square, from given points or by createPolygon,
 * and changed through a Transform2D.
 */
public class Sprite {

  Point2DList list = new Point2DList();


  public Sprite() {
    createData();
  }
  
  
  public Sprite(Point2D... points) {
    for (Point2D p : points) list.addPoint(p);
  }


  public Sprite(int n, double r) {
    list.createPolygon(n, r);
  }


  public void createData() {
    list.createUnitSquare();
  }


  public Point2DList getData() {
    return list;
  }


  public void transform(Transform2D t) {
    list.applyTransform(t);
  }

}
