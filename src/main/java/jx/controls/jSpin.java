/*
 * Spin control made of two arrow buttons placed by hand: side by side for type code 19 and stacked
 * for other codes. value holds "1" for the up button or "_1" for the down button only while
 * LastEvent.notifyj runs, and "0" the rest of the time.
 */
package jx.controls;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicArrowButton;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.LastEvent;

public class jSpin extends JPanel implements ActionListener {

  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas " 
     + "leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale ";
  final CCINFO ccinfo = new CCINFO();
  JButton up,down; 
  String value="0";  
  public jSpin (CPFrame pframe, String childname, int ty) {

    ccinfo.init(pframe, this, styles, childname, ty);
    up = new BasicArrowButton(ty== 19 ? BasicArrowButton.EAST : BasicArrowButton.NORTH);
    down = new BasicArrowButton(ty== 19 ? BasicArrowButton.WEST : BasicArrowButton.SOUTH);
    add(up); 
    up.addActionListener(this);
    add(down);
    down.addActionListener(this);
    ccinfo.finish();
  }

  public void actionPerformed(ActionEvent e) {
    value= (up==e.getSource())? "1" : "_1";
    LastEvent.notifyj(e, ccinfo, "button");
    value= "0";
  }

  public String getValue() {
    return value;
  }
  
  /**
   * Only the two arrow buttons are enabled or disabled. The panel's own enabled state is not
   * changed.
   */
  public void setEnabled(boolean enabled){
    up.setEnabled(enabled);
    down.setEnabled(enabled);
  }
 
  public void doLayout() {

    // Skips layout until both buttons have been created.
    if(up==null || down==null) return;
    Dimension currentSize = getSize();
    int iw = currentSize.width;
    int ih = currentSize.height;
    // For example, a 41x20 panel of type 19 gives each button a width of 20, with the up button at
    // x 20. For other types each button is 10 high and spans the full width.
    int ihh =  iw/2;
    int ihv =  ih/2;
    switch(ccinfo.ct){
      case  19 :
        up.setBounds(ihh, 0, ihh, ih);
        down.setBounds(0, 0, ihh, ih);
        break;
      default:
        up.setBounds(0, 0, iw, ihv);
        down.setBounds(0, ihv, iw, ihv);
        break;
      
    }
  }
  

}
