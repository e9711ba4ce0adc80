/*
 * Radio button that reports each action as "button" through LastEvent and belongs to a Swing
 * ButtonGroup. Every constructed button is appended to the static checkbox_collection. A button
 * with the group style joins the current static checkboxGroup, and any other button starts a new
 * one. makeCheckboxGroup later puts every collected button into one fresh group, stores that group
 * in chbgrpVector and empties the collection.
 */
package jx.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.LastEvent;

public class jRadioButton extends JRadioButton implements ActionListener{

  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas "
      + "leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale " 
      + "bs_lefttext ";
  static Vector chbgrpVector = null;
  static Vector checkbox_collection = null;
  static ButtonGroup checkboxGroup = null;
  final CCINFO ccinfo = new CCINFO();

  public jRadioButton (CPFrame pframe, String childname) { 
    super(childname);
    ccinfo.init(pframe, this, styles, childname,  9);
    addActionListener(this);
    if (checkbox_collection == null)
  	{
  	  checkbox_collection = new Vector();
  	}
    checkbox_collection.addElement(this);
    if (ccinfo.hasstyle("group ")) {
      addCheckButtonToTheGroup();
    } else {
      createNewGroup();
    }
    ccinfo.finish();
  }
/**
 * {@inheritDoc}
 */
  public void actionPerformed (ActionEvent e) {
    LastEvent.notifyj(e, ccinfo, "button");
  }

  public static void makeCheckboxGroup()
  {
    if (checkbox_collection == null || checkbox_collection.size() < 1)
	{
    	return;
	}

    if (chbgrpVector == null)
    {
  	  chbgrpVector = new Vector();
    }
  	// This local variable hides the static checkboxGroup field, which is left unchanged here.
  	ButtonGroup checkboxGroup = new ButtonGroup();
	for (int i=0; i<checkbox_collection.size(); i++)
	  checkboxGroup.add((JRadioButton)checkbox_collection.elementAt(i));
	// With the collection set to null, the next constructed button starts a new collection.
	checkbox_collection = null;
	chbgrpVector.addElement(checkboxGroup);
  }
  public void addCheckButtonToTheGroup()
  {
    if(checkboxGroup==null)
      checkboxGroup = new ButtonGroup();
    checkboxGroup.add(this);
  }
  public void createNewGroup()
  {
    checkboxGroup = new ButtonGroup();
    checkboxGroup.add(this);
  }

}
