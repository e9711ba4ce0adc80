package jx.controls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

import jx.frames.CCINFO;
import jx.frames.CPFrame;
import jx.utils.LastEvent;

/**
 * The graph box: reports the mouse while captype is set, draws a rubber-band box while gedcapture is set.
 */
public class jGraph extends JPanel {

  public static final String styles = "ws_border ws_disabled group ws_clipchildren ws_clipsiblings nopas "
  + "leftmove rightmove topmove bottommove leftscale rightscale topscale bottomscale ";
  public CCINFO ccinfo;
  public boolean wantresize = false;
  public MouseEvent lastme;
  public boolean edmove, edbox;
  public int mx, my;
  public String captype = null;
  public boolean gedcapture = false;
  public boolean gleditflag = false;
  // the far corner of the box drawn last
  int boxx, boxy;

  public jGraph(CPFrame pframe, String childname) {
    new CCINFO().init(pframe, this, styles, childname, 5);
    JGraphClosure closure = new JGraphClosure(this, ccinfo);
    addMouseListener(closure);
    addMouseMotionListener(closure);
    addMouseListener(new JGraphClickClosure(this));
    setBackground(Color.white);
    ccinfo.finish();
  }

  /**
   * Copies the current size into lastw/lasth before raising a "size" event, so the reported size
   * is the one now recorded.
   */
  public void sendSize() {
    ccinfo.lastw = ccinfo.w;
    ccinfo.lasth = ccinfo.h;
    LastEvent.notifyj(null, ccinfo, "size");
  }

  /**
   * Draws the box from the press point to x, y, erasing the last one.
   */
  public void gdrawbox(int x, int y) {
    Graphics g = getGraphics();
    // getGraphics gives null while the panel cannot be drawn on. Nothing is drawn then, and
    // boxx/boxy keep the last box.
    if (g == null) return;
    g.setColor(Color.black);
    // XOR against the background makes drawing the same rectangle twice erase it. That is how the
    // previous box is removed without a repaint.
    g.setXORMode(getBackground());
    // The first call after a press has no earlier box to erase.
    if (edbox)
      g.drawRect(Math.min(mx, boxx), Math.min(my, boxy), Math.abs(boxx - mx), Math.abs(boxy - my));
    // min/abs turn any drag direction into a positive-size rectangle. Pressing at 60,50 and
    // dragging to 40,30 gives 40,30 with size 20x20.
    g.drawRect(Math.min(mx, x), Math.min(my, y), Math.abs(x - mx), Math.abs(y - my));
    g.dispose();
    boxx = x;
    boxy = y;
    edbox = true;
  }
}
