/*
 * Scroll bar that is horizontal for type code 12 and vertical for any other code. Every value
 * change is reported as a "button" event through LastEvent.
 */
package jx.controls;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollBar;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.LastEvent;

public class jScrollbar extends JScrollBar {

  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas " 
     + "leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale ";
  final CCINFO ccinfo = new CCINFO();

  public jScrollbar (CPFrame pframe, String childname, int ty) {
    // The orientation has to be passed to the superclass constructor, so it is chosen from ty
    // before CCINFO is initialised.
    super(ty == 12 ? HORIZONTAL : VERTICAL);
    ccinfo.init(pframe, this, styles, childname, ty);
    addAdjustmentListener(new AdjustmentListener() { 
      public void adjustmentValueChanged(AdjustmentEvent e) { 
        LastEvent.notifyj(e, ccinfo, "button");
      } 
    });
    ccinfo.finish();
  }
  
}
