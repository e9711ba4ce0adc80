/*
 * A non-floatable toolbar whose button icons are cut from a single image strip. Each slot is IMG_W
 * pixels wide and IMG_H pixels tall. setImages must load the strip before addTool, or buttons get
 * no icon. Every button's action reports clicks to LastEvent, and the parent frame's mouse
 * listener is attached to each button.
 */
package jx.controls;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.ImageIcon;
import javax.swing.JToolBar;

import jx.frames.CPFrame;
import jx.utils.BMPLoader;

public class jToolbar extends JToolBar {

	private Image images_bundle = null;
	public static int IMG_H=15;
	private static int IMG_W=16;
	
	private boolean tshow=true;
	
	public jToolbar() {
		
		setFloatable(false);

	}

    /**
     * Counts the items added by addTool, separators included. It matches the toolbar's component
     * indexes only while components are added through addTool alone.
     */
    private int index;
    public    int tbarheight;

    /**
     * if 'path' is a bmp file,
     * tell  to not load it with ImageIcon, 
     * and use bmpload'
     */
    public void setImages(String path)
    {
		File bundlefile=new File(path);
		
		String   sn=bundlefile.getName();	        
		int indice=sn.lastIndexOf(".");		    
		sn=sn.substring(indice+1,sn.length());
		// For a BMP file the height is fixed at IMG_H plus 11. If reading fails, the code falls
		// through to ImageIcon.
		if (sn.equalsIgnoreCase("bmp"))
		{
			try {
				images_bundle = BMPLoader.read( new FileInputStream(path) );
				tbarheight=jToolbar.IMG_H+11;
				return;
			}
			catch(Exception e){}
		}
		ImageIcon t=new ImageIcon(path);
		tbarheight= t.getIconHeight()+11;
		images_bundle = t.getImage();		
    }

    public void addTool(CPFrame father,String name, int kind,int bmpindex,String caption, String smallinfo)
    {
        // An empty name adds a separator, which still takes an index.
        if  (  name.equals("")  )
        {    addSeparator();
		}
		else
	    {    
           
            add(new toolbaraction(name,smallinfo,getImageInBundle(bmpindex)));
            
            Component tbtn=getComponentAtIndex(index);
            tbtn.setName(name);
            tbtn.addMouseListener(father.cmouse);            
		}    
		index++;                        
    }
    
	/**
	 * Only the first index components are searched. A separator's name is null and never equals
	 * id.
	 */
	public Component findid(String id)
	{
		for (int i=0; i<index;i++)
		{
		    Component t=getComponentAtIndex(i);
			if (id.equals(t.getName()))
				return t;
		}
		return null;
	}

    public ImageIcon getImageInBundle(int index)
    {
		// With no strip loaded the button gets no icon.
		if (images_bundle==null) return null;
		// The strip is sliced horizontally. For example, bmpindex 3 crops x from 48 to 63, at 16
		// by 15 pixels.
		Image img=createImage( new FilteredImageSource(images_bundle.getSource(),
			 new CropImageFilter(index*IMG_W,0, IMG_W,IMG_H)) );

		return new ImageIcon(img);
    }


	public void setTShow(boolean tool_show)
	{
		tshow=tool_show;
	}

	public boolean getTShow()
	{
		return tshow;
	}


}
