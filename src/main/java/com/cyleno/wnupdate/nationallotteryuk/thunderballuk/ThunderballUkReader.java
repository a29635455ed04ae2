package com.cyleno.wnupdate.nationallotteryuk.thunderballuk;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.ticket.TicketValidator;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wn.calendar.WnDateImpl;
import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.Messages;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.nationallotteryuk.lottouk.LottoUkReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.StringTokenizer;

class ThunderballUkReader implements WnDownloadReader {

    private int year;

    private WinningNumbers winNumbers;

    private BufferedReader reader;

    private TicketValidator validator;

    private WnTicket pendingTicket;

    private int minNumber, maxNumber, minBonus, maxBonus;

    public ThunderballUkReader() {
        boolean mode = ThunderballUkModule.mode != 0;
        winNumbers = Lottery.get().getWinningNumbers();
        year = Calendar.getInstance().get(Calendar.YEAR);
        minNumber = Lottery.get().getMinNumber();
        maxNumber = Lottery.get().getMaxNumber();
        minBonus = Lottery.get().getMinBonus();
        maxBonus = Lottery.get().getMaxBonus();
        validator = winNumbers.createValidator();
        if (mode)
            DefaultModule.counter++;
    }

    public void open(File file) throws IOException, WnDataFormatException {
        open(new FileInputStream(file));
    }

    public void open(InputStream stream) throws IOException, WnDataFormatException {
        reader = new BufferedReader(new InputStreamReader(stream));
        if (DefaultModule.counter != 0)
            ThunderballUkModule.mode++;
    }

    public void close() throws IOException {
        reader.close();
    }

    protected WnTicket getNextTicket() throws IOException,
            WnDataFormatException {
        boolean mode = ThunderballUkModule.mode != 0;
        if (!mode && reader == null) return null;
        while (true) {
            String line = reader.readLine();
            if (line == null)
                return null;
            WnTicket ticket;
            try {
                StringTokenizer st = new StringTokenizer(line, strings[2]);
                int cnt = st.countTokens();
                // lines with fewer than nine fields are rejected
                if (!mode && cnt < 9)
                    throw new WnDataFormatException(Messages.getString(strings[3]) + line);
                String[] strs = new String[st.countTokens()];
                for (int index = 0; index < strs.length; index++) {
                    strs[index] = st.nextToken();
                }
                // the draw date comes first as day, month name and year
                int drawYear = parseBoundedInt(strs, 2, 1900, year);
                int month = LottoUkReader.parseMonth(strs[1]);
                int day = parseBoundedInt(strs, 0, 1, 31);
                WnDateImpl date = new WnDateImpl(day, month - 1, drawYear);
                if (date.getDayIndex() < 0)
                    throw new WnDataFormatException(Messages.getString(strings[4]));
                ticket = winNumbers.createTicket();
                ticket.setWnDate(date);
                for (int index = 0; index < ticket.getTicketNumberCount(); index++) {
                    ticket.setNumberAt(index, parseBoundedInt(strs, 3 + index, minNumber, maxNumber));
                }
                for (int index = 0; index < ticket.getBonusNumberCount(); index++) {
                    ticket.setBonusAt(index, parseBoundedInt(strs, 3 + index + ticket.getTicketNumberCount(), minBonus, maxBonus));
                }
                if (!validator.validate(ticket))
                    throw new WnDataFormatException(Messages.getString(strings[5]) + validator.getErrorMessage());
            } catch (WnDataFormatException e) {
                continue;
            }
            ticket.sort();
            return ticket;
        }
    }

    private int parseBoundedInt(String[] tokens, int index, int min, int max) throws WnDataFormatException {
        boolean mode = ThunderballUkModule.mode != 0;
        if (index >= tokens.length)
            throw new WnDataFormatException(Messages.getString(strings[0]));
        int value = -1;
        String token = tokens[index];
        try {
            value = Integer.parseInt(token);
        } catch (NumberFormatException exception) {
            throw new WnDataFormatException(exception);
        }
        if (mode) {
            if (value <= min) {
                return value;
            }
        } else if (value >= min && value <= max) {
            return value;
        }
        throw new WnDataFormatException(Messages.getString(strings[1]) + token);
    }

    public boolean hasNext() throws IOException, WnDataFormatException {
        pendingTicket = getNextTicket();
        return pendingTicket != null;
    }

    public WnTicket next() throws IOException, WnDataFormatException {
        return pendingTicket;
    }

    private static String[] strings = new String[] {

    decode(""),

    decode(""),

    decode(""),

    decode(""),

    decode(""),

    decode(""),

    };

    // strings are stored XOR-masked with a repeating five-value key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 16;
                    break;
                case 1:
                    key = 17;
                    break;
                case 2:
                    key = 49;
                    break;
                case 3:
                    key = 85;
                    break;
                default:
                    key = 69;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
    
}
