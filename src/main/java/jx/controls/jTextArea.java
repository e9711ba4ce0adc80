/*
 * A scroll pane wrapping a JTextE text area, with scrolling, wrapping and editability configured
 * from the ccinfo style flags. The text, tab, focus and font calls are passed through to the inner
 * area.
 */
package jx.controls;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JScrollPane;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.frames.J;

public class jTextArea
        extends JScrollPane {

    public final static String styles="ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale ws_thickframe ws_vscroll ws_hscroll es_autohscroll es_autovscroll es_center es_lowercase es_nohidesel es_password es_readonly es_right es_sunken es_uppercase";
    public JTextE textArea=null;

    final CCINFO ccinfo = new CCINFO();
    public jTextArea(CPFrame father,String _tag) {

        // Kind 4 is registered with ccinfo before the inner area exists, and ccinfo.finish closes
        // setup at the end of the constructor.
        ccinfo.init( father, this, styles, _tag, 4);
        textArea = new JTextE(this);

        setViewportView(textArea);

        // Scroll bars appear as needed by default. On macOS they are always shown.
        int vscroll=VERTICAL_SCROLLBAR_AS_NEEDED;
        int hscroll=HORIZONTAL_SCROLLBAR_AS_NEEDED;

        if (J.ismacosx)
        {   vscroll=VERTICAL_SCROLLBAR_ALWAYS;
            hscroll=HORIZONTAL_SCROLLBAR_ALWAYS;
        }


        if (ccinfo.hasstyle("ws_vscroll ") ) {
            setVerticalScrollBarPolicy(vscroll);
        }
        else {
            setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_NEVER);
        }

        if (ccinfo.hasstyle("ws_hscroll ")) {
            setHorizontalScrollBarPolicy(hscroll);

        }
        else {
            // Without a horizontal scroll bar, long lines are wrapped at word boundaries so no
            // text is hidden sideways.
            setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_NEVER);
            textArea.setLineWrap(true);
            textArea.setWrapStyleWord(true);
        }
        setBackground(Color.white);

        // A read-only area takes the parent frame's background to look inactive.
        if (ccinfo.hasstyle("es_readonly ")) {
            textArea.setEditable(false);
            textArea.setBackground( father.getBackground());
        }
        else {
            setBackground( Color.white);
        }

        ccinfo.finish();

    }

    public void setTabSize(int _i) {
        textArea.setTabSize(_i);
    }

    public void setText(String text) {
        textArea.setText(text);
    }
    public String getText() {
        return textArea.getText();
    }
    public void append(String text) {
        textArea.append(text);
    }


    public void setBounds(int _l,int _t,int _w,int _h) {
        super.setBounds(_l,_t,_w,_h);
        if (J.java_version.startsWith("1.2.") || J.java_version.startsWith("1.3."))
            revalidate();
        // Revalidating after a resize makes the viewport lay the text area out for the new size.
        revalidate();
    }

    /**
     * Focus is passed to the inner area so typing lands in the text.
     */
    public void requestFocus() {
        super.requestFocus();
        textArea.requestFocus();
    }

    public void setFont(Font f) {
        // The superclass constructor can call setFont while the look and feel installs defaults,
        // before textArea is assigned. A null font is ignored, and the scroll pane's own font is
        // never changed.
        if (textArea != null) {
            if (f != null) {
                textArea.setFont(f);

            }
        }

    }
}
