package jx.frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jx.utils.LastEvent;

/**
 * Listens to a frame's menu items: choosing one reports "button" with its action command.
 */
public class menulistener implements ActionListener
{
    CPFrame frame;

    public menulistener(CPFrame f)
    {
        frame = f;
    }

    public void actionPerformed(ActionEvent e)
    {
        LastEvent.notifyj(e, frame, null, e.getActionCommand(), "button", null);
    }
}
