package com.cyleno.wnupdate.maroc;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wn.calendar.WnDate;
import com.cyleno.wn.calendar.WnDateImpl;
import com.cyleno.wnupdate.Messages;
import com.cyleno.wnupdate.WnDownloadReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class MarocFileReader implements WnDownloadReader {
    private static String[] strings;

    static {
        strings = new String[] {
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode("")
        };
    }

    public static int counter;
    protected WnTicket currentTicket = null;
    private HtmlParser parser;
    protected WinningNumbers wn;

    public MarocFileReader() {
        this.wn = Lottery.get().getWinningNumbers();
    }

    // Decodes an XOR-masked string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 32;
                    break;
                case 1:
                    key = 51;
                    break;
                case 2:
                    key = 59;
                    break;
                case 3:
                    key = 30;
                    break;
                default:
                    key = 25;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public void open(File file) throws IOException, WnDataFormatException {
        throw new IllegalStateException();
    }

    public void open(InputStream stream) throws IOException, WnDataFormatException {
        this.parser = new HtmlParser(stream);
        this.initParser();
    }

    public void close() throws IOException {
        if(this.parser != null) {
            this.parser.close();
        }

    }

    public boolean hasNext() throws IOException, WnDataFormatException {
        this.currentTicket = this.getNextTicket();
        return this.currentTicket != null;
    }

    public WnTicket next() throws IOException, WnDataFormatException {
        return this.currentTicket;
    }

    protected abstract void initParser() throws IOException, WnDataFormatException;

    protected abstract WnTicket getNextTicket() throws IOException, WnDataFormatException;

    protected String nextToken() throws IOException {
        return this.parser.nextToken();
    }

    protected int parseNum(String token, String numLabel, int min, int max) throws WnDataFormatException {
        int parsedNum;
        try {
            parsedNum = Integer.parseInt(token);
        } catch (NumberFormatException e) {
            throw new WnDataFormatException(Messages.getString(strings[1]) + numLabel + strings[2] + token);
        }

        if(parsedNum < min || parsedNum > max) {
            throw new WnDataFormatException(Messages.getString(strings[0]) + token);
        } else {
            return parsedNum;
        }
    }

    protected WnDate parseDate(String dateToken) throws WnDataFormatException {
        if(dateToken == null || dateToken.length() < 6) {
            throw new WnDataFormatException(strings[4]);
        } else {
            String[] tokens = dateToken.split("");
            if(tokens.length < 3) {
                throw new WnDataFormatException(strings[4]);
            } else {
                int year = this.parseNum(tokens[2], strings[5], 1900, 2100);
                int month = this.parseNum(tokens[1], strings[3], 1, 12);
                int day = this.parseNum(tokens[0], strings[6], 1, 31);
                return new WnDateImpl(day, month - 1, year);
            }
        }
    }
}
