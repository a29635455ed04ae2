/*
 * Reads winning-number tickets from a draw-history CSV through a hasNext/next pair. hasNext calls
 * getNextTicket, which reads lines until one parses and passes the validator, and stores the
 * result in pendingTicket; next only hands that ticket back. open must come before the first
 * hasNext, and hasNext before each next: calling next twice returns the same ticket, while calling
 * hasNext twice skips one. Each line is split on both commas and hyphens, so the date gives three
 * fields ahead of the numbers.
 */
package com.cyleno.wnupdate.nationallotteryuk.lottouk;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.ticket.TicketValidator;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wn.calendar.WnDateImpl;
import com.cyleno.wnupdate.WnDownloadReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.StringTokenizer;

/**
 * Reads the draw-history CSV of the UK National Lottery: a line holds the draw
 * date (02-Jan-2021), the numbers and then the bonus numbers.
 */
public class LottoUkReader implements WnDownloadReader {

    /**
     * parseMonth returns the position here plus one, so JAN gives 1 and DEC gives 12.
     */
    private static final String[] MONTHS = { "JAN", "FEB", "MAR", "APR", "MAY", "JUN",
            "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };

    private WinningNumbers winNumbers;
    private BufferedReader reader;
    private TicketValidator validator;
    /**
     * Holds the ticket found by the last hasNext, or null once input has run out.
     */
    private WnTicket pendingTicket;
    /**
     * The current year, read once at construction; it is the upper bound for a draw year.
     */
    private int year;

    /**
     * The winning numbers and their validator come from the lottery set at the time of
     * construction, so Lottery.set has to run before a reader is built.
     */
    public LottoUkReader() {
        winNumbers = Lottery.get().getWinningNumbers();
        validator = winNumbers.createValidator();
        year = Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Comparison ignores case, so "Feb" gives 2; an unknown name throws, and getNextTicket then
     * skips that line.
     */
    public static int parseMonth(String month) throws WnDataFormatException {
        for (int i = 0; i < MONTHS.length; i++) {
            if (MONTHS[i].equalsIgnoreCase(month))
                return i + 1;
        }
        throw new WnDataFormatException("Unknown month: " + month);
    }

    public void open(File file) throws IOException, WnDataFormatException {
        open(new FileInputStream(file));
    }

    /**
     * InputStreamReader without a charset decodes with the platform default.
     */
    public void open(InputStream stream) throws IOException, WnDataFormatException {
        reader = new BufferedReader(new InputStreamReader(stream));
    }

    /**
     * Closing the buffered reader also closes the stream given to open.
     */
    public void close() throws IOException {
        reader.close();
    }

    // lines that are no draw, such as the header, are skipped
    protected WnTicket getNextTicket() throws IOException {
        while (true) {
            String line = reader.readLine();
            if (line == null)
                return null;
            // A new ticket is made for each line, so a half-filled one from a rejected line is
            // never returned.
            WnTicket ticket = winNumbers.createTicket();
            try {
                // "02-Jan-2021,3,11,19,25,31,44,7" splits into 10 fields: 02, Jan, 2021, then the
                // numbers and the bonus.
                StringTokenizer st = new StringTokenizer(line, ",-");
                String[] fields = new String[st.countTokens()];
                // With 6 numbers and 1 bonus a line needs at least 3 + 6 + 1 = 10 fields; extra
                // trailing fields are ignored.
                if (fields.length < 3 + ticket.getTicketNumberCount() + ticket.getBonusNumberCount())
                    throw new WnDataFormatException("Too few fields: " + line);
                for (int i = 0; i < fields.length; i++)
                    fields[i] = st.nextToken().trim();
                Lottery lottery = Lottery.get();
                // The day is only held to 1..31, whatever the month.
                int day = parseBoundedInt(fields[0], 1, 31);
                int month = parseMonth(fields[1]);
                int drawYear = parseBoundedInt(fields[2], 1900, year);
                // parseMonth gives 1 to 12, and the constructor receives 0 to 11.
                WnDateImpl date = new WnDateImpl(day, month - 1, drawYear);
                // A date with a negative day index is rejected like any other bad field.
                if (date.getDayIndex() < 0)
                    throw new WnDataFormatException("Date out of range: " + line);
                ticket.setWnDate(date);
                for (int i = 0; i < ticket.getTicketNumberCount(); i++)
                    ticket.setNumberAt(i, parseBoundedInt(fields[3 + i], lottery.getMinNumber(), lottery.getMaxNumber()));
                for (int i = 0; i < ticket.getBonusNumberCount(); i++)
                    ticket.setBonusAt(i, parseBoundedInt(fields[3 + ticket.getTicketNumberCount() + i],
                            lottery.getMinBonus(), lottery.getMaxBonus()));
                if (!validator.validate(ticket))
                    throw new WnDataFormatException(validator.getErrorMessage());
            } catch (WnDataFormatException e) {
                // Any WnDataFormatException drops only this line and reading goes on; an
                // IOException leaves the method.
                continue;
            }
            // Sorting happens only after validation has passed.
            ticket.sort();
            return ticket;
        }
    }

    /**
     * Turns a NumberFormatException into a WnDataFormatException so that a non-numeric field skips
     * the line instead of escaping; both bounds are inclusive, so 1900 and the current year are
     * accepted.
     */
    private int parseBoundedInt(String field, int min, int max) throws WnDataFormatException {
        int value;
        try {
            value = Integer.parseInt(field);
        } catch (NumberFormatException e) {
            throw new WnDataFormatException(e);
        }
        if (value < min || value > max)
            throw new WnDataFormatException("Number out of range: " + field);
        return value;
    }

    /**
     * Each call reads ahead and replaces pendingTicket, so it consumes input even when next is not
     * called.
     */
    public boolean hasNext() throws IOException, WnDataFormatException {
        pendingTicket = getNextTicket();
        return pendingTicket != null;
    }

    /**
     * Does not advance; it returns whatever the last hasNext stored, which is null before the
     * first call.
     */
    public WnTicket next() throws IOException, WnDataFormatException {
        return pendingTicket;
    }
}
