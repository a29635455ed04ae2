/*
 * Every test installs a current Lottery with open() before reading, because the expected output
 * shows numbers outside its ranges being rejected. read() turns each draw into a string: the date,
 * the numbers in ascending order and, where there is one, + and the bonus. The tests show which
 * bad lines a reader skips and which ones abort the read.
 */
package com.cyleno.wnupdate;

import static org.junit.jupiter.api.Assertions.*;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.wnupdate.malaysia.toto652.Toto652Module;
import com.cyleno.wnupdate.nationallotteryuk.lottouk.LottoUkModule;
import com.cyleno.wnupdate.nationallotteryuk.lottouk.LottoUkReader;
import com.cyleno.wnupdate.sazka.sportka.SportkaModule;
import com.cyleno.wnupdate.tipos.keno10.Keno10Module;
import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

/** Each reader family through its module's getReader(), with a small file in the operator's layout. */
class ReadersTest {

    /**
     * Both minimums are fixed at 1. For example, open(6, 59, 1, 59) allows six numbers and one
     * bonus, all from 1 to 59.
     */
    static void open(int numbers, int max, int bonus, int maxBonus) {
        Lottery.set(new Lottery("test", numbers, 1, max, bonus, 1, maxBonus, new File("unused")));
    }

    static List<String> read(UpdateModule module, byte[] data) throws Exception {
        WnDownloadReader reader = module.getReader();
        reader.open(new ByteArrayInputStream(data));
        List<String> draws = new ArrayList<>();
        while (reader.hasNext())
            draws.add(reader.next().toString());
        reader.close();
        return draws;
    }

    /**
     * Wraps the text in a zip archive that holds a single entry, for readers that take a zipped
     * download.
     */
    static byte[] zip(String text) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("draws.txt"));
            zip.write(text.getBytes(StandardCharsets.US_ASCII));
        }
        return out.toByteArray();
    }

    @Test
    void ukCsvSkipsHeaderUnknownMonthsAndRepeatedNumbers() throws Exception {
        open(6, 59, 1, 59);
        String csv = "DrawDate,Ball 1,Ball 2,Ball 3,Ball 4,Ball 5,Ball 6,Bonus Ball,Ball Set\n"
                + "06-Jan-2021,40,12,3,4,5,59,7,3\n"
                + "09-Foo-2021,1,2,3,4,5,6,7,3\n"
                + "13-Jan-2021,1,1,3,4,5,6,7,3\n"
                + "02-Dec-2020,1,2,3,4,5,6,60,3\n"
                + "02-dec-2020,1,2,3,4,5,6,7,3\n";
        // The header is skipped, and 40,12,3,4,5,59 comes out sorted. The line with month Foo, the
        // line with a repeated 1 and the line with bonus 60 above 59 are each skipped rather than
        // fatal. The lowercase dec is accepted, and the draws keep their file order.
        assertEquals(List.of("2021-01-06 3 4 5 12 40 59 + 7", "2020-12-02 1 2 3 4 5 6 + 7"),
                read(new LottoUkModule(), csv.getBytes(StandardCharsets.US_ASCII)));
        // A month name must be exactly three letters: Sep gives 9, while Sept throws.
        assertEquals(9, LottoUkReader.parseMonth("Sep"));
        assertThrows(WnDataFormatException.class, () -> LottoUkReader.parseMonth("Sept"));
    }

    @Test
    void tiposDrawFileSkipsShortLines() throws Exception {
        open(5, 35, 0, 0);
        String csv = "1;2021;3;4;x;1;2;3;4;35;0;0;0\n"
                + "2;2021;3;5;x;1;2;3;4\n"
                + "3;2021;3;6;x;9;8;7;6;5;0;0;0\n";
        // The fields are index, year, month, day and a fifth field, then the numbers, so 2021;3;4
        // becomes 2021-03-04. The second line has only four numbers and is dropped. The third line
        // is sorted to 5 6 7 8 9.
        assertEquals(List.of("2021-03-04 1 2 3 4 35", "2021-03-06 5 6 7 8 9"),
                read(new Keno10Module(), csv.getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    void totoZipSkipsLinesWithABadDate() throws Exception {
        open(6, 52, 0, 0);
        String text = "DrawNo,DrawDate,1,2,3,4,5,6\n"
                + "1,20210103,52,2,3,4,5,6\n"
                + "2,2021016,1,2,3,4,5,6\n"
                + "3,20210110,1,2,3,4,5,7\n";
        // The date is read as yyyymmdd, so the seven-digit 2021016 line is dropped along with the
        // header. The value 52, which is the maximum, is kept.
        assertEquals(List.of("2021-01-03 2 3 4 5 6 52", "2021-01-10 1 2 3 4 5 7"),
                read(new Toto652Module(), zip(text)));
    }

    /**
     * Builds a DBF file in memory with one four-wide numeric column per value, named F0, F1 and so
     * on. The column count comes from the first record, so at least one record is needed.
     */
    static byte[] dbf(int[]... records) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DBFWriter writer = new DBFWriter(out);
        DBFField[] fields = new DBFField[records[0].length];
        for (int i = 0; i < fields.length; i++)
            fields[i] = new DBFField("F" + i, DBFDataType.NUMERIC, 4, 0);
        writer.setFields(fields);
        for (int[] record : records) {
            Object[] row = new Object[record.length];
            for (int i = 0; i < record.length; i++)
                row[i] = record[i];
            writer.addRecord(row);
        }
        writer.close();
        return out.toByteArray();
    }

    @Test
    void sazkaDbfSkipsEmptyDrawsAndRefusesInvalidOnes() throws Exception {
        open(6, 49, 1, 49);
        byte[] good = dbf(new int[] { 2021, 1, 49, 2, 3, 4, 5, 6, 7 },
                new int[] { 2021, 2, 0, 0, 0, 0, 0, 0, 0 },
                new int[] { 2021, 3, 1, 2, 3, 4, 5, 6, 7 });
        // Each step of the second field adds seven days: 1 gives 2021-01-04 and 3 gives
        // 2021-01-18. The all-zero record is skipped.
        assertEquals(List.of("2021-01-04 2 3 4 5 6 49 + 7", "2021-01-18 1 2 3 4 5 6 + 7"),
                read(new SportkaModule(), good));
        byte[] repeated = dbf(new int[] { 2021, 1, 1, 1, 3, 4, 5, 6, 7 });
        // The CSV reader skips a line with a repeated number, but this reader fails the whole
        // read.
        assertThrows(WnDataFormatException.class, () -> read(new SportkaModule(), repeated));
    }
}
