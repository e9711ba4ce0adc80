/*
 * Exercises a CPFrame's menus, toolbar and status bar: menus nest through addMenu and
 * releaseLastMenu, toolbar tools are cut from an image strip and carry help text, and the status
 * bar is laid out and drawn at the bottom. Each test builds the bars before show, then drives them
 * with doClick or synthetic mouse events and checks LastEvent or painted pixels.
 */
package jx.controls;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Test;

import jx.Caller;
import jx.frames.CPFrame;
import jx.utils.JC;

public class BarsTest extends Caller {
    /**
     * Gives the text of the i-th status member, in the order addStatusMember added them.
     */
    static String inset(CPFrame f, int i) {
        return ((StatusBarInsets)f.statusbar.vecInfo.elementAt(i)).info;
    }

    @Test
    public void menusNestAndReportTheirItems() throws Exception {
        CPFrame f = new CPFrame("menus", "");
        JMenu file = new JMenu("File");
        f.addMenu(file);
        JMenu recent = new JMenu("Recent");
        f.addMenu(recent);
        // addMenu while a menu is open nests the new menu inside it and makes it the current menu.
        assertSame(recent, f.getMenu());
        assertSame(recent, file.getItem(0));
        JMenuItem one = new JMenuItem("One");
        one.setActionCommand("one");
        one.addActionListener(f.cmenulistener);
        f.getMenu().add(one);
        // Two releases close Recent and then File, so Edit becomes the second top-level menu of
        // the bar.
        f.releaseLastMenu();
        f.releaseLastMenu();
        f.addMenu(new JMenu("Edit"));
        assertEquals(2, f.cMenuBar.getMenuCount());
        f.releaseLastMenu();
        // Once a popup menu is set, addMenu puts menus there rather than in the menu bar.
        f.menupopup = new JPopupMenu();
        JMenu pop = new JMenu("Pop");
        f.addMenu(pop);
        assertSame(pop, f.menupopup.getComponent(0));
        show(f, 200, 100);
        one.doClick();
        assertEvent("button", "one", f);
    }

    @Test
    public void toolbarToolsReportAndShowTheirHelp() throws Exception {
        CPFrame f = new CPFrame("tools", "");
        try {
            // With no toolbar set, adding a command throws the shared JC.ecnobar, which is checked
            // by identity.
            f.addToolbarCommand("save", 0, 1, "", "Saves\nSave");
            fail();
        } catch (RuntimeException e) {
            assertSame(JC.ecnobar, e);
        }
        f.setToolbar(new jToolbar());
        f.toolbar.setImages(tiles());
        f.addStatusBar(20);
        f.addStatusMember("help", "Ready", 100);
        f.setStatusbarVisible(true);
        // The asserts below show how the help text splits at the newline: "Saves" goes to the
        // status bar on hover and "Save" becomes the tooltip.
        f.addToolbarCommand("save", 0, 1, "", "Saves\nSave");
        f.setToolbarVisible(true);
        show(f, 200, 150);
        JButton tool = (JButton)f.toolbar.findid("save");
        assertTrue(tool.isShowing());
        assertEquals("Save", tool.getToolTipText());
        // The icon is drawn into a 16x15 image; a red centre pixel shows that index 1 picked the
        // second, red tile of the strip.
        BufferedImage icon = new BufferedImage(16, 15, BufferedImage.TYPE_INT_RGB);
        icon.getGraphics().drawImage(((ImageIcon)tool.getIcon()).getImage(), 0, 0, null);
        assertEquals(0xff0000, icon.getRGB(8, 7) & 0xffffff);

        // Entering the tool shows its help in the first status member, and leaving restores that
        // member's text "Ready".
        tool.dispatchEvent(new MouseEvent(tool, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
        assertEquals("Saves", inset(f, 0));
        tool.dispatchEvent(new MouseEvent(tool, MouseEvent.MOUSE_EXITED, 0, 0, 5, 5, 0, false));
        assertEquals("Ready", inset(f, 0));
        tool.doClick();
        assertEvent("button", "save", f);
        f.setToolbarVisible(false);
        assertFalse(tool.isShowing());
    }

    @Test
    public void statusBarDrawsItsTextsAtTheBottom() throws Exception {
        CPFrame f = new CPFrame("status", "");
        f.addStatusBar(20);
        f.addStatusMember("help", "Ready to go", 100);
        f.addStatusMember("pos", "Ln 1", 60);
        f.setStatusbarVisible(true);
        show(f, 300, 200);
        // The bar's bottom meets the 200 height given to show: y = 200 - 20 = 180, at full width.
        assertEquals(new Rectangle(0, 180, 300, 20), f.statusbar.getBounds());
        // Black pixels in columns 0 to 199 and 240 to 299 show that text is drawn for both
        // members.
        assertTrue(count(paint(f.statusbar), 0, 0, 200) > 20);
        assertTrue(count(paint(f.statusbar), 0, 240, 300) > 10);

        // An unknown member name gives false; emptying "help" leaves no black in the left area.
        assertFalse(f.setStatusLine("nope", "x"));
        assertTrue(f.setStatusLine("help", ""));
        assertEquals(0, count(paint(f.statusbar), 0, 0, 200));
        // Hiding the bar also drops cStatusBar.
        f.setStatusbarVisible(false);
        assertNull(f.cStatusBar);
    }
}
