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

    StatusBarInsets(String as, int i)
    {
        this(as, i, frameNone);
    }

    StatusBarInsets(String as, int i, int j)
    {
        r = new Rectangle();
        info = as;
        frametype = j;
        width = i;
    }

    void setInfo(String s)
    {
        info = s;
    }

    void setBounds(int i, int j, int k, int l)
    {
        r.x = i;
        r.y = j;
        r.width = k;
        r.height = l;
    }

    void draw(Graphics g, int i)
    {
        g.setClip(r.x, i - r.height, r.width, r.height);
        drawComponent(g, r.x, i - r.height, r.width, r.height);
    }

    void drawComponent(Graphics g, int i, int j, int k, int l)
    {
        if (frametype == frame3d)
            g.fill3DRect(i + 1, j + 1, k - 2, l - 2, false);
        FontMetrics fontmetrics = g.getFontMetrics();
        g.setColor(Color.black);
        g.drawString(info, i + 4, j + (l - fontmetrics.getHeight()) / 2 + fontmetrics.getHeight() - fontmetrics.getDescent());
    }
}
