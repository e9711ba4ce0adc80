/*
 * Status bar divided into insets that are looked up by id. addinsets appends a StatusBarInsets,
 * and only the first one has no 3D frame. setInfoToInset changes the text of the inset with a
 * given id. On each layout the later insets are placed right to left at their own widths, and the
 * first inset takes the width left over at the left edge.
 */
package jx.controls;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

import jx.frames.CPFrame;

public class jStatusBar extends JPanel {

    int   length;
    String id;
    Vector vecInfo = new Vector();
    Hashtable insetsInfo = new Hashtable();

public jStatusBar(CPFrame cpframe, int plen)
{
length = plen;
}
/**
 * 
 * @param pinfo String
 * @param pid String
 * @param px int
 */
public void addinsets(String pinfo, String pid, int px) {
  StatusBarInsets sbi = new StatusBarInsets(pinfo,px,
        insetsInfo.size() > 0 ? StatusBarInsets.frame3d:StatusBarInsets.frameNone);
  insetsInfo.put(pid,sbi);
  vecInfo.addElement(sbi);
  makeAppropriateSizes();
}
/**
 * 
 * @param pid String
 * @param pinfo String
 * @return boolean
 */
public boolean setInfoToInset(String pid,String pinfo) {
  // An unknown id yields null, which fails the instanceof test, so the method returns false.
  if(insetsInfo.get(pid) instanceof StatusBarInsets){
    StatusBarInsets sbi = (StatusBarInsets)insetsInfo.get(pid);
    if(sbi == null) return false;
    sbi.setInfo(pinfo);
    repaint();
    return true;
  } else {
    return false;
  }
}

/**
 * {@inheritDoc}
 */
public void doLayout() {
    makeAppropriateSizes();
    repaint();
}

void makeAppropriateSizes() {
    int i;
    Dimension size = getSize();
    int w = size.width;
    StatusBarInsets sbi;
    if(vecInfo.size() < 1) return;
    // Example: width 300 with three insets, the last two 80 and 60 wide. The last goes at x 238
    // and the middle at x 156. The first starts at x 1 with width 155.
    for (i= vecInfo.size()-1; i > 0; i--) {
      sbi = (StatusBarInsets)vecInfo.elementAt(i);
      if(sbi == null) continue;
      sbi.setBounds(w-sbi.width-2, 1, sbi.width, size.height-2);
      w=w-sbi.width-2;
    } // for
    sbi = (StatusBarInsets)vecInfo.elementAt(0);
    if(sbi == null) return;
    sbi.setBounds(1, 1, w-1, size.height-2);
    repaint();
}

protected void paintComponent(Graphics g)
{
  draw(g, 0, getSize().height);
}

public void draw(Graphics g,int x, int y)
{
  int i;
  int gw = getSize().width;
  int gh = getSize().height;
  StatusBarInsets sbi;

  g.setColor(getBackground());
  // The background is filled as a raised 3D rectangle ending at y, and paintComponent passes the
  // full height as y.
  g.fill3DRect(0, y-gh, gw, gh, true);
  for (i = 0; i<vecInfo.size(); i++){
    sbi = (StatusBarInsets)vecInfo.elementAt(i);
    Graphics g1 = g.create();
    g1.setColor(getBackground());
    sbi.draw(g1, y);
    g1.dispose();
  }

}
}
