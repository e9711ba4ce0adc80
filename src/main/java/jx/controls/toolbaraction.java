/*
 * The action behind each toolbar button. It stores the name, icon and tooltip text. On click it
 * reports the event to LastEvent with the button's frame and the button's name.
 */
package jx.controls;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

import jx.frames.J;
import jx.utils.LastEvent;

/**
 *
 * This is default JavaX Toolbar Action Handler
 *
 */
class toolbaraction
    extends AbstractAction
{

	public toolbaraction(String title,String info,Icon icon)
	{
		
		putValue (Action.NAME, title);
		putValue (Action.SMALL_ICON, icon);
		putValue (Action.SHORT_DESCRIPTION, info);
		
		
	}

	public void actionPerformed(ActionEvent e) 
	{	 
 	    Component  c=(Component)e.getSource();	    
	    // The source is the button, whose name was set by addTool. J.findframe locates the frame
	    // that contains it.
	    LastEvent.notifyj( e,J.findframe(c),null,c.getName(),"button",null);                        	   	    
	 }    
    
}
