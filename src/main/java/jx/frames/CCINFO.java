/*
 * Holds the layout record for one child control of a CPFrame: its component, style flags, bounds
 * and edge anchors. init reads the pending rectangle from wd0, shifts it into any open control
 * group, takes a handle and appends the record to the frame's vccinfo. finish then sets the font,
 * enabled state and visibility and adds the component to the content panel, so init must run
 * first.
 */
package jx.frames;

import java.awt.Component;
import java.awt.Rectangle;

import jx.controls.jGraph;
import jx.utils.tk;
import jx.utils.wd0;

public class CCINFO
{
    public CPFrame parentf;
    public Object ccComp;
    public String id;
    public int textcolor,bkgndcolor;
    public int x,y,w,h;
    /**
     * Compared with w and h by CPFrame.resized to decide whether a jGraph must be sent its new
     * size.
     */
    public int lastw, lasth;
    /**
     * Edges as placed at init; CPFrame.resized rebuilds x, y, w and h from these on every resize.
     */
    public int top;
    public int bottom;
    public int left;
    public int right;
    public String cgid;
    public int handle;
    public int ct;
    public String ccstyles;
    boolean leftmove,rightmove,topmove,bottommove;
    boolean leftscale,rightscale,topscale,bottomscale;
    boolean nopas;
    //for group
    private String groupName = null;
    public void init(CPFrame parentf, Object ccComp, String styles, String id, int ct)
    {
        this.ccComp = ccComp;
        this.parentf = parentf;
        this.id = id;
        this.ct = ct;
        ccstyles = tk.setstyles(styles);
	leftmove = hasstyle("leftmove ");
	rightmove = hasstyle("rightmove ");
	topmove = hasstyle("topmove ");
	bottommove = hasstyle("bottommove ");
	leftscale = hasstyle("leftscale ");
	rightscale = hasstyle("rightscale ");
	topscale = hasstyle("topscale ");
	bottomscale = hasstyle("bottomscale ");
	nopas = hasstyle("nopas ");

        Rectangle xywh_pos = wd0.xywh_pos;
        x = xywh_pos.x;
        y = xywh_pos.y;
        w = xywh_pos.width;
        h = xywh_pos.height;
        if(this.ct == 11 || this.ct == 18)
        {
            h = 20;
        }

        // Inside an open group, positions are offset by the group origin and tagged with its id
        // for CPFrame.groupshow.
        if(CPFrame.cgflag)
        {
            x += CPFrame.cgx;
            y += CPFrame.cgy;
            cgid = CPFrame.cgid;
        }

        left = x;

        top = y;

        bottom = y + h;

        right = x + w;

        handle = CPFrame.handles++;
	// Only ct 5 components are cast to jGraph; they become the frame's current graph and get a
	// link back to this record.
	if(ct == 5)
	{	parentf.setCurrentGLComp(this);
	  	((jGraph)ccComp).ccinfo = this;
	}
        parentf.currentComp = this;
        parentf.vccinfo.addElement(this);
    }
    public void finish()
    {
	Component c = (Component)ccComp;
	c.setFont(J.FontControls);
        if (CPFrame.cgflag) c.setVisible(false);
        if(hasstyle("ws_disabled "))
	    c.setEnabled(false);
        ((jContentPanel)parentf.contentPane).addM(c);
    }
    public boolean hasstyle( String style )
    {
        return tk.contains( ccstyles, style);
    }
    public CCINFO() { }
    
    public String getNameOfGroup() {
        return this.groupName;
    }

    public void setNameOfGroup( String name ) {
        this.groupName = name;
    }
}
