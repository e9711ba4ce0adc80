/*
 * A single-line text field configured from ccinfo style flags for read-only state and alignment.
 * Pressing Enter fires its action event, which is reported to LastEvent as a "button" event.
 */
package jx.controls;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.LastEvent;

public class jTextField
        extends JTextField implements ActionListener {

    public final static String styles="ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale ws_thickframe ws_vscroll ws_hscroll es_autohscroll es_center es_lowercase es_nohidesel es_readonly es_right es_uppercase";

    final CCINFO ccinfo = new CCINFO();
    public jTextField(CPFrame father, String name)
    {
        // Kind 3 is registered first, and ccinfo.finish runs after all styling.
        ccinfo.init(father,  this, styles, name, 3);
        addActionListener(this);


        setAutoscrolls(false);

        if (ccinfo.hasstyle("es_readonly ")) {
            setEditable(false);
            setBackground( father.getBackground());
        }
        else {
            setBackground( Color.white);
        }
        // text alignement
        if  (   ccinfo.hasstyle("es_right ") ) {
            setHorizontalAlignment(JTextField.RIGHT);
        }
        if  ( ccinfo.hasstyle("es_center ") )  {
            setHorizontalAlignment(JTextField.CENTER);
        }
        // last the finish
        ccinfo.finish();

    }


  public void actionPerformed(ActionEvent e)     
  { 
      LastEvent.notifyj(e,ccinfo,"button");
  }
  

}
