/*
 * Holds static settings that frames and controls share. It measures the platform's frame insets
 * and menu bar height once, when the class loads. It also finds CPFrames: either the visible one
 * activated last, or the one that encloses a component.
 */
package jx.frames;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import jx.controls.JTextE;

/**
 * What all frames and controls share.
 */
public class J
{
    public static Font FontControls = new Font("Dialog", Font.PLAIN, 12);
    public static ImageIcon jicon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    public static Insets frameinsets;
    public static int menuheight;
    public static boolean ismacosx = System.getProperty("os.name").toLowerCase().startsWith("mac");
    public static String java_version = System.getProperty("java.version");
    public static JTextE textA = null;
    public static boolean siox_redirect = false;

    /**
     * A frame gets real insets only once it is displayable, so pack is called on a hidden frame
     * with a one-menu bar. The frame is then disposed to free its native resources.
     */
    static
    {
        // a frame's border insets and a menu bar's height, as this platform gives them
        JFrame f = new JFrame();
        JMenuBar mb = new JMenuBar();
        mb.add(new JMenu("M"));
        f.setJMenuBar(mb);
        f.pack();
        frameinsets = f.getInsets();
        menuheight = mb.getPreferredSize().height;
        f.dispose();
    }

    /**
     * The open CPFrame activated last, or null.
     */
    public static CPFrame getCPFrame()
    {
        CPFrame last = null;
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++)
        {
            if (frames[i] instanceof CPFrame && frames[i].isVisible())
            {
                CPFrame f = (CPFrame)frames[i];
                // Keeps the visible CPFrame with the highest activeindex; for indices 3 and 7, the
                // frame with 7 wins. On a tie, the frame found first stays, and the result is null
                // when no CPFrame is visible.
                if (last == null || f.activeindex > last.activeindex)
                    last = f;
            }
        }
        return last;
    }

    public static void removeFrame(CPFrame f)
    {
        f.dispose();
        // The owner is re-enabled only when one is set.
        if (f.owner != null)
            f.owner.setEnabled(true);
    }

    /**
     * The CPFrame that holds the component.
     */
    public static CPFrame findframe(Component c)
    {
        // Returns null when c has no CPFrame among its ancestors.
        return (CPFrame)SwingUtilities.getAncestorOfClass(CPFrame.class, c);
    }
}
