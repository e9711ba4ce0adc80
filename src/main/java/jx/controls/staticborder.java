/*
 * A border that draws an etched frame: a lowered 3D rectangle with a raised one just inside it.
 * Both are in the shadow colour and start 4 pixels below the top of the area.
 */
package jx.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.border.LineBorder;

class staticborder
            extends LineBorder
{
	staticborder()
	{
		super(Color.white);
	}
			
	public void paintBorder(Component c,Graphics g,int x,int y,int w, int h)
    {
		g.setColor(SystemColor.controlShadow);
	    // The top moves down 4 pixels and the height shrinks by the same amount, so the bottom
	    // edge stays put.
	    y+=4;
	    h-=4;
	    g.draw3DRect(x,y,w,h,false);
	    g.draw3DRect(x+1,y+1,w-2,h-2,true);	
	}

}
