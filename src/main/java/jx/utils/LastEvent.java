/*
 * Stores the latest user event's parts in static fields and wakes every thread waiting on
 * LastEvent.class. The shorter overloads take the frame and id from a CCINFO.
 */
package jx.utils;

import java.awt.AWTEvent;
import java.awt.event.MouseEvent;

import jx.frames.CCINFO;
import jx.frames.CPFrame;

/**
 * Keeps the last user event for the caller; threads waiting on LastEvent.class are woken on each.
 */
public class LastEvent
{
    public static AWTEvent event;
    public static CPFrame frame;
    public static CCINFO ccinfo;
    public static String id;
    public static String type;
    public static Object data;

    public static synchronized void notifyj(AWTEvent e, CPFrame f, CCINFO c, String pid, String ptype, Object pdata)
    {
        event = e;
        frame = f;
        ccinfo = c;
        id = pid;
        type = ptype;
        data = pdata;
        // The method is static synchronized, so it owns the class monitor that notifyAll needs.
        // Woken waiters read the fields only after they get the lock back.
        LastEvent.class.notifyAll();
    }

    public static void notifyj(AWTEvent e, CCINFO c, String ptype)
    {
        notifyj(e, c.parentf, c, c.id, ptype, null);
    }

    public static void notifymouse(MouseEvent e, CCINFO c, String captype)
    {
        // A null captype reports nothing.
        if (captype != null)
            notifyj(e, c, captype);
    }
}
