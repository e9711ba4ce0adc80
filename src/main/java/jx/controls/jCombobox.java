/*
 * Builds a list-style combo box from a JTextField above a scrolling JList whose items come from a
 * Vector of strings. Typing in the field scrolls the list to the first item starting with the
 * typed text. Picking a list item copies it into the field and reports a "select" event to
 * LastEvent, while Enter in the field reports "button". Two flags stop the field and the list from
 * triggering each other: isProcessTextListener mutes text handling while code writes the field,
 * and isStateChange mutes selection handling while text handling clears the selection.
 */
package jx.controls;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.JC;
import jx.utils.LastEvent;

public class jCombobox extends JPanel implements ListSelectionListener, ItemSelectable, ActionListener, DocumentListener {

    public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale ws_vscroll ws_hscroll ";
    public JTextField editor;
    public JList listData;
    public JScrollPane jscrollpane;
    private Vector dataModel;
    final CCINFO ccinfo;
    boolean isProcessTextListener;
    boolean isStateChange;
    transient ItemListener itemListener;

    public jCombobox(CPFrame frame, String text) {
        editor = new JTextField();
        listData = new JList();
        dataModel = new Vector();
        ccinfo = new CCINFO();
        isProcessTextListener = true;
        isStateChange = true;
        ccinfo.init(frame, this, styles, text, 8);
        setLayout(new BorderLayout());
        editor.setBackground(Color.white);
        editor.getDocument().addDocumentListener(this);
        add(editor, BorderLayout.NORTH);
        jscrollpane = new JScrollPane(listData);
        jscrollpane.setBackground(Color.white);
        listData.setBackground(Color.white);
        listData.addListSelectionListener(this);
        add(jscrollpane, BorderLayout.CENTER);
        editor.addActionListener(this);
        setBackground(Color.white);
        ccinfo.finish();
    }

    /**
     * Can run from the JPanel constructor before editor and listData are assigned, hence the null
     * checks. The font goes only to the two children, not to the panel itself.
     */
    public void setFont(Font font) {
        if (listData == null || editor == null || font == null) {
            return;
        }
        listData.setFont(font);
        editor.setFont(font);
    }

    public void clearData() {
        // setListData is called after every change to the Vector so the list gets a model that
        // reflects the current items.
        dataModel = new Vector();
        listData.setListData(dataModel);
    }

    public void addStringToComboBox(String name) {
        dataModel.add(name);
        listData.setListData(dataModel);
    }

    public String getSelectedString() {
        return editor.getText();
    }

    public String getSelectedIndexString() {
        int index = listData.getSelectedIndex();
        // Gives the selected index as decimal text, or an empty string when nothing is selected.
        return -1 == index ? "" : "" + index;
    }

    void setProcessTextListener(boolean flag) {
        isProcessTextListener = flag;
    }

    void setStateChange(boolean flag) {
        isStateChange = flag;
    }

    private String[] getItems() {
        String vs[] = new String[dataModel.size()];
        for (int i = 0; i < dataModel.size(); i++) {
            vs[i] = (String) dataModel.elementAt(i);
        }

        return vs;
    }

    /**
     * Matching is a case-sensitive prefix test on the trimmed text. For example, items "apple",
     * "apricot" and "banana" with "ap" typed scroll to index 0. An empty field only clears the
     * selection.
     */
    public void textValueChanged() {
        if (!isProcessTextListener) {
            return;
        }
        // Lowered so that the selection events from clearSelection are ignored by valueChanged.
        setStateChange(false);
        String vs[] = getItems();
        String text = editor.getText().trim();
        listData.clearSelection();
        int l = text.length();
        if (l != 0) {
            for (int i = 0; i < vs.length; i++) {
                if (vs[i].length() < l || !vs[i].substring(0, l).equals(text)) {
                    continue;
                }
                listData.ensureIndexIsVisible(i);
                break;
            }
        }

        setStateChange(true);
    }

    public void itemStateChanged(ItemEvent ie) {
    }

    public void select(int index) {
        // -1 clears the selection and the field. Any index outside -1..size-1 throws JC.eccmdfail.
        if (index < -1 || index >= listData.getModel().getSize()) {
            throw JC.eccmdfail;
        }
        // Text handling is off while this method writes the field. setSelectedIndex still reaches
        // valueChanged, which also fills the field and reports a "select" event.
        setProcessTextListener(false);
        if (-1 == index) {
            listData.clearSelection();
            listData.ensureIndexIsVisible(index);
            editor.setText("");
        } else {
            listData.setSelectedIndex(index);
            listData.ensureIndexIsVisible(index);
            editor.setText((String) listData.getSelectedValue());
            editor.repaint();
        }
        setProcessTextListener(true);
    }

    public synchronized void addItemListener(ItemListener listener) {
        if (listener == null) {
            return;
        }
        itemListener = AWTEventMulticaster.add(itemListener, listener);
    }

    public synchronized void removeItemListener(ItemListener listener) {
        if (listener == null) {
            return;
        }
        itemListener = AWTEventMulticaster.remove(itemListener, listener);
    }

    public Object[] getSelectedObjects() {
        return listData.getSelectedValues();
    }

    protected void processItemEvent(ItemEvent ie) {
        if (ie.getStateChange() == ItemEvent.SELECTED) {
            LastEvent.notifyj(ie, ccinfo, "select");
        }
    }

    public void actionPerformed(ActionEvent ae) {
        LastEvent.notifyj(ae, ccinfo, "button");
    }

    public void insertUpdate(DocumentEvent documentevent) {
        textValueChanged();
    }

    public void removeUpdate(DocumentEvent documentevent) {
        textValueChanged();
    }

    public void changedUpdate(DocumentEvent documentevent) {
        textValueChanged();
    }

    public void valueChanged(ListSelectionEvent lse) {
        if (!isStateChange) {
            return;
        }
        // Only the last event of an adjusting selection is acted on, and an empty selection is
        // ignored.
        if (lse.getValueIsAdjusting()) {
            return;
        }
        if (listData.getSelectedValue() == null) {
            return;
        }
        // The earlier flag value is restored rather than forced to true, so a call nested inside
        // select keeps text handling off until select finishes.
        boolean flag = isProcessTextListener;
        setProcessTextListener(false);
        editor.setText((String) listData.getSelectedValue());
        editor.repaint();
        setProcessTextListener(flag);
        processItemEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, (String) listData.getSelectedValue(), ItemEvent.SELECTED));
    }

    public void doLayout() {
        super.doLayout();
        jscrollpane.doLayout();
    }
}
