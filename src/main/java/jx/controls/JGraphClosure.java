/*
 * Mouse and motion listener for one jGraph that passes every press, release, drag and move to
 * LastEvent.notifymouse with the graph's captype and this CCINFO. A press also stores the event
 * and its x and y in the graph's lastme, mx and my, and clears edmove and edbox. A drag draws a
 * box through gdrawbox only while gedcapture is set, then stores the event in lastme.
 */
package jx.controls;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

import jx.frames.CCINFO;
import jx.utils.LastEvent;

class JGraphClosure extends MouseInputAdapter {

  private final jGraph  graph;
  private final CCINFO    ccinfo;

  JGraphClosure (jGraph pgraph, CCINFO pccinfo) {
    graph = pgraph;
    ccinfo = pccinfo;
  }
  /**
   * {@inheritDoc}
   */
  public void mousePressed (MouseEvent e) {
    graph.lastme = e; 
    graph.edmove = false;
    graph.edbox = false;
    graph.mx = e.getX();
    graph.my = e.getY();
    LastEvent.notifymouse(e, ccinfo, graph.captype);
  }

  /**
   * {@inheritDoc}
   */
  public void mouseReleased (MouseEvent e) {
    LastEvent.notifymouse(e, ccinfo, graph.captype);
  }

  /**
   * {@inheritDoc}
   */
  public void mouseDragged (MouseEvent e) {
    if (graph.gedcapture) {
      graph.gdrawbox(e.getX(), e.getY());
    }
    graph.lastme = e; 
    LastEvent.notifymouse(e, ccinfo, graph.captype);
  }

  /**
   * {@inheritDoc}
   */
  public void mouseMoved (MouseEvent e) {
    LastEvent.notifymouse(e, ccinfo, graph.captype);
  }

}
