/*
 * Holds one status-bar cell: its text, its bounds and an optional 3D frame. It paints itself
 * aligned to a bottom edge passed in by the caller. setBounds must run before draw, because draw
 * uses the stored position and size.
 */
package jx.controls;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

class StatusBarInsets
{
    String info;
    int frametype;
    Rectangle r;
    int width;
    static int frame3d = 1;
    static int frameNone = 0;

    StatusBarInsets(String info, int width)
    {
        this(info, width, frameNone);
    }

    StatusBarInsets(String info, int width, int frametype)
    {
        r = new Rectangle();
        this.info = info;
        this.frametype = frametype;
        this.width = width;
    }

    void setInfo(String s)
    {
        info = s;
    }

    void setBounds(int x, int y, int w, int h)
    {
        r.x = x;
        r.y = y;
        r.width = w;
        r.height = h;
    }

    void draw(Graphics g, int bottom)
    {
        // The cell's bottom is placed on the given edge, and clipping keeps the text inside the
        // cell.
        g.setClip(r.x, bottom - r.height, r.width, r.height);
        drawComponent(g, r.x, bottom - r.height, r.width, r.height);
    }

    void drawComponent(Graphics g, int x, int y, int w, int h)
    {
        if (frametype == frame3d)
            g.fill3DRect(x + 1, y + 1, w - 2, h - 2, false);
        FontMetrics fontmetrics = g.getFontMetrics();
        g.setColor(Color.black);
        // Centers the font height vertically. For example, h=20, height 14 and descent 3 give a
        // baseline at y+3+11 = y+14.
        g.drawString(info, x + 4, y + (h - fontmetrics.getHeight()) / 2 + fontmetrics.getHeight() - fontmetrics.getDescent());
    }
}
