package jx.utils;

/**
 * The console's input channel: the last line entered, for the caller.
 */
public class st
{
    public static boolean inz = false;
    public static String line;

    public static synchronized void onPressEnter(String pline, boolean b)
    {
        line = pline;
        st.class.notifyAll();
    }
}
