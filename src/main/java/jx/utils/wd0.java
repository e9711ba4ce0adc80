package jx.utils;

import java.awt.Rectangle;

/**
 * What the caller asks for the next control: its bounds and its styles.
 */
public class wd0
{
    public static Rectangle xywh_pos = new Rectangle();
    public static String styles = "";
}
