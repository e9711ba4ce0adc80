/*
 * Mouse listener that, on any click, sets gleditflag to true on the jGraph it was built with.
 */
package jx.controls;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JGraphClickClosure extends MouseAdapter {

  private final jGraph  graph;

  JGraphClickClosure (jGraph pgraph) {
    graph = pgraph;
  }
  /**
   * {@inheritDoc}
   */
  public void mouseClicked (MouseEvent e) {
    graph.gleditflag = true;
  }

}
