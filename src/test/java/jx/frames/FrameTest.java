/*
 * Tests CPFrame itself: controls placed from at, close handling and owned dialogs, how move and
 * scale styles reposition controls on resize, named control groups, and shortcut keys that report
 * a name.
 */
package jx.frames;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import org.junit.Test;

import jx.Caller;
import jx.controls.jButton;
import jx.controls.jGraph;
import jx.controls.jStatic;
import jx.utils.LastEvent;

public class FrameTest extends Caller {
    static void close(CPFrame f) {
        // Sends WINDOW_CLOSING as if the user had closed the window.
        f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
    }

    @Test
    public void windowPlacesControlsReportsCloseAndDisablesItsOwner() throws Exception {
        CPFrame f = new CPFrame("main", "");
        at(10, 20, 80, 25, "");
        jButton ok = new jButton(f, "OK");
        show(f, 300, 200);
        assertEquals(new Rectangle(10, 20, 80, 25), ok.getBounds());
        // originalsize keeps the size that was given to show.
        assertEquals(new Dimension(300, 200), f.originalsize);
        // Closing a plain frame only reports "close" with an empty id; the frame stays showing.
        close(f);
        assertEvent("close", "", f);
        assertTrue(f.isShowing());

        // With "owner closeok" the earlier frame is disabled while the dialog shows; closing the
        // dialog disposes it, re-enables the owner and reports nothing.
        CPFrame dialog = show(new CPFrame("dialog", "owner closeok "), 100, 100);
        assertFalse(f.isEnabled());
        close(dialog);
        assertFalse(dialog.isDisplayable());
        assertTrue(f.isEnabled());
        assertNull(LastEvent.type);
    }

    @Test
    public void resizeMovesAndScalesControls() throws Exception {
        CPFrame f = new CPFrame("resize", "");
        at(10, 10, 50, 20, "leftmove topmove rightmove bottommove ");
        new jStatic(f, "moved");
        CCINFO moved = f.currentComp;
        at(10, 40, 100, 20, "leftscale rightscale nopas ");
        new jStatic(f, "scaled");
        CCINFO scaled = f.currentComp;
        at(0, 70, 40, 30, "rightscale ");
        jGraph g = new jGraph(f, "graph");
        g.wantresize = true;
        // The furthest right and bottom edges are 60 (moved: 10 + 50) and 100 (graph: 70 + 30);
        // the scaled static, which reaches 110, is not counted, which fits its nopas style.
        assertEquals(new Dimension(60, 100), f.getMinimumDimension());
        show(f, 200, 100);

        // Growing from 200x100 to 300x150: moved shifts by (100, 50) to (110, 60) at the same
        // size; scaled's edges scale by 1.5, 10 to 15 and 110 to 165, so its width is 150.
        f.setSize(300, 150);
        waitFor(() -> moved.x != 10);
        assertEquals(new Rectangle(110, 60, 50, 20), new Rectangle(moved.x, moved.y, moved.w, moved.h));
        assertEquals(new Rectangle(15, 40, 150, 20), new Rectangle(scaled.x, scaled.y, scaled.w, scaled.h));
        assertEquals(new Rectangle(110, 60, 50, 20), ((jStatic)moved.ccComp).getBounds());
        // The graph has wantresize set and reports "size"; its width goes from 40 to 60 because
        // rightscale moves its right edge from 40 to 40 x 1.5.
        assertEvent("size", "graph", f);
        assertEquals(60, g.ccinfo.lastw);
    }

    @Test
    public void resizedScalesTopAndKeepsBottomAboveStatusBar() throws Exception {
        CPFrame f = new CPFrame("bottom", "");
        at(10, 10, 50, 80, "bottommove topscale ");
        new jStatic(f, "s");
        CCINFO s = f.currentComp;
        f.addStatusBar(20);
        f.setStatusbarVisible(true);
        show(f, 200, 120);
        // Height grows from 120 to 170: the top goes from 10 to 17 and the bottom from 90 to 140,
        // which keeps it 10 above the status bar, now at 170 - 20 = 150.
        f.setSize(200, 170);
        waitFor(() -> s.h != 80);
        assertEquals(17, s.y);
        assertEquals(140, s.y + s.h);
    }

    @Test
    public void groupShowsAndHidesOnlyItsControls() throws Exception {
        CPFrame f = new CPFrame("groups", "");
        at(5, 5, 50, 20, "");
        jButton other = new jButton(f, "other");
        // While cgflag is set, new controls join group cgid, are offset by cgx and cgy (5 + 100, 5
        // + 50) and start hidden.
        CPFrame.cgflag = true;
        CPFrame.cgid = "grp";
        CPFrame.cgx = 100;
        CPFrame.cgy = 50;
        jButton member = new jButton(f, "member");
        // Cleared before show so that later controls don't join the group; closeAll clears it as
        // well.
        CPFrame.cgflag = false;
        show(f, 300, 200);
        assertEquals(new Point(105, 55), member.getLocation());
        assertFalse(member.isVisible());
        f.groupshow("grp", true);
        assertTrue(member.isVisible());
        f.groupshow("grp", false);
        assertFalse(member.isVisible());
        // groupshow changes only the group's members, so "other" stays visible.
        assertTrue(other.isVisible());
    }

    @Test
    public void shortcutKeysReportTheirNames() throws Exception {
        CPFrame f = new CPFrame("keys", "");
        at(5, 5, 50, 20, "");
        jButton b = new jButton(f, "b");
        show(f, 200, 100);
        int ctrl = InputEvent.CTRL_DOWN_MASK, shift = InputEvent.SHIFT_DOWN_MASK;
        // Each key reports "button" with a name built from the key and its modifiers, ctrl before
        // shift, as the expected names show.
        key(b, KeyEvent.VK_F1, 0);
        assertEvent("button", "f112", f);
        key(b, KeyEvent.VK_F12, ctrl | shift);
        assertEvent("button", "f123ctrlshift", f);
        key(b, KeyEvent.VK_Z, ctrl);
        assertEvent("button", "zctrl", f);
        key(b, KeyEvent.VK_7, ctrl | shift);
        assertEvent("button", "7ctrlshift", f);
    }
}
