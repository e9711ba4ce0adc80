/*
 * Scrollable list control: a JList inside a JScrollPane, registered through CCINFO as type 6.
 * Items are kept in the data Vector, and the whole Vector is handed to the JList again after each
 * add or clear. A single click is reported as "select" and a double click as "button" through
 * LastEvent. Selections are read back as joined text.
 */
package jx.controls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.JC;
import jx.utils.LastEvent;

public class jListbox extends JPanel {


  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas "
  +"leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale "
  +"ws_vscroll ws_hscroll "
  +"lbs_extendedsel lbs_multicolumn lbs_multiplesel lbs_ownerdrawfixed lbs_sort ";


  JScrollPane jScrollPane = null;
  public JList jList = new JList();
  /**
   * Backing item list. After it changes, setListData must be called again for the JList to show
   * the change.
   */
  Vector data = new Vector();
  /**
   * Set from the lbs_multiplesel style. When false, the list allows only one selected row and the
   * two getters add no separators.
   */
  boolean multiple;
  final CCINFO ccinfo = new CCINFO();

  public jListbox(CPFrame pframe, String childname) {

    ccinfo.init(pframe, this, styles, childname, 6);

    jList.addMouseListener(new MouseAdapter() {
      /**
       * {@inheritDoc}
       */
      public void mouseClicked(MouseEvent e) {
        switch (e.getClickCount()) {
          case 1:
            LastEvent.notifyj(e, ccinfo, "select");
            break;
          case 2:
            LastEvent.notifyj(e, ccinfo, "button");
            break;
        }
      }
    });

    setLayout(new BorderLayout());
		jScrollPane = new JScrollPane(jList);
    add(jScrollPane, BorderLayout.CENTER); 
		jScrollPane.setAutoscrolls(true); 
    // Each scrollbar appears as needed only when its ws_hscroll or ws_vscroll style is present,
    // and is never shown otherwise.
    jScrollPane.setHorizontalScrollBarPolicy(
          ccinfo.hasstyle("ws_hscroll ") ?
              JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED :
              JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    jScrollPane.setVerticalScrollBarPolicy(
      ccinfo.hasstyle("ws_vscroll ") ? 
          JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED :
          JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    multiple = ccinfo.hasstyle("lbs_multiplesel ");
    if (!multiple) {
      jList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    setBackground(Color.white);
    ccinfo.finish();
  }


  public void clearData() {
    data = new Vector();
    jList.setListData(data);
  }

  public void add(String item) {
    data.add(item);
    jList.setListData(data);
  }


  /**
   * Joins the selected item texts in index order. In multiple mode each text is followed by a
   * newline. With nothing selected the result is an empty string.
   */
  public String getSelectedStrings() {
    String sr = "";
    int[] s = jList.getSelectedIndices();
    if (s.length==0)
      return sr;
    for (int i = 0; i < s.length ; i++)
      sr += (((String) jList.getModel().getElementAt(s[i])) + (multiple?"\n":""));
    return sr;
  }

  /**
   * Selecting rows 0 and 2 in multiple mode gives "0 2 " with a trailing space. In single mode
   * only one index can be selected, so the result is just that number.
   */
  public String getSelectedIndexStrings() {
    String sr = "";
    int[] s = jList.getSelectedIndices();
    if (s.length==0)
      return sr;
    for (int i = 0; i < s.length ; i++)
      sr += (String.valueOf(s[i]) + (multiple?" ":""));
    return sr;
  }

	public void setFont(Font font){
		if(jList == null) return;
		if(font == null) return;
		jList.setFont(font);
	}

  /**
   * Index -1 clears the selection. Any index below -1, or at or past the item count, throws
   * JC.eccmdfail. In multiple mode the row is added to the existing selection instead of replacing
   * it, and then it is scrolled into view.
   */
  public void select(int index){
    if(index < -1 || index >= jList.getModel().getSize()) throw JC.eccmdfail;
    if(index==-1)
      jList.clearSelection();
    else {
      if(multiple)
        jList.addSelectionInterval(index,index);
      else
        jList.setSelectedIndex(index); 
      jList.ensureIndexIsVisible(index);
    }
  }

  public void doLayout() {
    super.doLayout();
    jScrollPane.doLayout();
  }
  
}
