/*
 * A tabbed pane in which each tab holds a panel without a layout manager, and later components are
 * placed into one of these panels rather than added as new tabs. addTab creates the panels.
 * setActiveTab then walks through them in order, choosing the panel that add fills. Tab selection
 * changes are reported to LastEvent as "button" events unless the change-event flag is off. addTab
 * turns that flag off while it inserts a tab.
 */
package jx.controls;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.io.File;
import java.util.NoSuchElementException;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.BMPLoader;
import jx.utils.LastEvent;

public class jTabbedPane
	extends JTabbedPane
{

	public final static String styles="ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale tcs_multiline ";

	Image img=null;
	boolean bimg=false;
	String title;
	JPanel activePanel=null;
	// index of the next tab that setActiveTab will activate
	int number_of_currentTab=0;

	final CCINFO ccinfo = new CCINFO();

	/**
	 * ccinfo.init (kind 14) runs before the listener is registered, and ccinfo.finish runs last.
	 */
	public jTabbedPane (CPFrame father,String title)
	{
	
		// first call the init   	
		ccinfo.init(father,  this, styles, title, 14);
		// register the event
		addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				LastEvent.notifyj(null,ccinfo, "button");
			}
		});
		this.title=title;
		// last the finish
		ccinfo.finish();	                      
	}

	/**
	 * Replaces the JTabbedPane behaviour of turning a component into a tab. The component goes
	 * into the active panel instead. It throws if setActiveTab has not been called yet, or if
	 * setActiveTab has already moved past the last tab.
	 */
	public Component add(Component comp)
	{
	    if (activePanel!=null) {
	        activePanel.add(comp);
	        return comp;
        }   
        else
        {
            throw new NoSuchElementException("No active Tab");
        }
        	        
	}	

    /**
     * Adds a tab holding an empty panel without layout manager.
     * Change events are suppressed while the tab is added.
     */ 
	public void addTab(String name)
	{
	    // Adding the first tab selects it, which would otherwise fire a change event that reaches
	    // LastEvent.
	    setAllowChangeEvent(false);

	    JPanel panel=new JPanel();
	    panel.setLayout(null);
	    
	    addTab(name,null,panel,name);

	    setAllowChangeEvent(true);
	}
	
	/**
	 * The arguments come in the opposite order to setTitleAt.
	 */
	public void setNameOfTab(String title, int index)
	{
	    setTitleAt(index ,title);
	    	
	}
	/**
	 * the new conception is 'setActivetab'
	 * but still available 'getTab'
	 */
	public void setActiveTab(String name)
	{
        // Each call takes the next tab in order and gives its panel the name, while leaving the
        // tab title unchanged. With two tabs, the first call activates tab 0 and the second
        // activates tab 1. The third sets activePanel to null, so add then throws.
        if (number_of_currentTab< getComponentCount())
        {
			activePanel=(JPanel)getComponentAt(number_of_currentTab);
            activePanel.setName(name);
	        number_of_currentTab++;	       		
		}
		else
		{
			activePanel=null;
		}
	}
	
	/**
	 * Returns the first tab whose title matches case-insensitively. It returns null for a null
	 * name, for no match, or when the matching tab's component is not a JPanel.
	 */
	public JPanel getTab(String name) {
	    if (name==null) return null;
	    for (int i=0;i<getTabCount();i++) {
	        if (name.equalsIgnoreCase(getTitleAt(i))) {
		        if (getComponentAt(i) instanceof JPanel)
		            return (JPanel)getComponentAt(i);
	        }
	            
	    }
	       
	    return null;
	}
    public void paintComponent(Graphics g) {
	        
	   super.paintComponent(g);
    }
    
    /**
     * The extension is the text after the last dot. With no dot, lastIndexOf gives -1 and the
     * whole name is compared. BMP files are decoded by BMPLoader. Any failure is swallowed and
     * falls back to a plain ImageIcon of the path.
     */
    public ImageIcon loadImage(String sImg) {
        
		ImageIcon icon=null;
        File imgfile=new File(sImg);		
        try {
		    String sn=imgfile.getName();	        
		    int indice=sn.lastIndexOf(".");		    
		    sn=sn.substring(indice+1,sn.length());
		    if (sn.equalsIgnoreCase("bmp"))
		        icon=new ImageIcon(BMPLoader.load(sImg));	                
		} catch (Exception eb) {}
		if (icon==null) 
		{
			icon=new ImageIcon(sImg);		
		}
		return icon;
    }
   
	private boolean bChangeAllow = true;
    public void setAllowChangeEvent(boolean bAllow)
    {
        bChangeAllow = bAllow;
    }
    	
    public boolean getAllowChangeEvent()    
    {
        return bChangeAllow;
    }
    
    /**
     * The only place change events are blocked. When bChangeAllow is false, listeners, including
     * the LastEvent forwarder, receive nothing.
     */
    protected void fireStateChanged() {
        if (getAllowChangeEvent())
        	super.fireStateChanged();
    }
    
}
