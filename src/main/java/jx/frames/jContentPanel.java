package jx.frames;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * The panel that holds a frame's controls; the CPFrame lays it out.
 */
public class jContentPanel extends JPanel
{
    public jContentPanel(CPFrame frame)
    {
        super(null);
    }

    public void addM(Component c)
    {
        add(c);
    }
}
