/*
 * Builds a Swing frame whose control panel is laid out by the frame itself from the CCINFO records
 * in vccinfo, with optional menu bar, popup menus, toolbar and status bar. CCINFO.init registers
 * each control through the public static group and handle fields. sizesub fixes the reference
 * content size, and each later resize, reported through CPFrameCAdapter, calls resized to move or
 * scale every control and then lays out the panel. Static key bindings are shared by all frames,
 * and window events are turned into frame removal or "close" notifications.
 */
package jx.frames;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

import jx.controls.glasspane;
import jx.controls.jGraph;
import jx.controls.jStatusBar;
import jx.controls.jToolbar;
import jx.utils.JC;
import jx.utils.LastEvent;
import jx.utils.idhelptip;

public class CPFrame extends JFrame implements LayoutManager
{
    public Dimension originalsize;

	/**
	 * Shared counter for frame and control handles, starting at 100; each CPFrame and each
	 * CCINFO.init takes the next value.
	 */
	public static int handles = 100;
	/**
	 * Counts activations across all frames; activeindex stores this frame's latest value, so a
	 * higher index means more recently activated.
	 */
	private static int active = 0;
	/**
	 * Group state read by CCINFO.init: while cgflag is set, new controls are offset by cgx, cgy
	 * and tagged with cgid.
	 */
	public static boolean cgflag = false;
	public static String cgid;
	public static int cgx, cgy;

	public int activeindex;

  public String m_id;
  public String menuids = " ";
  public String toolbarids = " ";
  public String statusbarids = " ";
  public String styles;
  public String pgroup = "";
  public idhelptip iht = new idhelptip();	// help tips field
  public String helpid;
  public String helptext;

  public CCINFO currentComp = null;

  CCINFO currentGLComp = null;
  CPFrameCAdapter cAdapter;

public  menulistener cmenulistener = new menulistener(this);
public mouse cmouse = new mouse(this);
public JMenuBar cMenuBar = null;
  JMenu menu = null;
  /**
   * Stack of open menus: addMenu nests under the top entry and pushes, releaseLastMenu pops.
   */
  public Vector menuVec = new Vector();
  public jStatusBar statusbar = null;
  public jStatusBar cStatusBar = null;

  public int handle = 0;
  public boolean bResizeable = true;
  private boolean bNoMin = false;
  /**
   * Set by resize_nopas so the next resized call returns without moving controls.
   */
  private boolean bPas = false;

public static int ST_HEIGHT = 20;

public JComponent contentPane = null;
public String jLocale = "base";
public static String GROUPNAME_OF_CONTENT_PANE = "root";

  public jToolbar toolbar = null;
  public boolean isToolbarVisible = false;
  private JPanel contentToolbarPanel;

  public Vector vccinfo = new Vector();

  public CPFrame owner = null;
  public JPopupMenu menupopup = null;
  
  public boolean focusdone = false;
  public boolean showflag = false;
  
  /**
   * Built by the first frame and then shared by the control panels of all frames.
   */
  private static InputMap  inputmap;
  private static ActionMap actionmap;


  public CPFrame(String sTitle, String styles)
  {
    super(sTitle);

    // saves styles
    this.styles = styles;

    // if this frame is relative to another one, get it and disable it.
    if (-1 != (styles.indexOf("owner ")))
    {
        owner = J.getCPFrame();
        if (owner!=null)
            owner.setEnabled(false);
    }

    setSize(200,200);

    // defines contentPane
	contentPane = new jContentPanel(this);
	// The frame is the control panel's layout manager, so layoutContainer places each control from
	// its CCINFO bounds.
	contentPane.setLayout(this);
        // A BorderLayout wrapper keeps the control panel in the center so a toolbar can later be
        // added at NORTH.
        setContentPane(new JPanel(new java.awt.BorderLayout()));
        getContentPane().add(contentPane, BorderLayout.CENTER);

	currentComp = null;
  	cAdapter = new CPFrameCAdapter(this, this.getBounds());

	handle = handles++;
  	setFont(J.FontControls);
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	setIconImage(J.jicon.getImage());
	setGlassPane(new glasspane());
		
	if (inputmap==null)
	{
	    inputmap = new InputMap();
	    actionmap = new ActionMap();
	    
	    // Twelve consecutive function keys, each bound plain, with ctrl, with shift and with both.
	    shortcut(true,KeyEvent.VK_F1,KeyEvent.VK_F1,12,0);
	    shortcut(true,KeyEvent.VK_F1,KeyEvent.VK_F1,12,KeyEvent.CTRL_MASK);
	    shortcut(true,KeyEvent.VK_F1,KeyEvent.VK_F1,12,KeyEvent.SHIFT_MASK);
	    shortcut(true,KeyEvent.VK_F1,KeyEvent.VK_F1,12,KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
	    shortcut(false,'a','A',26,KeyEvent.CTRL_MASK);
	    shortcut(false,'a','A',26,KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
	    shortcut(false,'0','0',10,KeyEvent.CTRL_MASK);
	    shortcut(false,'0','0',10,KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK);
	}
	contentPane.setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT,inputmap);
	contentPane.setActionMap(actionmap);
    }
    
    /**
     * Binds count consecutive key codes starting at ascii; the action name is "f" plus the numeric
     * key code for function keys, or the character from key otherwise, followed by "ctrl" and/or
     * "shift". Example: isf false, key 'a', ascii 'A', ctrl, i 2 binds ctrl+C to "cctrl".
     */
    void shortcut(boolean isf,int key,int ascii,int count,int modifier)
    {
	String key_name;
	KeyStroke keystroke;
	for (int i=0;i<count;i++)
	{
	    if (isf)
		key_name= "f"+(key+i);
	    else
		key_name = ""+((char)(key+i));
	    if ((modifier & KeyEvent.CTRL_MASK)!=0)
		key_name = key_name + "ctrl";
	    if ((modifier & KeyEvent.SHIFT_MASK)!=0)
		key_name = key_name + "shift";
	    keystroke = KeyStroke.getKeyStroke(ascii+i, (modifier));
	    inputmap.put(keystroke,key_name);

	    actionmap.put(key_name, new shortcut(key_name));
	}
    }

  public void requestFocus()
  {
     // Requests focus for the frame and then, in list order, for every control except ct 7.
     super.requestFocus();
     for (int i = 0; i < vccinfo.size(); i++)
     {
		CCINFO cInfo = (CCINFO)vccinfo.elementAt(i);
		if (cInfo.ct != 7)
			((Component)cInfo.ccComp).requestFocus();
     }
  }

	public CCINFO findComp(String id) {
		CCINFO cInfo;
		// Searches from the end, so with duplicate ids the latest control wins; null when none
		// matches. id must not be null.
		for (int i = vccinfo.size() - 1; i >= 0 ; i--) {
			cInfo = (CCINFO)vccinfo.elementAt( i );
			if ( id.equals(cInfo.id) )
				return cInfo;
		}
		return null;
	}

  public CCINFO findGLComp(String id)
  {
	// Searches from the start and matches only ct 5, so the earliest duplicate wins.
	for (int i = 0; i < vccinfo.size(); i++)
	{
		CCINFO cInfo = (CCINFO)vccinfo.elementAt( i );
      		if (id.equals(cInfo.id) && cInfo.ct == 5)
				return cInfo;
	}
	return null;
  }

	public Dimension getMinimumDimension()
	{
		// Starts at 30 by 15 and grows to the furthest right and bottom edge of every control not
		// marked nopas.
		Dimension dim = new Dimension(30, 15);

		if (vccinfo != null)
		{

			for (int i=0; i<vccinfo.size(); i++)
			{
				CCINFO cInfo = (CCINFO) vccinfo.elementAt(i);

				if(!cInfo.nopas)
				{
					if (dim.width < (cInfo.x + cInfo.w))
						dim.width = cInfo.x + cInfo.w;
					if (dim.height < (cInfo.y + cInfo.h))
						dim.height = cInfo.y + cInfo.h;
				}
			}
		}

                dim.width += J.frameinsets.left + J.frameinsets.right;
                dim.height += J.frameinsets.top + J.frameinsets.bottom;

		if (this.cStatusBar != null)
			dim.height += ST_HEIGHT;
		if (this.cMenuBar != null)
			dim.height += J.menuheight;
		// The toolbar's declared height counts only when it should be visible but its laid-out
		// height is still zero.
		if (toolbar != null && toolbar.getSize().height == 0
			&& isToolbarVisible)
		{
			dim.height += toolbar.tbarheight;
		}

		return dim;
	}

  public void initListeners()
  {
      addComponentListener(cAdapter);
  }

  protected void processWindowEvent(WindowEvent ev)
  {
      // With closeok the close box removes the frame; otherwise a "close" event is sent and the
      // window stays open.
      boolean can_close = (-1 != (styles.indexOf("closeok ")));
      switch(ev.getID())
      {
	case WindowEvent.WINDOW_ACTIVATED:
		activeindex = ++active;
        	break;
	case WindowEvent.WINDOW_CLOSING:
		if (can_close)
			J.removeFrame(this);
		else
			LastEvent.notifyj(ev, this, null, "", "close", null);
		break;
	// super.processWindowEvent is never called, so registered window listeners receive none of
	// these events.
	case WindowEvent.WINDOW_ICONIFIED:
		if (!bNoMin)
			return;
		break;
      }
  }

  // LayoutManager...

  public void addLayoutComponent(String s, Component c)
  {
    // Adding or removing a child re-runs the whole layout from vccinfo.
    contentPane.doLayout();
  }

  public void removeLayoutComponent(Component c)
  {
    contentPane.doLayout();
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    // parent = myframe.contentPane
    Dimension re = new Dimension(0,0);
    // Preferred and minimum sizes are reported as zero.
    return re;
  }

  public Dimension minimumLayoutSize(Container parent)
  {
  Dimension min = new Dimension(0,0);
  return min;
  }

  public void layoutContainer(Container parent)
  {
        synchronized (this.getTreeLock())
        {
                // The status bar is pinned to the bottom ST_HEIGHT pixels of the panel; controls
                // are placed at their own bounds and are not shifted for it.
                if (this.cStatusBar != null)
                {
                        cStatusBar.setBounds(0,
                                parent.getSize().height - ST_HEIGHT,
                                parent.getSize().width, ST_HEIGHT);
                        cStatusBar.doLayout();      // surely useless
                }
                // ne pas continuer si l'objet n'existe pas encore
                if (vccinfo == null)
                       return;
                for (int i=0; i<vccinfo.size(); i++)
                {
                        CCINFO cInfo = (CCINFO) vccinfo.elementAt(i);
                        if (cInfo.ccComp instanceof Component)
                        {
				((Component)cInfo.ccComp).setBounds(	
				    cInfo.x, 
				    cInfo.y,
				    cInfo.w,
                            	    cInfo.h);
			    if (cInfo.ccComp instanceof Container)
                                ((Container)cInfo.ccComp).doLayout();
                        }
		}
    	}
  }

  public void resize_nopas(int x,int y)
  {
    bPas = true;
    setSize(x,y);
  }

  public CCINFO getCurrentComp()
  {
    return currentComp;
  }

  public CCINFO getCurrentGLComp()
  {
    return currentGLComp;
  }

  public void setCurrentGLComp( CCINFO cci )
  {
    currentGLComp = cci;
  }

	/**
	 * Sets the frame size and, on the first call, records the original content size.
	 */
	public void sizesub(int width,int height)
        {
		this.setSize(width,height);
                // Only the first call records the reference content size for resized, removing
                // insets, status bar, menu bar and a not-yet-laid-out toolbar the same way
                // getMinimumDimension adds them.
                if( originalsize == null )
                {
                        Dimension viewSize = this.getSize();
                        viewSize.width -= J.frameinsets.left + J.frameinsets.right;
                        viewSize.height -= J.frameinsets.top + J.frameinsets.bottom;
                        if( cStatusBar != null )
                                viewSize.height -= ST_HEIGHT;
			if (cMenuBar != null)
				viewSize.height -= J.menuheight;
			if (toolbar != null && toolbar.getSize().height == 0
				&& isToolbarVisible)
			{
				viewSize.height -= toolbar.tbarheight;
			}
			originalsize = viewSize;
                }
        }

       /**
	* Shows or hides all components belonging to the given group.
	*/
	public void groupshow(String id, boolean visible)
	{
		if (vccinfo == null) return;
		if (vccinfo.size() < 1) return;
		for (int j = 0; j < vccinfo.size(); j++)
		{
			CCINFO cci = (CCINFO)vccinfo.elementAt( j );
			// Controls created outside a group have a null cgid and are never touched.
			if (cci.cgid != null && cci.cgid.equals( id ))
			{
				((Component)cci.ccComp).setVisible(visible);
			}
		}
	}

	/**
	 * Inserts the toolbar.
	 */
	public void setToolbar(jToolbar tbar) {
		if (toolbar!=null)
			getContentPane().remove(toolbar);
		// A null argument only removes the old toolbar; a new one starts hidden until
		// setToolbarVisible(true).
		if (tbar != null)
		{
			toolbar = tbar;
			getContentPane().add(toolbar, BorderLayout.NORTH);
			toolbar.setVisible(false);
			getContentPane().doLayout();
		}
	}


	public void setToolbarVisible(boolean visibility)
	{
		this.isToolbarVisible	= visibility;
		// Throws NullPointerException if no toolbar has been set.
		this.toolbar.setVisible(visibility);
	}


	/**
	 * insert some tool into toolbar
	 */
	public void addToolbarCommand(String id, int kind, int bmpindex, String iconPath, String tip) {
		if (this.toolbar == null)
		{
			throw JC.ecnobar;
		}
		// The tip is stored first so the tool gets its help and tip text back from iht.
		this.iht.add(id, iconPath, tip);
		this.toolbar.addTool(this, id, kind, bmpindex, iht.gethelp(id), iht.gettip(id));
	}

	public void releaseLastMenu() {
		if (menuVec.size() > 0) {
			menuVec.removeElementAt(menuVec.size() - 1);
		}
	}

	public JMenu getMenu() {
		if (menuVec.size()> 0)
			return (JMenu)menuVec.elementAt(menuVec.size() - 1);
		else
			return null;
	}

	public synchronized void addMenu(JMenu m)
	{
		// With a popup, menus go into it instead of the menu bar; otherwise the bar is created on
		// first use.
		if (menupopup != null) {
			if (menuVec.size() > 0) {
				JMenu lastMenu = (JMenu) menuVec.elementAt(menuVec.size() - 1);
				lastMenu.add(m);
			} else {
				menupopup.add(m);
			}
			menuVec.addElement(m);
		}
		else
		{
			if (cMenuBar == null) {
				cMenuBar = new JMenuBar();
				setJMenuBar(cMenuBar);
			}
			// A menu added while another is open becomes its submenu, so the caller must call
			// releaseLastMenu to close each level.
			if (menuVec.size() > 0) {
				JMenu lastMenu = (JMenu) menuVec.elementAt(menuVec.size() - 1);
				lastMenu.add(m);
			} else {
				cMenuBar.add(m);
			}

			menuVec.addElement(m);
			if (this.isVisible()) {
				setVisible(true);
			}
		}
	}


  public void addStatusBar(int height)
  {
      // Only the first call creates a bar; layout ignores it until setStatusbarVisible(true) sets
      // cStatusBar.
      if(statusbar != null)return;
      statusbar = new jStatusBar(this, height);
      contentPane.add(statusbar);
  }

  public void setStatusbarVisible(boolean visible)
  {
      if (visible)
        cStatusBar = statusbar;
      else
        cStatusBar = null;
      contentPane.doLayout();
  }

  public void sethelp(String s)
  {
      if(statusbar == null)return;
      // null restores the text of the first status member; any other id shows that id's help text
      // in the first member's slot.
      String h = (s != null) ? iht.gethelp(s) : helptext;
      setStatusLine(helpid, h);
  }

  public void addStatusMember(String id, String s, int width)
  {
      if(statusbar == null)return;
      // An existing member only has its text updated; the first new member becomes the help slot
      // used by sethelp.
      if(setStatusLine(id,s))return;
      if(helpid == null)
      {
          helpid =  id;
          helptext = s;
      }
      statusbar.addinsets(s, id, width);
  }

  public boolean setStatusLine(String id, String msg)
  {
      if(statusbar == null)return false;
      if(statusbar.setInfoToInset(id, msg))
      {
          contentPane.repaint();
          return true;
      }
      return false;
  }

    /**
     * Rebuilds each control's bounds from its init-time edges: move edges keep their distance from
     * the right or bottom, scale edges scale by current over original size, others stay put.
     * Example: original width 400, now 500, right 350 gives 450 with rightmove and 437 with
     * rightscale.
     */
    public void resized()
    {
        Dimension dim;
        // Does nothing until sizesub has recorded originalsize.
        if(originalsize == null)return;
        if(bPas)
        {
            bPas = false;
            return;
        }
	// Measured on the wrapper panel, so a toolbar at NORTH counts inside this size.
	dim = getContentPane().getSize();
        int cpwidth = dim.width;
        int cpheight = dim.height;
        int orwidth = originalsize.width;
        int orheight = originalsize.height;
        if (vccinfo == null) return;

        for (int i=0; i<vccinfo.size(); i++)
        {
            CCINFO cInfo = (CCINFO) vccinfo.elementAt(i);
            {
                int _left  =cInfo.left;
                int _top   =cInfo.top;
                int _right =cInfo.right;
                int _bottom=cInfo.bottom;

                if(cInfo.leftmove)
                {
                    _left = cpwidth - (orwidth - _left);
                }
                else if(cInfo.leftscale)
                {
                    if(cpwidth != orwidth)
                    _left = _left*cpwidth/orwidth;
                }

                if(cInfo.topmove)
                {
                    _top = cpheight - (orheight - _top);
                }
                else if(cInfo.topscale)
                {
                    if (cpheight != orheight)
                    _top = _top*cpheight/orheight;
                }

                if(cInfo.rightmove)
                {
                    _right = cpwidth - (orwidth - _right);
                }
                else if(cInfo.rightscale)
                {
                    if(cpwidth != orwidth)
                    _right = _right*cpwidth/orwidth;
                }

                if(cInfo.bottommove)
                {
                    // originalsize excludes the status bar but the current height includes it, so
                    // its height is added back to keep bottom-anchored controls above the bar.
                    int oh = orheight;
                    if(cStatusBar != null) oh += ST_HEIGHT;
                    _bottom = cpheight - (oh - _bottom);
                }
                else if(cInfo.bottomscale)
                {
                    if(cpheight != orheight)
                    _bottom = _bottom*cpheight/orheight;
                }
		cInfo.x = _left;
		cInfo.y = _top;
		cInfo.w = _right - _left;
		cInfo.h = _bottom - _top;
            }
        }

        contentPane.doLayout();
        // After layout, a jGraph with wantresize is sent its size only when w or h differs from
        // lastw or lasth.
        for (int i=0; i<vccinfo.size(); i++)
        {
            CCINFO cInfo = (CCINFO) vccinfo.elementAt(i);
            if(cInfo.ct == 5)
            {
                if(((jGraph)cInfo.ccComp).wantresize)
                if(cInfo.h != cInfo.lasth || cInfo.w != cInfo.lastw)
                    ((jGraph)cInfo.ccComp).sendSize();
            }
        }

    }

    
}
