/*
 * Animates an arrow whose tip sits at the window centre while its feathers spin about the arrow's
 * tail and a ring target, placed at a random spot near the middle, grows each frame. main builds
 * every sprite once in world coordinates, with x and y from -10 to 10, then run loops: updateScene
 * changes the shared static sprites, and paintPanel maps their points to pixels through scrX and
 * scrY and flips a double buffer. Each pass sleeps SPEED milliseconds, and the loop stops after
 * maxFrames frames or when the canvas is hidden.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Animation2D extends Canvas {

  public static final int WIDTH = 500;

  public static final int HEIGHT = 500;

  public static final int SPEED = 25;

  public BufferStrategy strategy;

  /**
   * World window shown on screen; domain and range are its width and height (20 each) and are
   * computed once, so changing maxX or maxY later leaves them as they were.
   */
  public static double maxX = 10;
  public static double minX = -maxX;
  public static double maxY = 10;
  public static double minY = -maxY;
  public static double domain = maxX - minX;
  public static double range = maxY - minY;

  /**
   * One degree in radians; the feathers turn by five of these per frame.
   */
  private static double delta = Math.PI / 180;
  private static double angle = -delta;
  private static double transX = 0.1;
  private static double transY = -0.1;

  public static Sprite feathers;
  public static Sprite arrow;

  public static Sprite[] target;
  /**
   * Keeps the target centre 5 world units, before scaling, inside each edge when main picks its
   * random position.
   */
  static double accuracy = 5;
  static final double SCALE_FACTOR = 0.125;
  public static int frameCount = 0;

  public static final int maxFrames = 165;

  static Color[] colors;


  /**
   * Converts a sprite's world points to screen pixels in list order; the int casts in scrX and
   * scrY truncate, so sub-pixel detail is lost.
   */
  public Polygon toPolygon(Sprite sprite) {
    Polygon poly = new Polygon();
    ArrayList<Point2D> list = sprite.getData().points;
    for (int i = 0; i < list.size(); i++)
      poly.addPoint(scrX(list.get(i).getCoordinate(0)), scrY(list.get(i).getCoordinate(1)));
    return poly;
  }


  public Animation2D() {
    JFrame frame = new JFrame("Jordan's 2D Animation ");
    JPanel panel = (JPanel) frame.getContentPane();
    // Panel configurations
    setBounds(0, 0, WIDTH, HEIGHT);
    panel.setPreferredSize(new Dimension(WIDTH, HEIGHT));
    // A null layout lets the canvas keep the 0, 0, 500, 500 bounds set above.
    panel.setLayout(null);
    panel.add(this);
    // Window Settings
    frame.setBounds(0, 0, WIDTH, HEIGHT);
    frame.setVisible(true);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    frame.setResizable(false);
    // createBufferStrategy needs the canvas to be displayable, which is why the frame is made
    // visible first; two buffers let paintPanel draw off screen and then flip.
    createBufferStrategy(2);
    strategy = getBufferStrategy();
    requestFocus();
  }


  /**
   * Builds a turn about (0, 3), where the feathers sit: t2 moves that point to the origin, r1
   * turns 5 degrees and t1 moves it back; as the rightmost factor, t2 acts first on a column
   * point. Sprite.transform returns nothing and acts on the stored points, so the turns add up,
   * 825 degrees over 165 frames.
   */
  public void updateScene() {
    Transform2D t1 = new Transform2D();
    Transform2D r1 = new Transform2D();
    Transform2D t2 = new Transform2D();
    t1.setTranslation(new Point2D(0, 3));
    r1.setRotation(Animation2D.delta * 5);
    t2.setTranslation(new Point2D(0, -3));
    Transform2D tr = t1.mul(r1.mul(t2));
    feathers.transform(tr);

    // Target:
    tr.setScale(1.025);
    for (int i = 0; i < target.length; i++) {
      target[i].transform(tr);
    }
  }


  /**
   * Maps world x to a pixel column: x = 0 gives (0 + 10) * 500 / 20 = 250, the middle, and x = -10
   * gives 0.
   */
  public int scrX(double x) {
    return (int) ((x - minX) * WIDTH / domain);
  }


  /**
   * Same mapping for y with no flip, so larger y lands lower: the arrow tip at y = 0 is at row 250
   * and its tail at y = 3 at row 325.
   */
  public int scrY(double y) {
    return (int) ((y - minY) * HEIGHT / range);
  }


  public void paintPanel() {
    // Draws the frame into an off-screen image first, then copies it to the strategy's back buffer
    // in one drawImage call.
    BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2D = (Graphics2D) image.getGraphics();
    g2D.setColor(Color.GRAY);
    g2D.fillRect(0, 0, getWidth(), getHeight());
    g2D.setColor(Color.WHITE);

    // Paints from the last target to the first, so lower indices, drawn later, cover the middle of
    // higher ones; colors needs an entry for each target.
    for (int i = Animation2D.target.length - 1; i >= 0; i--) {
      g2D.setColor(colors[i]);
      Polygon poly = toPolygon(Animation2D.target[i]);
      g2D.drawPolygon(poly);
      g2D.fillPolygon(poly);
    }
    // Color(int) reads a packed RGB value, so 160 and 240 are shades of blue with no red or green;
    // the arrow and then the feathers go on top of the target.
    g2D.setColor(new Color(160));
    Polygon poly = toPolygon(arrow);
    g2D.drawPolygon(poly);
    g2D.fillPolygon(poly);
    g2D.setColor(new Color(240));
    poly = toPolygon(feathers);
    g2D.drawPolygon(poly);
    g2D.fillPolygon(poly);
    g2D.dispose();

    // The strategy hands out fresh graphics each frame, so they are disposed here, and show makes
    // the back buffer visible.
    Graphics g = strategy.getDrawGraphics();
    g.drawImage(image, 0, 0, this);
    g.dispose();
    strategy.show();
  }


  public void run() {
    // The post-increment compares before counting, so frames 0 to 164 run, 165 in all; frameCount
    // is static and never reset.
    while (isVisible() && frameCount++ < maxFrames) {
      updateScene();
      paintPanel();
      // An interrupt only cuts this sleep short.
      try {
        Thread.sleep(SPEED);
      } catch (InterruptedException e) {
      }
    }
  }


  public static void main(String[] args) {
    Animation2D animation = new Animation2D();
    Transform2D tr = new Transform2D();
    // Each ring passes a side count and a second value to Point2DList.createPolygon; the values
    // come in pairs 0.1 apart.
    target = new Sprite[21];

    target[0] = new Sprite(32, 0.1);
    target[1] = new Sprite(32, 1);
    target[2] = new Sprite(32, 1.1);
    target[3] = new Sprite(32, 2);
    target[4] = new Sprite(32, 2.1);
    target[5] = new Sprite(32, 3);
    target[6] = new Sprite(32, 3.1);
    target[7] = new Sprite(32, 4);
    target[8] = new Sprite(32, 4.1);
    target[9] = new Sprite(32, 5);
    target[10] = new Sprite(32, 5.1);
    target[11] = new Sprite(32, 6);
    target[12] = new Sprite(32, 6.1);
    target[13] = new Sprite(32, 7);
    target[14] = new Sprite(32, 7.1);
    target[15] = new Sprite(32, 8);
    target[16] = new Sprite(32, 8.1);
    target[17] = new Sprite(24, 9);
    target[18] = new Sprite(24, 9.1);
    target[19] = new Sprite(24, 10);
    target[20] = new Sprite(24, 10.1);

    // Scale by 0.125
    tr.setScale(SCALE_FACTOR);
    for (int i = 0; i < target.length; i++) {
      target[i].transform(tr);
    }
    // Translate into random position:
    double x = Math.random() * (maxX - accuracy) * 2 * SCALE_FACTOR + (minX + accuracy) * SCALE_FACTOR;
    double y = Math.random() * (maxY - accuracy) * 2 * SCALE_FACTOR + (minY + accuracy) * SCALE_FACTOR;
    tr.setTranslation(new Point2D(x, y));
    for (int i = 0; i < target.length; i++) {
      target[i].transform(tr);
    }
    // Assign Corresponding colors:
    colors = new Color[target.length];

    // Odd indices get a color and even indices black, which alternates the bands once paintPanel
    // draws them back to front.
    colors[20] = Color.BLACK;
    colors[19] = Color.WHITE;
    colors[18] = Color.BLACK;
    colors[17] = Color.WHITE;
    colors[16] = Color.BLACK;
    colors[15] = Color.WHITE;
    colors[14] = Color.BLACK;
    colors[13] = Color.WHITE;
    colors[12] = Color.BLACK;
    colors[11] = Color.CYAN;
    colors[10] = Color.BLACK;
    colors[9] = Color.CYAN;
    colors[8] = Color.BLACK;
    colors[7] = Color.RED;
    colors[6] = Color.BLACK;
    colors[5] = Color.RED;
    colors[4] = Color.BLACK;
    colors[3] = Color.YELLOW;
    colors[2] = Color.BLACK;
    colors[1] = Color.YELLOW;
    colors[0] = Color.BLACK;

    // Create arrow and feathers:
    arrow = new Sprite(
        new Point2D(-0.0625, 3),
        new Point2D(0.0625, 3),
        new Point2D(0, 0)
        );
    // A four-pointed star with unit arms and narrow waists, built around the origin and then moved
    // to (0, 3), the arrow's tail and the pivot updateScene turns about; the arrow above is a thin
    // triangle with its tip at the origin and a base 0.125 wide at y = 3.
    feathers = new Sprite(
        new Point2D(0, -1),
        new Point2D(0.0625, -0.0625),
        new Point2D(1, 0),
        new Point2D(0.0625, 0.0625),
        new Point2D(0, 1),
        new Point2D(-0.0625, 0.0625),
        new Point2D(-1, 0),
        new Point2D(-0.0625, -0.0625)
        );
    tr.setTranslation(new Point2D(0, 3));
    feathers.transform(tr);
    // run blocks the main thread until the frame limit is reached or the window closes.
    animation.run();
  }


}
