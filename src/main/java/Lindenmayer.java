import ch.aplu.turtle.Playground;
import ch.aplu.turtle.Turtle;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class Lindenmayer extends JFrame
  {
    private Playground playground1 = new Playground();
    private Turtle t = new Turtle();
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JNumberField XKo = new JNumberField();
    private JLabel jLabel3 = new JLabel();
    private JNumberField YKo = new JNumberField();
    private JLabel jLabel4 = new JLabel();
    private JNumberField dl = new JNumberField();
    private JLabel jLabel5 = new JLabel();
    private JNumberField StW = new JNumberField();
    private JLabel jLabel6 = new JLabel();
    private JNumberField dW = new JNumberField();
    private JLabel jLabel7 = new JLabel();
    private JTextField Instruktion = new JTextField();
    private JLabel jLabel8 = new JLabel();
    private JNumberField Tiefe = new JNumberField();
    private JButton Zeichne = new JButton();
    private JTextArea jTextArea1 = new JTextArea("");
    private javax.swing.JScrollPane jTextArea1ScrollPane = new JScrollPane(jTextArea1);
    double l;
    double sx;
    double sy;
    double x;
    double y;
    private double w = 0;
    private double dw;
    private int ti;
    private String direction;
    private JRadioButton jRadioButton1 = new JRadioButton();


  public Lindenmayer(String title)
    {
  // Frame-Initialisierung
      super(title);
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      int frameWidth = 656;
      int frameHeight = 651;
      setSize(frameWidth, frameHeight);
      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      // The local x and y hide the fields of the same names and are used only to center the
      // window. For a 1920-wide screen, (1920 - 656) / 2 = 632.
      int x = (d.width - getSize().width) / 2;
      int y = (d.height - getSize().height) / 2;
      setLocation(x, y);
      setResizable(false);
      Container cp = getContentPane();
      // With a null layout every component is placed by setBounds, which is why the frame is not
      // resizable.
      cp.setLayout(null);
 // <editor-fold defaultstate="collapsed" desc=" GUI-Init. playground1 ">
      playground1.setBounds(8, 16, 305, 585);
      playground1.setOpaque(false);  
      playground1.setBackground(Color.WHITE);
      cp.add(playground1);
// <editor-fold defaultstate="collapsed" desc=" GUI-Init. Turtle ">
      playground1.add(t);
      t.setBounds(136, 272, 20, 26);
 // </editor-fold>  

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jLabel1 ">
      jLabel1.setBounds(328, 24, 299, 41);
      jLabel1.setText("Lindenmayer-System");
      jLabel1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 22));
      jLabel1.setForeground(new Color(8388736));
      jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
      
      cp.add(jLabel1);
 // </editor-fold>  

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jLabel2 ">
      jLabel2.setBounds(320, 88, 139, 33);
      jLabel2.setText("Startkoordinaten:  X");
      jLabel2.setFont(new Font("Dialog", Font.BOLD, 14));
      cp.add(jLabel2);
 // </editor-fold>  

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. XKo ">
      XKo.setBounds(464, 88, 33, 33);
      XKo.setText("0");
      XKo.setHorizontalAlignment(SwingConstants.CENTER);
      XKo.setFont(new Font("Dialog", Font.PLAIN, 14));
      cp.add(XKo);
 // </editor-fold>  

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jLabel3 ">
      jLabel3.setBounds(504, 96, 22, 20);
      jLabel3.setText("Y");
      jLabel3.setFont(new Font("Dialog", Font.BOLD, 14));
      jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
      cp.add(jLabel3);
 // </editor-fold>  

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. YKo ">
      YKo.setBounds(528, 88, 33, 33);
      YKo.setText("-280");
      YKo.setFont(new Font("Dialog", Font.PLAIN, 14));
      YKo.setHorizontalAlignment(SwingConstants.CENTER);
      cp.add(YKo);
 // </editor-fold>  

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jLabel4 ">
      jLabel4.setBounds(320, 136, 123, 33);
      jLabel4.setText("Schrittlänge:");
      jLabel4.setFont(new Font("Dialog", Font.BOLD, 14));
      cp.add(jLabel4);
 // </editor-fold>  

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. dl ">
      dl.setBounds(464, 136, 33, 33);
      dl.setText("2");
      dl.setHorizontalAlignment(SwingConstants.CENTER);
      dl.setFont(new Font("Dialog", Font.PLAIN, 14));
      cp.add(dl);
 // </editor-fold>  

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jLabel5 ">
      jLabel5.setBounds(320, 184, 131, 33);
      jLabel5.setText("Startrichtung:");
      jLabel5.setFont(new Font("Dialog", Font.BOLD, 14));
      cp.add(jLabel5);
 // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. StW ">
      StW.setBounds(464, 184, 41, 33);
      StW.setText("0");
      StW.setHorizontalAlignment(SwingConstants.CENTER);
      StW.setFont(new Font("Dialog", Font.PLAIN, 14));
      cp.add(StW);
 // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jLabel6 ">
      jLabel6.setBounds(320, 232, 131, 33);
      jLabel6.setText("Drehung:");
      jLabel6.setFont(new Font("Dialog", Font.BOLD, 14));
      jLabel6.setHorizontalAlignment(SwingConstants.LEFT);
      cp.add(jLabel6);
  // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. dW ">
      dW.setBounds(464, 232, 49, 41);
      dW.setText("26.7");
      dW.setFont(new Font("Dialog", Font.PLAIN, 14));
      dW.setHorizontalAlignment(SwingConstants.CENTER);
      cp.add(dW);
 // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jLabel7">
      jLabel7.setBounds(320, 280, 115, 41);
      jLabel7.setText("Anweisung:");
      jLabel7.setFont(new Font("Dialog", Font.BOLD, 14));
      cp.add(jLabel7);
 // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. Instruktion ">
      Instruktion.setBounds(464, 280, 121, 41);
      Instruktion.setText("F[+F]F[-F]F");
      Instruktion.setFont(new Font("Dialog", Font.PLAIN, 14));
      cp.add(Instruktion);
 // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jLabel8">
      jLabel8.setBounds(320, 336, 107, 41);
      jLabel8.setText("Tiefe:");
      jLabel8.setFont(new Font("Dialog", Font.BOLD, 14));
      cp.add(jLabel8);
 // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. Tiefe ">
      Tiefe.setBounds(464, 336, 49, 41);
      Tiefe.setText("6");
      Tiefe.setHorizontalAlignment(SwingConstants.CENTER);
      Tiefe.setFont(new Font("Dialog", Font.PLAIN, 14));
      cp.add(Tiefe);
 // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. Zeichne">
      Zeichne.setBounds(384, 392, 137, 41);
      Zeichne.setText("zeichne");
      Zeichne.setMargin(new Insets(2, 2, 2, 2));
      Zeichne.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent evt)
            {
              Zeichne_ActionPerformed(evt);
            }
        });
      cp.add(Zeichne);
 // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jTextArea1 ">
      jTextArea1ScrollPane.setBounds(344, 448, 233, 153);
      jTextArea1.setText(" F  Einen Strich zeichnen\n" +
       " +  Drehung nach links\n" +
       " -  Drehung nach rechts\n" +
       " [  Position und Richtung speichern\n" +
       " ]  Zurück zu gespeicherten Werten\n" +
       "\n" +
       " In jeder Iterationsstufe wird F durch  \n" +
       " Anweisung ersetzt.\n");
       
      jTextArea1.setWrapStyleWord(false);
      jTextArea1.setLineWrap(true);
      jTextArea1.setBackground(new Color(12111845));
      // The scroll pane, not the text area, carries the bounds and is added to the content pane.
      cp.add(jTextArea1ScrollPane);
 // </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" GUI-Init. jRadioButton1">
      jRadioButton1.setBounds(536, 176, 100, 20);
      jRadioButton1.setText("mit Turtle");
      jRadioButton1.setOpaque(false);
      jRadioButton1.setFont(new Font("Dialog", Font.BOLD, 14));
      cp.add(jRadioButton1);
// </editor-fold>

      setVisible(true);
    }




    // Ersetzt jedes F rekursiv durch die Anweisung; erst auf der letzten Stufe wird gezeichnet
    public void zeichne(String instruction, int depth)
      {
        // Each call keeps its own save slot, and a stack of the slots that enclosing '[' hold. A ']'
        // with no open '[' in this call returns to the position the call started at, with heading 0.
        double altx=t.getX(), alty=t.getY();
        double wi=0;
        java.util.ArrayDeque<double[]> stapel=new java.util.ArrayDeque<double[]>();
        char c;
        if(depth>0){
          // Decrementing before the loop makes every 'F' below use the child depth. So "F" at
          // depth 1 draws one segment, and depth 0 or less draws nothing.
          depth--;
          for (int i = 0; i < instruction.length(); i++)
            {
              c = instruction.charAt(i);
              switch (c)
              {
                case '+': 
                  t.left(dw);
                break;
                case '-': 
                  t.right(dw);
                break;
                case 'F': 
                  // This expands the field direction, not the parameter, so every level below the
                  // top call substitutes the user's instruction for each F.
                  this.zeichne(direction,depth);
                  // Only the deepest level draws, so each segment stays l long and the picture
                  // grows with depth. With the defaults, 5 F's give 5^5 = 3125 segments, and the
                  // trunk of 3 F's is 3^5 * 2 = 486 units tall.
                  if(depth==0)
                    t.fd(l);
                break;
                case '[':
                  // The enclosing slot goes on the stack, so nested brackets return in order.
                  stapel.push(new double[]{altx,alty,wi});
                  altx=t.getX();
                  alty=t.getY();
                  wi=t.heading();
                break;
                case ']':
                  t.setPos(altx,alty);
                  t.setH(wi);
                  if(!stapel.isEmpty()){
                    double[] alt=stapel.pop();
                    altx=alt[0]; alty=alt[1]; wi=alt[2];
                  }
                break;
              }
            }
        }
       }

    public static void main(String[] args)
      {
        new Lindenmayer("Lindenmayer");
      }




    public void Zeichne_ActionPerformed(ActionEvent evt)
      {
        boolean ok=true;
        // Clears the previous drawing so each click starts from an empty playground.
        t.clean();
        l = dl.getDouble();
        sx = XKo.getDouble();
        sy = YKo.getDouble();
        dw = dW.getDouble();

        // The radio button only controls whether the turtle icon is shown while drawing.
        t.setVisible(jRadioButton1.isSelected());

        do
          {
            // The body runs exactly once. A valid text leaves ok true, and an invalid one sets
            // direction to "F", so the loop condition is false either way.
            direction=Instruktion.getText();
 
            for (int i = 0; i < direction.length(); i++)
              if (direction.charAt(i) != 'F' 
                && (direction.charAt(i) != '-' )
                && (direction.charAt(i) != '+')
                && direction.charAt(i) != '['
                && direction.charAt(i) != ']'){
                ok=false;
                // Any character other than F, +, -, [ or ] replaces the whole instruction with
                // "F". That draws a single segment of length l at any depth.
                direction="F";
            } }while(!ok && !direction.equals("F"));

        ti = Tiefe.getInt();
        w = StW.getDouble();
        t.setPenColor(Color.GREEN);
        // Position and heading are set after all inputs are read and before recursion starts,
        // because zeichne uses the turtle's current state as its origin.
        t.setPos(sx, sy);
        t.heading(w);
        // The top level is always the axiom "F", so the instruction is expanded Tiefe - 1 times.
        this.zeichne("F",ti);
       }


  }
