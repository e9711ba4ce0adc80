package jx.controls;

import javax.swing.JPanel;

/**
 * The transparent glass pane of every CPFrame.
 */
public class glasspane extends JPanel {

  public glasspane() {
    setOpaque(false);
  }
}
