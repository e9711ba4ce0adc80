/*
 * Progress bar registered through CCINFO as control type 15 with the shared move and scale style
 * list. clearData sets its value back to 0.
 */
package jx.controls;

import java.awt.Image;

import javax.swing.JProgressBar;

import jx.frames.CCINFO;
import jx.frames.CPFrame;

public class jProgressBar extends JProgressBar {
 
  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas " 
  + "leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale ";
  Image img = null;
  boolean bimg = false;
  String label;
  final CCINFO ccinfo = new CCINFO();

  public jProgressBar(CPFrame pframe, String childname) {
    ccinfo.init(pframe, this, styles, childname, 15);
    ccinfo.finish();
  }

  public void clearData(){
    setValue(0);
  }
}
