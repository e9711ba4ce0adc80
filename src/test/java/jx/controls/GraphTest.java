/*
 * Checks jGraph's capture and rubber band. The graph stays silent until captype is set, then
 * reports each press, drag and release under that type; with gedcapture set it draws an XOR box
 * whose pixels are read back from the screen with Robot, so a real display is needed. A click, not
 * a release, sets gleditflag.
 */
package jx.controls;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

import jx.Caller;
import jx.frames.CPFrame;
import jx.utils.LastEvent;

public class GraphTest extends Caller {
    /**
     * Dispatches straight to the graph with button 1 held, without going through the native window
     * system.
     */
    static void mouse(jGraph g, int id, int x, int y) {
        g.dispatchEvent(new MouseEvent(g, id, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /**
     * Reads the real screen pixel, since gdrawbox draws through getGraphics and not during paint.
     */
    static boolean black(Robot r, jGraph g, int x, int y) {
        Point p = g.getLocationOnScreen();
        return (r.getPixelColor(p.x + x, p.y + y).getRGB() & 0xffffff) == 0;
    }

    @Test
    public void graphReportsMouseWhileCapturingAndDrawsRubberBand() throws Exception {
        CPFrame f = new CPFrame("graph", "");
        at(0, 0, 200, 150, "");
        jGraph g = new jGraph(f, "gr");
        show(f, 200, 150);
        // Lets the first paint finish, because a later repaint of the white background would wipe
        // the XOR lines.
        Thread.sleep(300);
        // With captype unset, a move reports nothing.
        mouse(g, MouseEvent.MOUSE_MOVED, 5, 5);
        assertNull(LastEvent.type);

        g.captype = "cap";
        g.gedcapture = true;
        mouse(g, MouseEvent.MOUSE_PRESSED, 10, 10);
        assertEvent("cap", "gr", f);
        assertEquals(MouseEvent.MOUSE_PRESSED, LastEvent.event.getID());
        // Press at (10,10), drag to (60,50): the box is drawn at x 10, y 10, width 50, height 40,
        // so (35,10) lies on the top edge and (60,30) on the right edge.
        mouse(g, MouseEvent.MOUSE_DRAGGED, 60, 50);
        Robot r = new Robot();
        r.waitForIdle();
        assertTrue(black(r, g, 35, 10) && black(r, g, 60, 30));
        // gdrawbox XORs the old box again, which erases it, and then draws 10,10 to 40,30; (40,20)
        // lies on the new right edge and the old edge at (60,30) is gone.
        mouse(g, MouseEvent.MOUSE_DRAGGED, 40, 30);
        r.waitForIdle();
        assertTrue(black(r, g, 40, 20));
        assertFalse(black(r, g, 60, 30));
        assertEquals(MouseEvent.MOUSE_DRAGGED, LastEvent.event.getID());
        mouse(g, MouseEvent.MOUSE_RELEASED, 40, 30);
        assertEquals(MouseEvent.MOUSE_RELEASED, LastEvent.event.getID());
        // The release is reported but gleditflag stays false; only the click below sets it.
        assertFalse(g.gleditflag);
        mouse(g, MouseEvent.MOUSE_CLICKED, 40, 30);
        assertTrue(g.gleditflag);
    }
}
