/*
 * A slider whose orientation comes from the style number. Style 16 gives a horizontal slider,
 * while 17 gives an inverted vertical one. Any other style gives a normal vertical slider. Each
 * value change is reported to LastEvent as a "button" event, and the range ends at 10.
 */
package jx.controls;

import java.awt.Color;
import java.awt.Image;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.LastEvent;

public class jTrackBar
	extends JSlider
{

public final static String styles="ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale tbs_autoticks tbs_both tbs_enableselrange tbs_top ";

	Image img=null;
	boolean bimg=false;
	String label;

	final CCINFO ccinfo = new CCINFO();
	
    public jTrackBar(CPFrame father,String childname,int trakstyle)
	{
	
		// style 16 gives a horizontal slider, any other a vertical one
		super(trakstyle==16?HORIZONTAL:VERTICAL);
		// An inverted vertical slider has its maximum at the bottom.
		setInverted(trakstyle==17);
		// first call the init   	
		ccinfo.init(father, this, styles, childname, trakstyle);
	
		// register the event
		addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				LastEvent.notifyj(null,ccinfo, "button");
			}
		});	                      
		// The listener is already registered, so these calls can report a change themselves.
		setValue(0);
		setMaximum(10);
		// last the finish
		ccinfo.finish();	                      
	}

    
    
    
    public void setcolor(Color c) 
    {
        setBackground(c);
    }   

}
