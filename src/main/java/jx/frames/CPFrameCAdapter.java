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
    CPFrame cpFrame_;

    public CPFrameCAdapter( CPFrame cPFrame0,  Rectangle bounds0)  
    {
        super();
        this.cpFrame_=cPFrame0;
    }

    /**
     * Invoked when the component's size changes.
     */
    public synchronized void componentResized(ComponentEvent e) 
    {
        cpFrame_.resized();
    }   

    /**
     * Invoked when the component's position changes.
     */
    public void componentMoved(ComponentEvent e)
    {
       
    }
}
