/*
 * Panel used as a group box. It registers through CCINFO as control type 10, has no layout
 * manager, is transparent and never takes focus. Its caption and colours live in a BorderWithSign
 * border, so setText and setcolor change that border and then repaint.
 */
package jx.controls;

import java.awt.Color;

import javax.swing.JPanel;

import jx.frames.CCINFO;
import jx.frames.CPFrame;

public class jGroupbox extends JPanel {

  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas "
  + "leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale ";

  private BorderWithSign border;
  final CCINFO ccinfo = new CCINFO();

  public jGroupbox (CPFrame pframe, String childname) {

    ccinfo.init(pframe, this, styles, childname, 10);
    setBorder(border = new BorderWithSign(childname, pframe.getBackground()));
    setLayout(null);
    setVisible(true);
    setOpaque(false);
    ccinfo.finish();
  }
  /**
   * {@inheritDoc}
   */
  public boolean isFocusable () {
      return false;
  }

	public void setText(String txt){
		border.setText(txt);
		repaint();
	} 

	public void setcolor(Color textColor, Color bgColor) { 
    border.textcolor = textColor;
    border.bgcolor = bgColor;
		repaint();
	} 

}
