/*
 * Unit tests for three string behaviours: whole-word matching in space-separated style lists,
 * filtering styles against a configured allowed list, and splitting an entry's text at its newline
 * into help and tip.
 */
package jx.utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class UtilsTest {
    @Test
    public void containsMatchesWholeWordsOnly() {
        assertTrue(tk.contains("mb_yesnocancel mb_iconstop ", "mb_iconstop "));
        assertTrue(tk.contains("a  b", " a"));
        // A prefix of a listed word, or a longer word, must not count as a match.
        assertFalse(tk.contains("mb_yesnocancel ", "mb_yesno"));
        assertFalse(tk.contains("mb_yesno ", "mb_yesnocancel"));
        assertFalse(tk.contains("", "a"));
    }

    @Test
    public void setstylesKeepsOnlyTheAllowedStyles() {
        wd0.styles = "ws_disabled bogus  bs_defpushbutton bs_def";
        // The finally block resets wd0.styles so other tests don't see this configured list.
        try {
            assertEquals("ws_disabled bs_defpushbutton ", tk.setstyles("ws_disabled bs_defpushbutton "));
        } finally {
            wd0.styles = "";
        }
    }

    @Test
    public void helptipSplitsHelpFromTip() {
        idhelptip iht = new idhelptip();
        iht.add("save", "save.bmp", "Saves the file\nSave");
        // Text without a newline is expected to serve as both help and tip.
        iht.add("open", "", "Open");
        assertEquals("Saves the file", iht.gethelp("save"));
        assertEquals("Save", iht.gettip("save"));
        assertEquals("Open", iht.gethelp("open"));
        assertEquals("Open", iht.gettip("open"));
        // Unknown ids are expected to give empty strings.
        assertEquals("", iht.gethelp("none"));
        assertEquals("", iht.gettip("none"));
    }
}
