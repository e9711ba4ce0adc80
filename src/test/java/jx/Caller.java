/*
 * Base for the GUI tests: it stages controls the way a script runtime would, setting the static
 * placement in wd0 before each control is constructed, then showing the frame and reading the
 * static fields of LastEvent that controls write to. Its helpers wait on the event queue, send
 * synthetic keys, paint components into images and count pixels. closeAll resets the shared
 * statics after each test so that no test sees another's state.
 */
package jx;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.After;

import jx.frames.CPFrame;
import jx.utils.LastEvent;
import jx.utils.wd0;

/** Plays the script runtime: places controls through wd0, shows frames, reads LastEvent. */
public abstract class Caller {
    /**
     * Must be called before constructing a control, because the next control takes its bounds and
     * styles from these statics; FrameTest checks that a button lands on exactly these bounds.
     */
    protected static void at(int x, int y, int w, int h, String styles) {
        wd0.xywh_pos = new Rectangle(x, y, w, h);
        wd0.styles = styles;
    }

    protected static CPFrame show(CPFrame f, int w, int h) throws Exception {
        // Sizes the frame, wires it and shows it, then waits until it is active; clearing
        // LastEvent.type afterwards keeps events fired while showing from satisfying a later
        // assertEvent.
        f.sizesub(w, h);
        f.initListeners();
        f.setVisible(true);
        waitFor(f::isActive);
        LastEvent.type = null;
        return f;
    }

    /**
     * Polls up to 100 times, 30 ms apart (about three seconds), and returns quietly on timeout so
     * that the next assertion reports the failure; the empty invokeAndWait then lets every event
     * queued before it run first.
     */
    protected static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
            Thread.sleep(30);
        SwingUtilities.invokeAndWait(() -> {});
    }

    /**
     * Only KEY_PRESSED is sent, with no typed or released event, so the handlers under test must
     * act on the press.
     */
    protected static void key(Component c, int code, int modifiers) throws Exception {
        c.requestFocusInWindow();
        waitFor(c::isFocusOwner);
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED));
    }

    protected static void assertEvent(String type, String id, CPFrame f) {
        assertEquals(type, LastEvent.type);
        assertEquals(id, LastEvent.id);
        assertSame(f, LastEvent.frame);
    }

    /** A BMP of two 16x15 tiles, the second one red. */
    protected static String tiles() throws Exception {
        // A new TYPE_INT_RGB image starts out black, so only columns 16 to 31 need setting;
        // BarsTest draws tile 1 and expects red at its pixel (8, 7).
        BufferedImage im = new BufferedImage(32, 15, BufferedImage.TYPE_INT_RGB);
        for (int x = 16; x < 32; x++)
            for (int y = 0; y < 15; y++)
                im.setRGB(x, y, 0xff0000);
        File f = File.createTempFile("tiles", ".bmp");
        f.deleteOnExit();
        ImageIO.write(im, "bmp", f);
        return f.getPath();
    }

    protected static BufferedImage paint(Component c) throws Exception {
        // Uses the component's current size, so the component must already be laid out with a
        // nonzero width and height or the BufferedImage constructor throws.
        BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> c.paint(im.getGraphics()));
        return im;
    }

    /** Pixels of exactly that colour in the image's columns x0..x1. */
    protected static int count(BufferedImage im, int rgb, int x0, int x1) {
        // x1 is exclusive and alpha is masked off, so rgb 0 counts black pixels; a 20x20 red panel
        // gives 400.
        int n = 0;
        for (int x = x0; x < x1; x++)
            for (int y = 0; y < im.getHeight(); y++)
                if ((im.getRGB(x, y) & 0xffffff) == rgb)
                    n++;
        return n;
    }

    /**
     * Disposes every frame and resets cgflag, LastEvent.type and wd0.styles, which are static and
     * would otherwise carry into the next test.
     */
    @After
    public void closeAll() {
        for (Frame f : Frame.getFrames())
            f.dispose();
        CPFrame.cgflag = false;
        LastEvent.type = null;
        wd0.styles = "";
    }
}
