/*
 * Splits each tool's text at its first newline into help and tooltip, both kept by tool id.
 */
package jx.utils;

import java.util.Hashtable;

/**
 * The help and tooltip of each tool, given as "help\ntip".
 */
public class idhelptip
{
    Hashtable helps = new Hashtable();
    Hashtable tips = new Hashtable();

    public void add(String id, String iconPath, String text)
    {
        // "Saves the file\nSave" gives help "Saves the file" and tip "Save"; text with no newline
        // goes whole to both.
        int i = text.indexOf('\n');
        helps.put(id, i == -1 ? text : text.substring(0, i));
        tips.put(id, i == -1 ? text : text.substring(i + 1));
    }

    public String gethelp(String id)
    {
        // An unknown id gives an empty string.
        Object s = helps.get(id);
        return s == null ? "" : (String)s;
    }

    public String gettip(String id)
    {
        Object s = tips.get(id);
        return s == null ? "" : (String)s;
    }
}
