/*
 * Drop-down combo box registered through CCINFO. Each action is reported to LastEvent as "select"
 * when an item was just chosen, and otherwise as "button". Only control type 11 makes the box
 * editable. In that case the selected string comes from the editor text rather than from the list.
 */
package jx.controls;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.LastEvent;

public class jCombodrop extends JComboBox implements ActionListener, ItemListener {

    private boolean selectflag;
    public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale ws_vscroll ws_hscroll cbs_sort cbs_autohscroll ";
    final CCINFO ccinfo;

    public jCombodrop(CPFrame frame, String text, int jctype) {
        selectflag = false;
        ccinfo = new CCINFO();
        ccinfo.init(frame, this, styles, text, jctype);
        addActionListener(this);
        addItemListener(this);
        setEditable(jctype == 11);
        setBackground(Color.white);
        ccinfo.finish();
    }

    public void itemStateChanged(ItemEvent ie) {
        // JComboBox fires the item event before the action event for a new choice, so
        // actionPerformed sees this flag and then clears it.
        if (ie.getStateChange() == ItemEvent.SELECTED) {
            selectflag = true;
        }
    }

    public void actionPerformed(ActionEvent ae) {
        LastEvent.notifyj(ae, ccinfo, selectflag ? "select" : "button");
        selectflag = false;
    }

    public String getSelectedString() {
        if (isEditable()) {
            return (String) getEditor().getItem();
        } else {
            return -1 == getSelectedIndex() ? "" : (String) getSelectedItem();
        }
    }

    public String getSelectedIndexString() {
        if (-1 == getSelectedIndex()) {
            return "";
        } else {
            return "" + getSelectedIndex();
        }
    }

    public void requestFocus() {
        super.requestFocus();
        // Focus is also passed to the editor component, so typing goes straight into an editable
        // box.
        getEditor().getEditorComponent().requestFocus();
    }
}
