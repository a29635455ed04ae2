// Example start: does the host application's part (not part of the plug-in).
package example;

import com.cyleno.Lottery;
import com.cyleno.preferences.PreferencesPropertyPage;
import com.cyleno.ui.util.MessageBox;
import com.cyleno.wnupdate.WnDownloadPlugin;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Opens a lottery, loads the plug-in and shows a window with its download menu.
 * Arguments: name numberCount minNumber maxNumber bonusCount minBonus maxBonus file
 */
public class ExampleHost {
    /** The menu the plug-in adds its action to; the plug-in's menu id is hidden, blank in this copy. */
    static final String MENU_DOWNLOAD_ID = "";

    /**
     * Readers such as LottoUkReader take Lottery.get() when they are built, so the lottery is set
     * before the plug-in is created and loaded, and the window is built only if the plug-in
     * applies.
     */
    public static void main(String[] args) throws Exception {
        // Fewer than eight arguments exits with status 2, and extra arguments are ignored; a
        // non-numeric count makes Integer.parseInt throw and ends main.
        if (args.length < 8) {
            System.err.println("usage: name numberCount minNumber maxNumber bonusCount minBonus maxBonus file");
            System.exit(2);
        }
        Lottery.set(new Lottery(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]),
                Integer.parseInt(args[3]), Integer.parseInt(args[4]), Integer.parseInt(args[5]),
                Integer.parseInt(args[6]), new File(args[7])));
        WnDownloadPlugin plugin = new WnDownloadPlugin();
        plugin.load();
        // When no module applies, a message is shown and main returns without opening a window.
        if (!plugin.isApplicable()) {
            MessageBox.message("No module downloads the winning numbers of " + args[0] + ".");
            return;
        }
        // The Swing components are built on the event dispatch thread.
        SwingUtilities.invokeLater(() -> show(plugin, args[0]));
    }

    static void show(WnDownloadPlugin plugin, String title) {
        JFrame frame = new JFrame(title);
        JMenuBar menuBar = new JMenuBar();
        JMenu file = new JMenu("File");
        file.setName("file");
        JMenuItem preferences = new JMenuItem("Preferences");
        // The dialog is rebuilt on every click, so the pages are fetched from the plug-in each
        // time.
        preferences.addActionListener(e -> showPreferences(frame, plugin));
        file.add(preferences);
        menuBar.add(file);
        JMenu download = new JMenu("Download");
        download.setName(MENU_DOWNLOAD_ID);
        menuBar.add(download);
        // Both menus are named and placed in the bar before this call, because the plug-in adds
        // its action to the Download menu.
        plugin.installMenu(menuBar);
        frame.setJMenuBar(menuBar);
        // Closing the window ends the JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(400, 200);
        frame.setVisible(true);
    }

    /**
     * Adds one tab per page, in the collection's iteration order; after OK, only pages whose
     * canApply is true are applied.
     */
    static void showPreferences(JFrame frame, WnDownloadPlugin plugin) {
        Collection pages = plugin.preferences();
        JTabbedPane tabs = new JTabbedPane();
        for (Iterator it = pages.iterator(); it.hasNext();) {
            PreferencesPropertyPage page = (PreferencesPropertyPage) it.next();
            tabs.addTab(page.getName(), page.getComponent());
        }
        // Cancel or closing the dialog returns without applying any page.
        if (JOptionPane.showConfirmDialog(frame, tabs, "Preferences", JOptionPane.OK_CANCEL_OPTION)
                != JOptionPane.OK_OPTION)
            return;
        for (Iterator it = pages.iterator(); it.hasNext();) {
            PreferencesPropertyPage page = (PreferencesPropertyPage) it.next();
            if (page.canApply())
                page.doApply();
        }
    }
}
