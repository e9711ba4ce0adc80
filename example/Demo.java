// The caller's part, as the script runtime does it: one window, a few controls, a menu item,
// a toolbar tool, a status bar and a console; prints each event and each console line.
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import jx.controls.jButton;
import jx.controls.jTextArea;
import jx.controls.jTextField;
import jx.controls.jToolbar;
import jx.frames.CPFrame;
import jx.utils.LastEvent;
import jx.utils.st;
import jx.utils.wd0;

public class Demo {
    /**
     * Overwrites the shared static wd0 bounds and styles, which keep their values until the next
     * call, so each control below is preceded by its own place call.
     */
    static void place(int x, int y, int w, int h, String styles) {
        wd0.xywh_pos = new Rectangle(x, y, w, h);
        wd0.styles = styles;
    }

    public static void main(String[] args) throws Exception {
        CPFrame frame = new CPFrame("jx demo", "");
        place(10, 10, 80, 25, "bs_defpushbutton ");
        new jButton(frame, "OK");
        place(100, 10, 180, 25, "");
        new jTextField(frame, "name");
        place(10, 45, 270, 120, "ws_vscroll rightmove bottommove ");
        jTextArea console = new jTextArea(frame, "console");
        console.textArea.ijx();

        frame.addMenu(new JMenu("File"));
        JMenuItem open = new JMenuItem("Open");
        open.addActionListener(frame.cmenulistener);
        frame.getMenu().add(open);
        frame.releaseLastMenu();

        // a bundle of two 16x15 tiles, written as BMP
        BufferedImage tiles = new BufferedImage(32, 15, BufferedImage.TYPE_INT_RGB);
        // Columns 0 to 15 get one colour and columns 16 to 31 another, so each tile is a single
        // solid block and the two tiles differ.
        for (int x = 0; x < 32; x++)
            for (int y = 0; y < 15; y++)
                tiles.setRGB(x, y, x < 16 ? 0x3060c0 : 0xc03030);
        // The image is written to a temporary file because setImages takes a path rather than an
        // image.
        File bundle = File.createTempFile("tiles", ".bmp");
        ImageIO.write(tiles, "bmp", bundle);
        frame.setToolbar(new jToolbar());
        frame.toolbar.setImages(bundle.getPath());
        // The last argument is in the help, newline, tip form that idhelptip.add splits at its
        // first newline.
        frame.addToolbarCommand("save", 0, 0, "", "Saves the file\nSave");
        frame.setToolbarVisible(true);

        frame.addStatusBar(20);
        frame.addStatusMember("help", "Ready", 150);
        frame.addStatusMember("pos", "Ln 1", 60);
        frame.setStatusbarVisible(true);

        frame.sizesub(300, 280);
        frame.initListeners();
        frame.setVisible(true);

        // Waits on the st.class monitor, which st.onPressEnter also holds since it is static
        // synchronized. That call can therefore only run while this thread sits in wait, and its
        // notifyAll wakes the thread to print st.line.
        Thread lines = new Thread() {
            public void run() {
                synchronized (st.class) {
                    while (true) {
                        try { st.class.wait(); } catch (InterruptedException e) { return; }
                        System.out.println("line: " + st.line);
                    }
                }
            }
        };
        // As a daemon thread, this line printer does not keep the process alive.
        lines.setDaemon(true);
        lines.start();

        // LastEvent.notifyj holds this same monitor and calls notifyAll, so each event wakes this
        // loop. Writing "close".equals copes with a null type, and the loop stops after printing
        // the close event.
        synchronized (LastEvent.class) {
            do {
                LastEvent.class.wait();
                System.out.println("event: " + LastEvent.type + " " + LastEvent.id);
            } while (!"close".equals(LastEvent.type));
        }
        // The visible frame keeps the AWT event thread running, so the process ends only through
        // this call.
        System.exit(0);
    }
}
