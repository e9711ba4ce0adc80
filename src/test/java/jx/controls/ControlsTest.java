/*
 * Covers the kinds of control a CPFrame can hold: buttons, check and radio boxes, text fields,
 * list and combo boxes, scroll and track bars, spin and progress controls, tabs, static texts and
 * boxes, message dialogs and RTF text. Controls are placed with at before construction and the
 * frame is shown; each test then checks Swing state or the type and id that LastEvent records,
 * where the id is the control's name.
 */
package jx.controls;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.NoSuchElementException;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import jx.Caller;
import jx.frames.CPFrame;
import jx.utils.JC;
import jx.utils.LastEvent;

public class ControlsTest extends Caller {
    CPFrame f;

    /**
     * A new frame for each test, with placement reset to 100x20 and no styles, so styles set for
     * one control don't reach the next.
     */
    @Before
    public void frame() {
        f = new CPFrame("controls", "");
        at(0, 0, 100, 20, "");
    }

    /**
     * Delivers a left-button MOUSE_CLICKED with the given click count straight to the component,
     * with no press or release before it.
     */
    static void click(java.awt.Component c, int count) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, count, false, MouseEvent.BUTTON1));
    }

    @Test
    public void buttonsAndFields() throws Exception {
        // bs_defpushbutton makes this button the root pane's default button.
        at(0, 0, 100, 20, "bs_defpushbutton ");
        jButton ok = new jButton(f, "OK");
        at(0, 0, 40, 20, "bs_ownerdraw ");
        // With bs_ownerdraw the name is an image path: the button shows no text and its icon is
        // the whole 32-pixel-wide strip.
        jButton picture = new jButton(f, tiles());
        at(0, 0, 100, 20, "ws_disabled ");
        jCheckbox off = new jCheckbox(f, "off");
        at(0, 0, 100, 20, "");
        jCheckbox on = new jCheckbox(f, "on");
        jRadioButton r1 = new jRadioButton(f, "r1");
        // The asserts below show that r1 and r2 end up in one group and r3 in another: clicking r2
        // deselects r1 but leaves r3 selected.
        at(0, 0, 100, 20, "group ");
        jRadioButton r2 = new jRadioButton(f, "r2");
        at(0, 0, 100, 20, "");
        jRadioButton r3 = new jRadioButton(f, "r3");
        at(0, 0, 100, 20, "es_right ");
        jTextField right = new jTextField(f, "right");
        // es_right and es_center set the field's alignment, and es_readonly makes it uneditable.
        at(0, 0, 100, 20, "es_readonly es_center ");
        jTextField center = new jTextField(f, "center");
        show(f, 300, 200);

        assertSame(ok, f.getRootPane().getDefaultButton());
        ok.doClick();
        assertEvent("button", "OK", f);
        assertEquals("", picture.getText());
        assertEquals(32, picture.getIcon().getIconWidth());
        assertFalse(off.isEnabled());
        on.doClick();
        assertTrue(on.isSelected());
        assertEvent("button", "on", f);
        r1.doClick();
        r3.doClick();
        r2.doClick();
        assertEvent("button", "r2", f);
        assertFalse(r1.isSelected());
        assertTrue(r3.isSelected());
        assertEquals(JTextField.RIGHT, right.getHorizontalAlignment());
        assertEquals(JTextField.CENTER, center.getHorizontalAlignment());
        assertFalse(center.isEditable());
        // Enter in a text field reports "button" with the field's name.
        key(right, KeyEvent.VK_ENTER, 0);
        assertEvent("button", "right", f);
    }

    @Test
    public void listsSelectAndReport() throws Exception {
        // lbs_multiplesel allows several selections; as asserted, strings come joined with a
        // trailing newline and indexes with a trailing space, while a single-select list gives
        // only its last pick, with no separator.
        at(0, 0, 100, 60, "lbs_multiplesel ");
        jListbox multi = new jListbox(f, "multi");
        at(0, 0, 100, 60, "");
        jListbox single = new jListbox(f, "single");
        jCombobox combo = new jCombobox(f, "combo");
        jCombodrop drop = new jCombodrop(f, "drop", 18);
        show(f, 300, 200);
        for (String s : new String[] { "a", "b", "c" }) {
            multi.add(s);
            single.add(s);
            combo.addStringToComboBox(s);
            drop.addItem(s);
        }
        multi.select(0);
        multi.select(2);
        assertEquals("a\nc\n", multi.getSelectedStrings());
        assertEquals("0 2 ", multi.getSelectedIndexStrings());
        single.select(0);
        single.select(2);
        assertEquals("c", single.getSelectedStrings());
        single.clearData();
        assertEquals(0, single.jList.getModel().getSize());
        single.add("z");
        assertEquals(1, single.jList.getModel().getSize());
        // One click reports "select" and a double click reports "button".
        click(single.jList, 1);
        assertEvent("select", "single", f);
        click(single.jList, 2);
        assertEvent("button", "single", f);

        // Picking in the combo's list reports "select"; Enter in its editor reports "button".
        combo.listData.setSelectedIndex(1);
        assertEquals("b", combo.getSelectedString());
        assertEvent("select", "combo", f);
        key(combo.editor, KeyEvent.VK_ENTER, 0);
        assertEvent("button", "combo", f);
        combo.clearData();
        assertEquals(0, combo.listData.getModel().getSize());

        assertFalse(drop.isEditable());
        // The constructor's third argument decides whether the drop box is editable, as these two
        // asserts show.
        assertTrue(new jCombodrop(f, "edit", 11).isEditable());
        // Picking an index reports "select"; picking the same index again reports "button".
        drop.setSelectedIndex(1);
        assertEvent("select", "drop", f);
        drop.setSelectedIndex(1);
        assertEvent("button", "drop", f);
    }

    @Test
    public void listIndexBoundsAndComboTypeAhead() throws Exception {
        at(0, 0, 100, 60, "");
        jListbox list = new jListbox(f, "list");
        jCombobox combo = new jCombobox(f, "combo");
        show(f, 300, 200);
        list.add("a");
        list.select(0);
        // select(-1) clears the selection; -2 and 1, which lie outside -1 and the one valid index,
        // throw the shared JC.eccmdfail.
        list.select(-1);
        assertEquals("", list.getSelectedIndexStrings());
        for (int bad : new int[] { -2, 1 }) {
            try {
                list.select(bad);
                fail();
            } catch (RuntimeException e) {
                assertSame(JC.eccmdfail, e);
            }
        }

        // Filled and typed on the EDT: a0 to a19, then Bx20, which differs from the typed prefix
        // only in case, then bx21 to bx29. Typing "bx" makes index 21 the last visible row but
        // selects nothing, keeps the typed text and reports no event.
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < 30; i++)
                combo.addStringToComboBox((i == 20 ? "Bx" : i > 20 ? "bx" : "a") + i);
            combo.editor.setText("bx");
        });
        assertEquals(21, combo.listData.getLastVisibleIndex());
        assertEquals(-1, combo.listData.getSelectedIndex());
        assertEquals("bx", combo.editor.getText());
        assertNull(LastEvent.type);
        // getSelectedIndexString gives the index as text, and an empty string once select(-1)
        // clears it.
        combo.select(20);
        assertEquals("20", combo.getSelectedIndexString());
        combo.select(-1);
        assertEquals("", combo.getSelectedIndexString());
    }

    @Test
    public void valueControlsReportChanges() throws Exception {
        // The third constructor arguments pick the kind of each control; the asserts below pin the
        // orientation and inversion each one gets.
        jScrollbar h = new jScrollbar(f, "h", 12);
        jScrollbar v = new jScrollbar(f, "v", 13);
        jTrackBar th = new jTrackBar(f, "th", 16);
        jTrackBar tv = new jTrackBar(f, "tv", 17);
        jSpin spin = new jSpin(f, "spin", 19);
        jProgressBar progress = new jProgressBar(f, "progress");
        show(f, 300, 200);
        assertEquals(JScrollBar.HORIZONTAL, h.getOrientation());
        assertEquals(JScrollBar.VERTICAL, v.getOrientation());
        v.setValue(5);
        assertEvent("button", "v", f);
        assertEquals(JScrollBar.HORIZONTAL, th.getOrientation());
        assertTrue(tv.getInverted() && tv.getOrientation() == JScrollBar.VERTICAL && !th.getInverted());
        // The track bar's maximum is 10 when nothing else is set.
        assertEquals(10, th.getMaximum());
        th.setValue(3);
        assertEvent("button", "th", f);

        // Each arrow press runs on its own thread while the test holds the LastEvent class lock.
        // The thread changes the value and then blocks on that lock, so the value can be read
        // mid-press; once the lock is released and the thread joined, "button" has been reported
        // and the value is back to "0".
        for (JButton arrow : new JButton[] { spin.up, spin.down }) {
            Thread t = new Thread(() -> spin.actionPerformed(new ActionEvent(arrow, 0, "")));
            synchronized (LastEvent.class) {
                t.start();
                while (t.getState() != Thread.State.BLOCKED)
                    Thread.sleep(1);
                assertEquals(arrow == spin.up ? "1" : "_1", spin.getValue());
            }
            t.join();
            assertEvent("button", "spin", f);
            assertEquals("0", spin.getValue());
        }
        // clearData resets the progress value to 0.
        progress.setValue(40);
        assertEquals(40, progress.getValue());
        progress.clearData();
        assertEquals(0, progress.getValue());
    }

    @Test
    public void tabsTakeControlsAndReportSwitches() throws Exception {
        jTabbedPane tabs = new jTabbedPane(f, "tabs");
        jButton b1 = new jButton(f, "b1");
        // Adding a control before any tab is active throws NoSuchElementException.
        try {
            tabs.add(b1);
            fail();
        } catch (NoSuchElementException e) {
        }
        tabs.addTab("One");
        tabs.addTab("Two");
        // Adding tabs reports nothing.
        assertNull(LastEvent.type);
        // setActiveTab picks the tab that later add calls fill; getTab finds tabs by title
        // regardless of case, as "one" and "TWO" show.
        tabs.setActiveTab("first");
        tabs.add(b1);
        tabs.setActiveTab("second");
        jButton b2 = new jButton(f, "b2");
        tabs.add(b2);
        show(f, 300, 200);
        assertSame(tabs.getTab("one"), b1.getParent());
        assertSame(tabs.getTab("TWO"), b2.getParent());
        tabs.setNameOfTab("Deux", 1);
        assertEquals("Deux", tabs.getTitleAt(1));
        // loadImage returns the whole strip, 32 pixels wide, uncut.
        assertEquals(32, tabs.loadImage(tiles()).getIconWidth());
        // Switching tabs reports "button" with the tab control's name.
        tabs.setSelectedIndex(1);
        assertEvent("button", "tabs", f);
        // After a name that matches no tab, add throws again.
        tabs.setActiveTab("none");
        try {
            tabs.add(b2);
            fail();
        } catch (NoSuchElementException e) {
        }
    }

    @Test
    public void staticsAndFramesShowText() throws Exception {
        at(0, 0, 100, 20, "ss_right ");
        jStatic right = new jStatic(f, "right");
        at(0, 0, 100, 60, "ss_center ");
        jStatic tall = new jStatic(f, "tall");
        at(0, 0, 100, 60, "");
        jGroupbox group = new jGroupbox(f, "Caption");
        jStaticbox box = new jStaticbox(f, "box");
        show(f, 300, 200);
        // The short right-aligned static uses its field tf and has no ta, while the tall one uses
        // a wrapping ta.
        assertEquals(JTextField.RIGHT, right.tf.getHorizontalAlignment());
        assertNull(right.ta);
        assertTrue(tall.ta.getLineWrap());
        right.setText("new");
        assertEquals("new", right.tf.getText());
        // The first colour becomes the text area's disabled text colour.
        tall.setcolor(Color.red, Color.blue);
        assertEquals(Color.red, tall.ta.getDisabledTextColor());

        // The caption draws in red only after setcolor, and an empty caption draws no red at all.
        assertEquals(0, count(paint(group), 0xff0000, 0, 100));
        group.setcolor(Color.red, Color.white);
        assertTrue(count(paint(group), 0xff0000, 0, 100) > 0);
        group.setText("");
        assertEquals(0, count(paint(group), 0xff0000, 0, 100));
        assertTrue(box.getBorder() instanceof staticborder);

        javax.swing.JPanel red = new javax.swing.JPanel();
        red.setBackground(Color.red);
        red.setBounds(10, 10, 20, 20);
        jLayeredPane layers = new jLayeredPane();
        layers.setSize(50, 50);
        layers.add(red);
        // The layered pane paints its child: 20 x 20 = 400 red pixels.
        assertEquals(400, count(paint(layers), 0xff0000, 0, 50));
    }

    @Test
    public void messageBoxStylesGiveButtons() {
        // mb_ styles choose the options, the initial value and the message type; mb_defbutton2
        // makes the second option, No, the initial one.
        MessageDialog m = new MessageDialog("Sure?", "mb_yesnocancel mb_defbutton2 mb_iconquestion ");
        assertArrayEquals(new Object[] { "Yes", "No", "Cancel" }, m.getOptions());
        assertEquals("No", m.getInitialValue());
        assertEquals(JOptionPane.QUESTION_MESSAGE, m.getMessageType());
        // The dialog is only built and then disposed, so nothing is shown.
        m.createDialog("title").dispose();
    }

    @Test
    public void messageBoxStyleMapping() {
        // Columns are styles, expected options, initial value and message type: mb_defbuttonN
        // picks the Nth option, mb_iconstop gives ERROR, mb_iconhand and mb_iconexclamation give
        // WARNING, and with no icon the type is PLAIN.
        String[][] cases = {
            { "mb_yesno mb_iconstop", "[Yes, No]", "Yes", "" + JOptionPane.ERROR_MESSAGE },
            { "mb_okcancel mb_defbutton2", "[OK, Cancel]", "Cancel", "" + JOptionPane.PLAIN_MESSAGE },
            { "mb_retrycancel mb_iconhand", "[Retry, Cancel]", "Retry", "" + JOptionPane.WARNING_MESSAGE },
            { "mb_abortretryignore mb_defbutton3", "[Abort, Retry, Ignore]", "Ignore", "" + JOptionPane.PLAIN_MESSAGE },
            { "mb_iconexclamation", "[OK]", "OK", "" + JOptionPane.WARNING_MESSAGE } };
        for (String[] c : cases) {
            MessageDialog m = new MessageDialog("?", c[0]);
            assertEquals(c[1], java.util.Arrays.toString(m.getOptions()));
            assertEquals(c[2], m.getInitialValue());
            assertEquals(c[3], "" + m.getMessageType());
        }
    }

    @Test
    public void rtfShowsItsPlainText() throws Exception {
        jRTF rtf = new jRTF(f, "rtf", 20);
        // Control words and braces are dropped from the plain text, and \par becomes a newline.
        rtf.setText("{\\rtf1\\ansi Hello {\\b bold} world\\par}");
        assertEquals("Hello bold world\n", rtf.getText());
    }
}
