/*
 * Drives the plug-in end to end: finding the module for the open lottery, adding its menu action,
 * storing its address through the preferences page, and downloading draws into the lottery's file.
 * Each test gets a new temporary folder, a current Lottery whose winning-numbers file is
 * uklotto.txt in that folder, and a loaded plug-in. Downloads read a local CSV whose file URI is
 * stored under the module's URL property. Checking that saved does not exist shows that a failed
 * download left no file behind.
 */
package com.cyleno.wnupdate;

import static org.junit.jupiter.api.Assertions.*;

import com.cyleno.Lottery;
import com.cyleno.exception.InternalSystemErrorException;
import com.cyleno.ui.ProgressDlg;
import com.cyleno.ui.util.MessageBox;
import com.cyleno.util.UpgradeDlg;
import com.cyleno.util.UserProperties;
import com.cyleno.wnupdate.nationallotteryuk.lottouk.LottoUkModule;
import com.cyleno.wnupdate.nationallotteryuk.lottouk.LottoUkReader;
import com.cyleno.wnupdate.tipos.loto535.Loto535Module;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WnDownloadPluginTest {
    @TempDir
    Path dir;
    File saved;
    WnDownloadPlugin plugin;

    @BeforeEach
    void openUkLotto() throws Exception {
        saved = dir.resolve("uklotto.txt").toFile();
        Lottery.set(new Lottery("UK Lotto", 6, 1, 59, 1, 1, 59, saved));
        plugin = new WnDownloadPlugin();
        plugin.load();
    }

    /** Points the UK Lotto module at a local draw-history file. */
    UpdateModule moduleReading(String csv) throws Exception {
        Path file = dir.resolve("draws.csv");
        Files.writeString(file, csv);
        UpdateModule module = plugin.findModule();
        UserProperties.get().set(module.getUrlPropertyId(), file.toUri().toString());
        return module;
    }

    @Test
    void findsTheModuleForTheOpenLotteryIgnoringCase() {
        assertTrue(plugin.isApplicable());
        assertInstanceOf(LottoUkModule.class, plugin.findModule());
        // Matching ignores case, so the lowercase name still finds Loto535Module.
        Lottery.set(new Lottery("loto 5 z 35", 5, 1, 35, 0, 0, 0, saved));
        assertInstanceOf(Loto535Module.class, plugin.findModule());
    }

    @Test
    void addsTheDownloadActionToTheDownloadMenuOnly() {
        JMenuBar bar = new JMenuBar();
        JMenu file = new JMenu("File");
        file.setName("file");
        JMenu download = new JMenu("Download");
        download.setName(""); // the plug-in's menu id is hidden, blank in this copy
        bar.add(file);
        bar.add(download);
        // Only the menu whose name matches gets items: File stays empty, Download gets two, and
        // the action sits at index 1.
        plugin.installMenu(bar);
        assertEquals(0, file.getItemCount());
        assertEquals(2, download.getItemCount());
        JMenuItem item = download.getItem(1);
        assertInstanceOf(WnDownloadAction.class, item.getAction());
    }

    @Test
    void preferencesPageStoresTheUrlAndRefusesAnEmptyOne() {
        Collection pages = plugin.preferences();
        assertEquals(1, pages.size());
        WnDownloadPref page = (WnDownloadPref) pages.iterator().next();
        String property = plugin.findModule().getUrlPropertyId();
        page.urlField.setText("file:/tmp/draws.csv");
        assertTrue(page.canApply());
        page.doApply();
        assertEquals("file:/tmp/draws.csv", UserProperties.get().get(property));
        page.urlField.setText("");
        // Cleared first, so that a non-null value afterwards proves canApply itself reported the
        // empty address.
        MessageBox.last = null;
        assertFalse(page.canApply());
        assertNotNull(MessageBox.last);
    }

    @Test
    void licenceCheckRefusesTheDownload() throws Exception {
        UpdateModule module = moduleReading("02-Jan-2021,1,2,3,4,5,6,7\n");
        int shown = UpgradeDlg.shown;
        module.createAction().actionPerformed(null);
        // invokeAndWait with an empty task returns only after earlier work on the Swing event
        // thread has run, so anything the action queued there runs before the count is checked.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(shown + 1, UpgradeDlg.shown);
        assertFalse(saved.exists());
    }

    @Test
    void downloadSavesTheWinningNumbersFromTheUrl() throws Exception {
        UpdateModule module = moduleReading(
                "DrawDate,Ball 1,Ball 2,Ball 3,Ball 4,Ball 5,Ball 6,Bonus Ball\n"
                + "06-Jan-2021,40,12,3,4,5,59,7\n"
                + "02-Jan-2021,1,2,3,4,5,6,7\n");
        ProgressDlg progress = new ProgressDlg();
        module.prepare(progress);
        progress.start();
        // The CSV lists draws newest first and has no Ball Set column. The saved file still holds
        // them oldest first: 2021-01-02, then 2021-01-06.
        assertEquals(List.of("2021-01-02 1 2 3 4 5 6 + 7", "2021-01-06 3 4 5 12 40 59 + 7"),
                Files.readAllLines(saved.toPath()));
    }

    @Test
    void downloadWithoutAnyDrawFails() throws Exception {
        UpdateModule module = moduleReading("DrawDate,Ball 1\n");
        ProgressDlg progress = new ProgressDlg();
        module.prepare(progress);
        // A header with no draw lines makes start() fail instead of writing an empty file.
        assertThrows(InternalSystemErrorException.class, progress::start);
        assertFalse(saved.exists());
    }

    @Test
    void downloadInterruptedWhileConnectingFailsWithoutDraws() throws Exception {
        // Passing a handler to the URL constructor lets the test use a protocol that is not
        // registered. Its connection throws InterruptedIOException when the stream is requested.
        URL url = new URL(null, "interrupted:draws", new URLStreamHandler() {
            protected URLConnection openConnection(URL u) {
                return new URLConnection(u) {
                    public void connect() {}
                    public InputStream getInputStream() throws IOException {
                        throw new InterruptedIOException();
                    }
                };
            }
        });
        // Runs the worker directly, without a progress dialog, so the exception comes straight out
        // of run().
        WnDownloadWorker worker = new WnDownloadWorker(url, new LottoUkReader());
        assertThrows(InternalSystemErrorException.class, worker::run);
        assertFalse(saved.exists());
    }
}
