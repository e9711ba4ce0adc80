package jx.frames;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Handle component actions for a CPFrame.
 *
 */
class CPFrameCAdapter extends ComponentAdapter 
{
    CPFrame frame;

    public CPFrameCAdapter( CPFrame frame,  Rectangle bounds)  
    {
        super();
        this.frame=frame;
    }

    /**
     * Invoked when the component's size changes.
     */
    public synchronized void componentResized(ComponentEvent e) 
    {
        frame.resized();
    }   

    /**
     * Invoked when the component's position changes.
     */
    public void componentMoved(ComponentEvent e)
    {
       
    }
}
