// Replacement for the missing turtle-graphics library ch.aplu.turtle (no registry serves it):
// a panel that paints the lines its turtles drew and each visible turtle as an icon.
// Origin at the centre, x to the right, y upward, one unit a pixel.
package ch.aplu.turtle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class Playground extends JPanel
  {
    private final List<Turtle> turtles = new ArrayList<Turtle>();
    private final List<Line> lines = new ArrayList<Line>();

    private record Line(double x1, double y1, double x2, double y2, Color color) {}

    public void add(Turtle turtle)
      {
        turtles.add(turtle);
        turtle.playground = this;
        repaint();
      }

    void addLine(double x1, double y1, double x2, double y2, Color color)
      {
        lines.add(new Line(x1, y1, x2, y2, color));
        repaint();
      }

    void clean()
      {
        lines.clear();
        repaint();
      }

    protected void paintComponent(Graphics g)
      {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        for (Line line : lines)
          {
            g.setColor(line.color());
            g.drawLine(toPixelX(line.x1()), toPixelY(line.y1()), toPixelX(line.x2()), toPixelY(line.y2()));
          }
        for (Turtle turtle : turtles)
          if (turtle.visible)
            {
              Graphics2D g2 = (Graphics2D) g.create();
              g2.translate(toPixelX(turtle.getX()), toPixelY(turtle.getY()));
              g2.rotate(Math.toRadians(turtle.heading()));
              int w = turtle.width / 2, h = turtle.height / 2;
              g2.setColor(Color.DARK_GRAY);
              g2.fillPolygon(new int[] {0, w, 0, -w}, new int[] {-h, h, h / 2, h}, 4);
              g2.dispose();
            }
      }

    private int toPixelX(double x)
      {
        return (int) Math.round(getWidth() / 2.0 + x);
      }

    private int toPixelY(double y)
      {
        return (int) Math.round(getHeight() / 2.0 - y);
      }
  }
