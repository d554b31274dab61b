// Replacement for the missing number-field component (no registry serves it): a text field
// whose getDouble() and getInt() parse the number in its text.
import javax.swing.JTextField;

public class JNumberField extends JTextField
  {
    public double getDouble()
      {
        return Double.parseDouble(getText().trim());
      }

    public int getInt()
      {
        return Integer.parseInt(getText().trim());
      }
  }
