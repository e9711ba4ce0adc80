package jx.utils;

import java.util.StringTokenizer;

public class tk
{
    /**
     * Returns the words of wd0.styles that 'allowed' lists, each followed by a space.
     */
    public static String setstyles(String allowed)
    {
        String s = "";
        StringTokenizer st = new StringTokenizer(wd0.styles);
        while (st.hasMoreTokens())
        {
            String w = st.nextToken();
            if (contains(allowed, w))
                s += w + " ";
        }
        return s;
    }

    /**
     * True when 'style', spaces aside, is a whole word of 'styles'.
     */
    public static boolean contains(String styles, String style)
    {
        String w = style.trim();
        StringTokenizer st = new StringTokenizer(styles);
        while (st.hasMoreTokens())
            if (st.nextToken().equals(w))
                return true;
        return false;
    }
}
