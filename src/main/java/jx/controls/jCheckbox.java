/*
 * Check box registered with its frame through CCINFO, with each toggle reported to LastEvent under
 * the "button" event name.
 */
package jx.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.LastEvent;

public class jCheckbox extends JCheckBox implements ActionListener {

    /**
     * Style keywords this control accepts, passed to ccinfo.init. Each keyword ends with a space.
     */
    public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale bs_lefttext ";
    final CCINFO ccinfo;

    public jCheckbox(CPFrame frame, String text) {
        super(text);
        ccinfo = new CCINFO();
        ccinfo.init(frame, this, styles, text, 2);
        addActionListener(this);
        ccinfo.finish();
    }

    public void actionPerformed(ActionEvent ae) {
        LastEvent.notifyj(ae, ccinfo, "button");
    }
}
