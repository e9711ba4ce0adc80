package jx.frames;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import jx.utils.LastEvent;

/**
 * The action bound to a key CPFrame registers: reports "button" with the key's name.
 */
public class shortcut extends AbstractAction
{
    String key_name;

    public shortcut(String key_name)
    {
        this.key_name = key_name;
    }

    public void actionPerformed(ActionEvent e)
    {
        LastEvent.notifyj(e, J.findframe((Component)e.getSource()), null, key_name, "button", null);
    }
}
