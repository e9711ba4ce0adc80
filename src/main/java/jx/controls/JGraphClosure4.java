package jx.controls;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JGraphClosure4 extends MouseAdapter {

  private final jGraph  graph;

  JGraphClosure4 (jGraph pgraph) {
    graph = pgraph;
  }
  /**
   * {@inheritDoc}
   */
  public void mouseClicked (MouseEvent e) {
    graph.gleditflag = true;
  }

}
