// Replacement for the missing turtle-graphics library ch.aplu.turtle (no registry serves it):
// a turtle on a Playground that starts at its centre, heading 0 (up); headings in degrees,
// clockwise.
package ch.aplu.turtle;

import java.awt.Color;

public class Turtle
  {
    Playground playground;
    boolean visible = true;
    int width = 20;
    int height = 26;
    private double x;
    private double y;
    private double heading;
    private Color penColor = Color.BLACK;

    // As the form designer calls it: only the size of the icon counts.
    public void setBounds(int x, int y, int width, int height)
      {
        this.width = width;
        this.height = height;
        playground.repaint();
      }

    public void setVisible(boolean visible)
      {
        this.visible = visible;
        playground.repaint();
      }

    public double getX()
      {
        return x;
      }

    public double getY()
      {
        return y;
      }

    public double heading()
      {
        return heading;
      }

    public void heading(double heading)
      {
        setH(heading);
      }

    public void setH(double heading)
      {
        this.heading = heading;
        playground.repaint();
      }

    public void setPos(double x, double y)
      {
        this.x = x;
        this.y = y;
        playground.repaint();
      }

    public void fd(double distance)
      {
        double newX = x + distance * Math.sin(Math.toRadians(heading));
        double newY = y + distance * Math.cos(Math.toRadians(heading));
        playground.addLine(x, y, newX, newY, penColor);
        x = newX;
        y = newY;
      }

    public void right(double angle)
      {
        setH(heading + angle);
      }

    public void left(double angle)
      {
        setH(heading - angle);
      }

    public void setPenColor(Color color)
      {
        penColor = color;
      }

    public void clean()
      {
        playground.clean();
      }
  }
