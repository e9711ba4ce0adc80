/*
 * Push button whose setup, styles and event reporting go through a CCINFO record, with each click
 * forwarded to LastEvent as a "button" event. With the bs_ownerdraw style, the caption is treated
 * as an image path and shown as an icon. With bs_defpushbutton, the button becomes the frame's
 * default button.
 */
package jx.controls;

import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.BMPLoader;
import jx.utils.LastEvent;

public class jButton extends JButton implements ActionListener {

    Image img;
    boolean bimg;
    final CCINFO ccinfo;
    public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale bs_ownerdraw bs_defpushbutton ";

    public jButton(CPFrame frame, String text) {
        super(text);
        img = null;
        bimg = false;
        ccinfo = new CCINFO();
        ccinfo.init(frame, this, styles, text, 1);
        addActionListener(this);
        if (ccinfo.hasstyle("bs_ownerdraw ")) {
            // bimg is set before setText is called again, because super(text) called the
            // overridden setText while bimg was still false and set a plain label.
            bimg = true;
            setText(text);
        }
        if (ccinfo.hasstyle("bs_defpushbutton ")) {
            frame.getRootPane().setDefaultButton(this);
        }
        setMargin(new Insets(2, 2, 2, 2));
        ccinfo.finish();
    }

    public void actionPerformed(ActionEvent ae) {
        LastEvent.notifyj(ae, ccinfo, "button");
    }

    public void setText(String text) {
        if (!bimg) {
            super.setText(text);
        } else {
            super.setText("");
            setIcon(loadImage(text));
        }
    }

    public ImageIcon loadImage(String path) {
        File f = new File(path);
        ImageIcon imageicon = null;
        try {
            String s = f.getName();
            // The text after the last dot is taken as the extension. A .bmp file is read with
            // BMPLoader, and any failure or other extension falls back to ImageIcon loading the
            // path.
            s = s.substring(s.lastIndexOf('.') + 1, s.length());
            if (s.equalsIgnoreCase("bmp")) {
                imageicon = new ImageIcon(BMPLoader.load(path));
            }
        } catch (Exception exception) {
        }
        if (imageicon == null) {
            imageicon = new ImageIcon(path);
        }
        return imageicon;
    }
}
