/*
 * A text area used as a line-oriented console: output is appended at the end, and the line under
 * the caret is read back as input. Each non-blank submitted line is stored in a history that can
 * be cycled by replacing the last line. The history Vector, its position and a buffer of submitted
 * lines change together, and setInputlog rebuilds all three from newline-separated text. An
 * UndoManager records every document edit for the key listener.
 */
package jx.controls;

import java.awt.Font;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.undo.UndoManager;

import jx.frames.J;

public class JTextE extends JTextArea {

    private String currentBuffer = "";
    Vector cInputlog;
    private int currentInputlogPosition;
    public final Font fm;
    public static JTextE lasttexte = null;
    public boolean ijx;
    public UndoManager undo;
    public jTextArea myowner;

    public JTextE(jTextArea owner) {
        cInputlog = new Vector();
        currentInputlogPosition = -1;
        fm = new Font(Font.SANS_SERIF, Font.PLAIN, 14);
        ijx = false;
        lasttexte = this;
        myowner = owner;
        setMargin(new Insets(0, 6, 0, 0));
        undo = new UndoManager();
        getDocument().addUndoableEditListener(undo);
        addKeyListener(new JTextEKeyListener(this, undo));
    }

    public void ijx() {
        ijx = true;
        J.textA = this;
    }

    public void writeError(String message) {
        append("\nsystem error: " + message + "\n");
    }

    public void writestr(String text) {
        append(text);
        setCaretPosition(getText().length());
    }

    public void writenow(String text) {
        append(text);
        setCaretPosition(getText().length());
        myowner.validate();
        JScrollBar jscrollbar = myowner.getVerticalScrollBar();
        // Scrolls by line count times one unit increment, which pushes the view to the bottom. For
        // example, 40 lines with a 16-pixel unit gives 640.
        jscrollbar.setValue(getLineCount() * jscrollbar.getUnitIncrement(-1));
        myowner.paintImmediately(myowner.getBounds());
    }

    public void writeCSInputlog(String line) {
        String s = getText();
        int i = s.lastIndexOf('\n') + 1;
        int j = s.length();
        replaceRange(line, i, j);
    }

    /**
     * True when the caret is at the very end or anywhere on the last line, because the backward
     * scan stops at the first newline from the end.
     */
    public boolean isLastString() {
        int i = getCaretPosition();
        String s = getText();
        if (i == s.length()) {
            return true;
        }
        for (int j = s.length() - 1; j >= 0; j--) {
            if (s.charAt(j) == '\n') {
                break;
            }
            if (j == i) {
                return true;
            }
        }
        return false;
    }

    public String getCurrentString() {
        int i = getCaretPosition();
        String s = getText();
        try {
            // A caret resting on a newline that isn't on the last line steps back one, so the line
            // ending there is taken. With the caret at the end, charAt throws and the catch
            // ignores it.
            if (s.charAt(i) == '\n' && !isLastString()) {
                i--;
            }
        } catch (Exception exception) {
        }
        // With no earlier newline, j is -1, so the line starts at 0. Example: "ab\ncd" with the
        // caret at 4 gives j=2 and k=5, so the line is "cd".
        int j = s.lastIndexOf('\n', i);
        int k = s.indexOf('\n', i);
        if (k == -1) {
            k = s.length();
        }
        String line = "";
        try {
            line = s.substring(j + 1, k);
            if (line.equalsIgnoreCase("\n")) {
                System.out.println("string - null ");
            }
        } catch (Exception exception1) {
        }
        if (line != null) {
            return line;
        } else {
            return "";
        }
    }

    public void addInputLog(String line) {
        if (line.trim().length() == 0) {
            return;
        }
        cInputlog.addElement(line);
        // The position is set just past the newest entry, so the next step back shows this line.
        currentInputlogPosition = cInputlog.size();
        setBuffer(line);
    }

    public void execControlShiftUp() {
        Vector vector = getInputlog();
        currentInputlogPosition--;
        if (currentInputlogPosition < 0) {
            currentInputlogPosition = 0;
        }
        if (currentInputlogPosition < vector.size()) {
            writeCSInputlog((String) vector.elementAt(currentInputlogPosition));
        }
    }

    public void execControlShiftDown() {
        Vector vector = getInputlog();
        currentInputlogPosition++;
        if (currentInputlogPosition < vector.size()) {
            writeCSInputlog((String) vector.elementAt(currentInputlogPosition));
        } else {
            // Past the newest entry, the position is pinned at size() and the last line becomes
            // three spaces.
            currentInputlogPosition = vector.size();
            writeCSInputlog("   ");
        }
    }

    public Vector getInputlog() {
        return cInputlog;
    }

    public void setInputlog(String log) {
        currentBuffer = "";
        cInputlog = new Vector();
        currentInputlogPosition = 0;
        // Each piece goes through addInputLog, so blank lines are dropped and each kept line is
        // also appended to the reset buffer. A trailing newline adds no empty piece.
        for (int i = 0; i < log.length();) {
            int j = log.indexOf('\n', i);
            if (j == -1) {
                j = log.length();
            }
            String line = log.substring(i, j);
            addInputLog(line);
            i = j + 1;
        }

    }

    public void setBuffer(String line) {
        currentBuffer = currentBuffer + line + "\n";
    }

    public String getBuffer() {
        return currentBuffer;
    }

    public char getLastCharacter() {
        int i = getText().length();
        if (i != 0) {
            return getText().charAt(i - 1);
        } else {
            return '\0';
        }
    }
}
