/*
 * Key handling for a JTextE. Enter and Control+Shift+Up/Down act only when the area's ijx flag is
 * set. Control+Z/Y drive the area's UndoManager, and on macOS Control+X/C/V are mapped to cut,
 * copy and paste. Each handled key is consumed so the text area does not also act on it, and other
 * keys fall through to KeyAdapter.
 */
package jx.controls;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.undo.UndoManager;

import jx.frames.J;
import jx.utils.st;

public class JTextEKeyListener extends KeyAdapter {

    private JTextE textA;
    private UndoManager undo;

    public JTextEKeyListener(JTextE t, UndoManager u) {
        textA = t;
        undo = u;
    }

    public void keyPressed(KeyEvent e) {
        int keyCode = e.getKeyCode();
        // Enter on the last line submits it: the line is logged to history and passed to
        // st.onPressEnter. Enter on an earlier line instead copies that line to the end as the new
        // last line.
        if (textA.ijx && keyCode == KeyEvent.VK_ENTER) {
            String s = textA.getCurrentString();
            if (textA.isLastString()) {
                textA.addInputLog(s);
                J.siox_redirect = false;
                st.onPressEnter(textA.getCurrentString(), true);
            } else {
                String text = textA.getText();
                String line = textA.getCurrentString();
                // Trailing spaces are skipped backward. If a newline precedes them, the text is
                // cut from that newline, so an empty last line is replaced rather than left above
                // the copied line.
                int j = text.length() - 1;
                for (; text.charAt(j) == ' ' && j > 0; j--);
                if (text.charAt(j) == '\n') {
                    textA.setText(text.substring(0, j));
                }
                textA.append("\n" + line);
                textA.setCaretPosition(textA.getText().length());
            }
            e.consume();
            return;
        }
        if (keyCode == KeyEvent.VK_Z && e.isControlDown()) {
            if (undo.canUndo()) {
                undo.undo();
            }
            e.consume();
            return;
        }
        if (keyCode == KeyEvent.VK_Y && e.isControlDown()) {
            if (undo.canRedo()) {
                undo.redo();
            }
            e.consume();
            return;
        }
        if (J.ismacosx && keyCode == KeyEvent.VK_X && e.isControlDown()) {
            textA.cut();
            e.consume();
            return;
        }
        if (J.ismacosx && keyCode == KeyEvent.VK_C && e.isControlDown()) {
            textA.copy();
            e.consume();
            return;
        }
        if (J.ismacosx && keyCode == KeyEvent.VK_V && e.isControlDown()) {
            textA.paste();
            e.consume();
            return;
        }
        if (textA.ijx && keyCode == KeyEvent.VK_UP && e.isShiftDown() && e.isControlDown()) {
            textA.execControlShiftUp();
            e.consume();
            return;
        }
        if (textA.ijx && keyCode == KeyEvent.VK_DOWN && e.isShiftDown() && e.isControlDown()) {
            textA.execControlShiftDown();
            e.consume();
            return;
        }
        // Meta+Period on macOS, or Pause on any platform, sends a fixed control string through
        // st.onPressEnter, but only while st.inz is set.
        if (J.ismacosx && st.inz && keyCode == KeyEvent.VK_PERIOD && e.isMetaDown() || st.inz && keyCode == KeyEvent.VK_PAUSE) {
            J.siox_redirect = false;
            st.onPressEnter("o\bu\bt", true);
            e.consume();
        } else {
            super.keyPressed(e);
        }
    }
}
