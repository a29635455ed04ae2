/*
 * Checks the two-file module end to end. Both draw files, given as local file URIs under the
 * module's two URL properties, are downloaded into one winning-numbers file. Its preferences page
 * saves both addresses and refuses an empty one.
 */
package com.cyleno.wnupdate.tipos.loto;

import static org.junit.jupiter.api.Assertions.*;

import com.cyleno.Lottery;
import com.cyleno.ui.ProgressDlg;
import com.cyleno.util.UserProperties;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LotoModuleTest {
    @TempDir
    Path dir;

    @Test
    void downloadsBothDrawFilesAsTheDaysTwoDraws() throws Exception {
        File saved = dir.resolve("loto.txt").toFile();
        Lottery.set(new Lottery("Loto", 6, 1, 49, 0, 0, 0, saved));
        Path first = Files.writeString(dir.resolve("1.csv"), "1;2021;3;7;x;1;2;3;4;5;6;0;0\n");
        Path second = Files.writeString(dir.resolve("2.csv"), "1;2021;3;7;x;7;8;9;10;11;12;0;0\n");
        UserProperties.get().set(LotoModule.urlProperty1, first.toUri().toString());
        UserProperties.get().set(LotoModule.urlProperty2, second.toUri().toString());
        ProgressDlg progress = new ProgressDlg();
        new LotoModule().prepare(progress);
        progress.start();
        // Both files hold a draw on the same date, so the second draw is saved with #1 after the
        // date. This keeps the two draws of 2021-03-07 apart.
        assertEquals(List.of("2021-03-07 1 2 3 4 5 6", "2021-03-07#1 7 8 9 10 11 12"),
                Files.readAllLines(saved.toPath()));
    }

    @Test
    void preferencesPageStoresBothUrlsAndRefusesAnEmptyOne() {
        PreferencesPage page = (PreferencesPage) new LotoModule().createPreferencesPages().iterator().next();
        page.urlField1.setText("file:/a.csv");
        page.urlField2.setText("file:/b.csv");
        assertTrue(page.canApply());
        page.doApply();
        assertEquals("file:/a.csv", UserProperties.get().get(LotoModule.urlProperty1));
        assertEquals("file:/b.csv", UserProperties.get().get(LotoModule.urlProperty2));
        // Clearing only the second field is enough for the page to be refused.
        page.urlField2.setText("");
        assertFalse(page.canApply());
    }
}
