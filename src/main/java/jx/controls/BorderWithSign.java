/*
 * Draws a sunken double 3D frame around a component, with an optional caption drawn over its top
 * edge. The caption sits on a filled patch of bgcolor, which hides the frame lines under the text.
 * The caption text and textcolor can be changed after construction.
 */
package jx.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.border.LineBorder;

import jx.frames.J;

class BorderWithSign extends LineBorder {

    private String caption;
    public Color bgcolor;
    public Color textcolor;

    BorderWithSign(String caption, Color color) {
        super(Color.white);
        bgcolor = color;
        textcolor = SystemColor.windowText;
        this.caption = caption;
    }

    public void setText(String caption) {
        this.caption = caption;
    }

    public void paintBorder(Component component, Graphics g, int x, int y, int width, int height) {
        g.setColor(SystemColor.controlShadow);
        int by = y;
        // The frame is pushed 4 pixels down, so the caption drawn from the original top (by)
        // overlaps its top line.
        y += 4;
        height -= 4;
        g.draw3DRect(x, y, width, height, false);
        g.draw3DRect(x + 1, y + 1, width - 2, height - 2, true);
        FontMetrics fm = g.getFontMetrics();
        if (caption.length() == 0) {
            return;
        }
        int stringWidth = fm.stringWidth(caption);
        g.setColor(bgcolor);
        g.fillRect(x + 8, by, stringWidth, fm.getHeight());
        g.setColor(textcolor);
        g.setFont(J.FontControls);
        g.drawString(caption, x + 8, by + 6 + fm.getDescent());
    }
}
