/*
 * Drives the console text control: Enter hands a line to st.line and to an input log,
 * Ctrl+Shift+Up and Down walk that log, Ctrl+Z and Ctrl+Y undo and redo, and the write methods
 * append output. A second test checks the current-line helpers and how log text is parsed.
 */
package jx.controls;

import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import org.junit.Test;

import jx.Caller;
import jx.frames.CPFrame;
import jx.frames.J;
import jx.utils.st;

public class ConsoleTest extends Caller {
    static final int CTRL = InputEvent.CTRL_DOWN_MASK, CTRL_SHIFT = CTRL | InputEvent.SHIFT_DOWN_MASK;

    /**
     * Builds a frame holding a single text area with the given styles, shows it and returns the
     * inner JTextE.
     */
    JTextE console(String styles) throws Exception {
        CPFrame f = new CPFrame("console", "");
        at(0, 0, 200, 100, styles);
        jTextArea area = new jTextArea(f, "con");
        show(f, 200, 100);
        return area.textArea;
    }

    @Test
    public void consoleHandsLinesToStAndKeepsAnInputLog() throws Exception {
        JTextE t = console("ws_vscroll ");
        t.ijx();
        assertSame(t, J.textA);
        t.myowner.setText("a\nb");
        t.myowner.append("\nrun 1");
        t.setCaretPosition(t.getText().length());
        // Enter with the caret on the last line submits that line and logs it, leaving the text as
        // it was.
        key(t, KeyEvent.VK_ENTER, 0);
        assertEquals("run 1", st.line);
        assertEquals(Arrays.asList("run 1"), t.getInputlog());
        assertEquals("a\nb\nrun 1", t.myowner.getText());

        // Enter on an earlier line copies that line to the end instead of submitting it.
        t.setCaretPosition(1);
        key(t, KeyEvent.VK_ENTER, 0);
        assertEquals("a\nb\nrun 1\na", t.getText());
        // Ctrl+Shift+Up replaces the copied line with the newest log entry; undo then empties the
        // last line and redo brings the entry back.
        key(t, KeyEvent.VK_UP, CTRL_SHIFT);
        assertEquals("a\nb\nrun 1\nrun 1", t.getText());
        key(t, KeyEvent.VK_Z, CTRL);
        assertEquals("a\nb\nrun 1\n", t.getText());
        key(t, KeyEvent.VK_Y, CTRL);
        assertEquals("a\nb\nrun 1\nrun 1", t.getText());

        // The flag is reset at once so that it stays off for the rest of the test; the assert pins
        // the exact string that Pause leaves in st.line.
        st.inz = true;
        key(t, KeyEvent.VK_PAUSE, 0);
        st.inz = false;
        assertEquals("o\bu\bt", st.line);

        t.setText("");
        t.writestr("3");
        t.writeError("bad");
        t.writenow(">");
        // writeError prefixes "system error: " and ends the line, and the caret ends up at the end
        // of the text.
        assertEquals("3\nsystem error: bad\n>", t.getText());
        assertEquals(t.getText().length(), t.getCaretPosition());
    }

    @Test
    public void currentStringAndInputLogEnds() throws Exception {
        JTextE t = console("es_readonly ");
        assertFalse(t.isEditable());
        t.setText("one\ntwo\n");
        // Position 7 is inside "two"; position 8 follows the final newline, on an empty last line.
        t.setCaretPosition(7);
        assertEquals("two", t.getCurrentString());
        assertFalse(t.isLastString());
        t.setCaretPosition(8);
        assertEquals("", t.getCurrentString());
        assertTrue(t.isLastString());

        // The blank line " " is dropped, so the log holds two entries.
        t.setInputlog("x\n \ny");
        assertEquals(Arrays.asList("x", "y"), t.getInputlog());
        // Three Ups from the end stop at the oldest entry x; two Downs then leave a line of three
        // spaces.
        t.execControlShiftUp();
        t.execControlShiftUp();
        t.execControlShiftUp();
        assertEquals("one\ntwo\nx", t.getText());
        t.execControlShiftDown();
        t.execControlShiftDown();
        assertEquals("one\ntwo\n   ", t.getText());
    }
}
