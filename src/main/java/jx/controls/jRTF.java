/*
 * Editor pane created with the "text/rtf" content type and empty text, and registered through
 * CCINFO under the type code the caller passes in.
 */
package jx.controls;

import javax.swing.JEditorPane;

import jx.frames.CCINFO;
import jx.frames.CPFrame;

public class jRTF extends JEditorPane {

  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas "
  + "leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale "
  + "ws_thickframe ws_vscroll ws_hscroll " 
  + "es_autohscroll es_autovscroll "
  + "es_center es_lowercase es_nohidesel es_password es_readonly es_right "
  + "es_sunken es_uppercase";
  final CCINFO ccinfo = new CCINFO();

  public jRTF(CPFrame pframe, String childname,int ty) { 
    super ("text/rtf", "");
    ccinfo.init(pframe, this, styles, childname, ty);
    ccinfo.finish();
  }
  /**
   * {@inheritDoc}
   */
  public String getText() {
    try {
      return getDocument().getText(0, getDocument().getLength());
    } catch (Exception e) {
      return "";
    }
  }

}
