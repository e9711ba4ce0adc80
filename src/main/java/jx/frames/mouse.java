package jx.frames;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listens on toolbar tools: shows a tool's help in the status bar while the pointer is on it.
 */
public class mouse extends MouseAdapter
{
    CPFrame frame;

    public mouse(CPFrame f)
    {
        frame = f;
    }

    public void mouseEntered(MouseEvent e)
    {
        frame.sethelp(((Component)e.getSource()).getName());
    }

    public void mouseExited(MouseEvent e)
    {
        frame.sethelp(null);
    }
}
