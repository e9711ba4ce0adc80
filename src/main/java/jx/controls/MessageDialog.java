/*
 * Configures a JOptionPane from a space-separated style string. A button keyword chooses the
 * button set, a defbutton keyword chooses which button starts selected, and an icon keyword
 * chooses the message type. Each group is tested in a fixed order with tk.contains, and the first
 * match wins. Without a button keyword, a single OK button is used.
 */
package jx.controls;

import javax.swing.JOptionPane;

import jx.frames.J;
import jx.utils.tk;

public class MessageDialog extends JOptionPane{
    String styles;
    public String mainname;
    public MessageDialog(String caption,String style)
    {
        styles=style;
        setFont(J.FontControls);
        setMessage(caption);
        if (tk.contains(styles,"mb_okcancel"))
            doTwoButton("OK","Cancel");
        else if (tk.contains(styles,"mb_yesno"))
            doTwoButton("Yes","No");
        else if (tk.contains(styles,"mb_yesnocancel"))
            doThreeButton("Yes","No","Cancel");
        else if (tk.contains(styles,"mb_retrycancel"))
            doTwoButton("Retry","Cancel");
        else if (tk.contains(styles,"mb_abortretryignore"))
            doThreeButton("Abort","Retry","Ignore");
        else doOneButton("OK");
        // With no icon keyword, the message type is left unchanged.
        if (tk.contains(styles,"mb_iconinformation")) setMessageType(JOptionPane.INFORMATION_MESSAGE); else
        if (tk.contains(styles,"mb_iconquestion")) setMessageType(JOptionPane.QUESTION_MESSAGE); else
        if (tk.contains(styles,"mb_iconstop")) setMessageType(JOptionPane.ERROR_MESSAGE); else
        if (tk.contains(styles,"mb_iconexclamation")) setMessageType(JOptionPane.WARNING_MESSAGE); else
        if (tk.contains(styles,"mb_iconasterisk")) setMessageType(JOptionPane.INFORMATION_MESSAGE); else
        if (tk.contains(styles,"mb_iconhand")) setMessageType(JOptionPane.WARNING_MESSAGE);
    }
    /**
     * In every button helper, mainname holds the first button's label.
     */
    protected void doOneButton(String b1)
    {
        mainname=b1;
        setOptions(new Object[]{b1});
        setOptionType(JOptionPane.DEFAULT_OPTION);
        setInitialValue(b1);
    }
    protected void doTwoButton(String b1, String b2)
    {
        mainname=b1;
        setOptions(new Object[]{b1,b2});
        setOptionType(JOptionPane.YES_NO_OPTION);
        setInitialValue(tk.contains(styles,"mb_defbutton2")?b2:b1);
    }
    protected void doThreeButton(String b1, String b2,String b3)
    {
        mainname=b1;
        setOptions(new Object[]{b1,b2,b3});
        setOptionType(JOptionPane.YES_NO_CANCEL_OPTION);
        // mb_defbutton3 is tested before mb_defbutton2, so if both appear the third button starts
        // selected. With neither, the first button does.
        setInitialValue(tk.contains(styles,"mb_defbutton3")?b3:tk.contains(styles,"mb_defbutton2")?b2:b1);
    }

    public int getMaxCharactersPerLineCount() {
        return 100;
    }
}
