/*
 * Transparent panel with no layout manager, registered through CCINFO as control type 22. Its
 * outline is drawn by a staticborder border.
 */
package jx.controls;

import javax.swing.JPanel;

import jx.frames.CCINFO;
import jx.frames.CPFrame;

public class jStaticbox extends JPanel {

  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas "
              + "leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale "
              + "ss_blackframe ss_blackrect ss_etchedframe ss_etchedhorz "
              + "ss_etchedvert ss_grayframe ss_grayrect ss_sunken ";
  final CCINFO ccinfo = new CCINFO();

  public jStaticbox(CPFrame pframe, String childname) {

    ccinfo.init(pframe, this, styles, childname, 22);
    setBorder(new staticborder());
    setLayout(null);
    setVisible(true);
    // Because the panel is not opaque, the parent's background shows inside the border.
    setOpaque(false);
    ccinfo.finish();
   }


}
