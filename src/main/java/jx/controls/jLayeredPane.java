/*
 * Panel that paints its own children in index order, each into a graphics copy clipped to that
 * child's bounds, so later children are drawn over earlier ones.
 */
package jx.controls;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JPanel;

public class jLayeredPane extends JPanel {

  private Vector layers = new Vector();

  protected void paintChildren (Graphics g) {
    // Holding the tree lock keeps the child list stable while it is walked.
    synchronized (getTreeLock()) {
      int startLayer = 0;
      int endLayer = getComponentCount() - 1;
      if (endLayer < 0) {
        return;
      }
      for (int i = startLayer; i <= endLayer; i++) {
        Component c = getComponent(i);
        Rectangle cr = c.getBounds();
        Graphics cg = g.create(cr.x, cr.y, cr.width, cr.height);
        if (c.isVisible()) c.paint(cg);
        cg.dispose();
      }
    }
  }
}
