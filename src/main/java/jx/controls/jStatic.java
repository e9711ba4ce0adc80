/*
 * Read-only text label. Its text sits in a disabled component drawn with black text. A control
 * under 40 high with right or center alignment gets a single-line JTextField; any other gets a
 * word-wrapping JTextArea. Only one of ta and tf is created, so setText, setFont and setcolor
 * null-check both fields and update whichever one exists.
 */
package jx.controls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jx.frames.CCINFO;
import jx.frames.CPFrame;

public class jStatic extends JPanel {

  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas "
              + "leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale "
              + "ss_right ss_center " 
              + "ss_leftnowordwrap ss_left ss_noprefix ss_simple ";
  final CCINFO ccinfo = new CCINFO();
  JTextArea ta;
  JTextField  tf;

  public jStatic (CPFrame pframe, String childname) {

    ccinfo.init(pframe, this, styles, childname, 7);
    setLayout(new BorderLayout());
    setBorder(null);
    // For example, height 30 with ss_center gives a centered text field. A height of 40 or more,
    // or neither alignment style, falls back to the wrapping text area.
    if(ccinfo.h < 40 && (ccinfo.hasstyle("ss_right ") || ccinfo.hasstyle("ss_center "))){
    
	    tf = new JTextField();
	    add(tf);
	    tf.setBorder(null);
		  tf.setAutoscrolls(false);
		  tf.setEnabled(false); 
		  tf.setDisabledTextColor(Color.black);
		  tf.setBackground(pframe.getBackground());
      if(ccinfo.hasstyle("ss_right ")) 
        tf.setHorizontalAlignment(JTextField.RIGHT);
      else
        tf.setHorizontalAlignment(JTextField.CENTER);
      tf.setText(childname);
    } else {
	    ta = new JTextArea();
	    add(ta);
		  ta.setBackground(pframe.getBackground());
		  ta.setLineWrap(true);
      ta.setWrapStyleWord(true);
		  ta.setEnabled(false); 
		  ta.setDisabledTextColor(Color.black);
	    ta.setText(childname);
    }
    ccinfo.finish();
  }
  /**
   * {@inheritDoc}
   */
  public boolean isFocusable () {
      return false; 
  }

	public void setText(String txt){
    if(ta !=null) 
      ta.setText(txt);
    if(tf !=null) 
      tf.setText(txt);
	} 

	public void setFont(Font font){
    if(ta!=null && font!=null)
      ta.setFont(font);
    if(tf!=null && font!=null)
      tf.setFont(font);
	}

	public void setcolor(Color textColor, Color bgColor) {

    if(ta!=null) {
      // The text colour goes into the disabled text colour, because the components are always kept
      // disabled.
      ta.setDisabledTextColor(textColor);
      ta.setBackground(bgColor);
    }

    if(tf!=null) {
      tf.setDisabledTextColor(textColor);
      tf.setBackground(bgColor);
    }
	} 

}
