/*
 * Each test opens the Lindenmayer window on the Swing event thread, edits its private fields
 * through reflection and clicks its draw button. It then checks the turtle's final position and
 * heading, and the pixels the playground paints. The pixel count returns green pixels, which are
 * the drawn lines, and pixels that are neither green nor white, which the tests use to detect the
 * turtle icon. Every window is disposed after its test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import ch.aplu.turtle.Playground;
import ch.aplu.turtle.Turtle;

// Each test drives the window as a user would: fields, the "zeichne" button and "mit Turtle".
public class LindenmayerTest
  {
    private Lindenmayer fenster;

    /**
     * Reads a private field of the current window by name and throws NoSuchFieldException if the
     * name does not exist.
     */
    private Object feld(String name) throws Exception
      {
        java.lang.reflect.Field f = Lindenmayer.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(fenster);
      }

    // Opens the window as main does and presses "zeichne" with the form's defaults.
    private Turtle zeichne() throws Exception
      {
        // invokeAndWait blocks until the window exists, so fenster is set before druecke reads its
        // button.
        SwingUtilities.invokeAndWait(() -> fenster = new Lindenmayer("Lindenmayer"));
        druecke();
        return (Turtle) feld("t");
      }

    private void druecke() throws Exception
      {
        SwingUtilities.invokeAndWait(((JButton) feld("Zeichne"))::doClick);
      }

    private int[] zaehleFarben() throws Exception
      {
        Playground p = (Playground) feld("playground1");
        BufferedImage bild = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Paints on the event thread into an off-screen image so the painted pixels can be
        // counted.
        SwingUtilities.invokeAndWait(() -> p.paint(bild.getGraphics()));
        int gruen = 0, andere = 0;
        for (int x = 0; x < bild.getWidth(); x++)
          for (int y = 0; y < bild.getHeight(); y++)
            {
              // The mask drops the alpha byte so that only the RGB values are compared.
              int rgb = bild.getRGB(x, y) & 0xFFFFFF;
              if (rgb == (Color.GREEN.getRGB() & 0xFFFFFF))
                gruen++;
              else if (rgb != 0xFFFFFF)
                andere++;
            }
        return new int[] {gruen, andere};
      }

    @After
    public void schliessen() throws Exception
      {
        // Disposing after every test keeps windows from piling up across tests.
        SwingUtilities.invokeAndWait(() -> fenster.dispose());
      }

    @Test
    public void zeichnetBaumMitDenVorgabenUndVerschachteltenKlammern() throws Exception
      {
        Turtle t = zeichne();
        // The stub turtle starts at the centre heading up, so the tree ends 206 units straight
        // above the centre.
        assertEquals(0, t.getX(), 1e-9);
        assertEquals(206, t.getY(), 1e-9);
        assertEquals(0, t.heading(), 1e-9);
        assertTrue(zaehleFarben()[0] > 486);
        ((JTextField) feld("Instruktion")).setText("F[+F[+F]F]F");
        ((JTextField) feld("Tiefe")).setText("2");
        druecke();
        // The outer ']' goes back to the top of the first F, so the last F continues the trunk.
        assertEquals(0, t.getX(), 1e-9);
        assertEquals(-276, t.getY(), 1e-9);
      }

    @Test
    public void andereZeichenZeichnenEinenStrichNachGeloeschtemBild() throws Exception
      {
        Turtle t = zeichne();
        ((JTextField) feld("Instruktion")).setText("F[+X]");
        ((JTextField) feld("XKo")).setText("10");
        ((JTextField) feld("dl")).setText("3");
        druecke();
        // The final x equals the value 10 entered in XKo.
        assertEquals(10, t.getX(), 1e-9);
        assertEquals(-277, t.getY(), 1e-9);
        int gruen = zaehleFarben()[0];
        // Fewer than ten green pixels shows that the default tree was cleared before the new short
        // drawing.
        assertTrue(gruen > 0 && gruen < 10);
      }

    @Test
    public void mitTurtleZeigtDasIcon() throws Exception
      {
        zeichne();
        // Without the option, only green lines appear, so no other colour is painted.
        assertEquals(0, zaehleFarben()[1]);
        ((JRadioButton) feld("jRadioButton1")).setSelected(true);
        druecke();
        assertTrue(zaehleFarben()[1] > 20);
      }
  }
