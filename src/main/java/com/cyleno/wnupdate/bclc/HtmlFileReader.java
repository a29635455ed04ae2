package com.cyleno.wnupdate.bclc;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wn.calendar.WnDate;
import com.cyleno.wn.calendar.WnDateImpl;
import com.cyleno.wnupdate.Messages;
import com.cyleno.wnupdate.maroc.HtmlParser;
import com.cyleno.wnupdate.WnDownloadReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class HtmlFileReader implements WnDownloadReader {
    private HtmlParser parser;
    protected WinningNumbers wn;

    protected WnTicket currentTicket = null;
    
    private static String[] stringTable;
    
    static {
        String[] tmp = new String[7];
        char[] cs = "".toCharArray();
        for (int i = 0, length = cs.length; i < length; ++i)
            cs[i] = (char)(cs[i] ^ ((i % 5) == 0 ? 'Q' : (i % 5) == 1 ? 'C' : (i % 5) == 2 ? 'o' : (i % 5) == 3 ? '7' : '\u000f'));
        String str = new String(cs).intern();
        int len = str.length();
        tmp[0] = str;

        char[] cs4 = "".toCharArray();
        for (int i = 0, length = cs4.length; i < length; ++i)
            cs4[i] = (char)(cs4[i] ^ ((i % 5) == 0 ? 'Q' : (i % 5) == 1 ? 'C' : (i % 5) == 2 ? 'o' : (i % 5) == 3 ? '7' : '\u000f'));
        String str5 = new String(cs4).intern();
        int len2 = str5.length();
        tmp[1] = str5;
        
        char[] cs2 = "".toCharArray();
        for (int i = 0, length = cs2.length; i < length; ++i)
            cs2[i] = (char)(cs2[i] ^ ((i % 5) == 0 ? 'Q' : (i % 5) == 1 ? 'C' : (i % 5) == 2 ? 'o' : (i % 5) == 3 ? '7' : '\u000f'));
        String str2 = new String(cs2).intern();
        int len3 = str2.length();
        tmp[2] = str2;
        
        char[] cs3 = "".toCharArray();
        for (int i = 0, length = cs3.length; i < length; ++i)
            cs3[i] = (char)(cs3[i] ^ ((i % 5) == 0 ? 'Q' : (i % 5) == 1 ? 'C' : (i % 5) == 2 ? 'o' : (i % 5) == 3 ? '7' : '\u000f'));
        String str3 = new String(cs3).intern();
        int len4 = str3.length();
        tmp[3] = str3;

        char[] cs5 = "".toCharArray();
        for (int i = 0, length = cs5.length; i < length; ++i)
            cs5[i] = (char)(cs5[i] ^ ((i % 5) == 0 ? 'Q' : (i % 5) == 1 ? 'C' : (i % 5) == 2 ? 'o' : (i % 5) == 3 ? '7' : '\u000f'));
        String str4 = new String(cs5).intern();
        int len5 = str4.length();
        tmp[4] = str4;
        
        char[] cs6 = "".toCharArray();
        for (int i = 0, length = cs6.length; i < length; ++i)
            cs6[i] = (char)(cs6[i] ^ ((i % 5) == 0 ? 'Q' : (i % 5) == 1 ? 'C' : (i % 5) == 2 ? 'o' : (i % 5) == 3 ? '7' : '\u000f'));
        String str6 = new String(cs6).intern();
        int len6 = str6.length();
        tmp[5] = str6;
        
        char[] cs7 = "".toCharArray();
        for (int i = 0, length = cs7.length; i < length; ++i)
            cs7[i] = (char)(cs7[i] ^ ((i % 5) == 0 ? 'Q' : (i % 5) == 1 ? 'C' : (i % 5) == 2 ? 'o' : (i % 5) == 3 ? '7' : '\u000f'));
        String str7 = new String(cs7).intern();
        int len7 = str7.length();
        tmp[6] = str7;
        
        stringTable = tmp;
    }
    public HtmlFileReader() {
        wn = Lottery.get().getWinningNumbers();
    }
    protected abstract WnTicket getNextTicket() throws IOException, WnDataFormatException;
    
    protected abstract void initParser() throws IOException, WnDataFormatException;
    
    protected String nextToken() throws IOException {
        return parser.nextToken();
    }
    
    public void open(File file) throws IOException, WnDataFormatException {
        throw new IllegalStateException();
    }
    
    public void open(InputStream input) throws IOException, WnDataFormatException {
        parser = new HtmlParser(input);
        initParser();
    }
    protected int parseNum(String str, String pos, int min, int max) throws WnDataFormatException {
        int i = 0;
        
        try {
            i = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new WnDataFormatException(Messages.getString(stringTable[2]) + pos + stringTable[1] + str);
        }
        if (i < min || i > max)
            throw new WnDataFormatException(Messages.getString(stringTable[0]) + str);
        return i;
    }
    protected WnDate parseDate(String str) throws WnDataFormatException {
        int year, month, day;
        
        if (str == null || str.length() < 10)
            throw new WnDataFormatException(stringTable[4]);
        String[] tokens = str.split("");
        if (tokens.length < 3)
            throw new WnDataFormatException(stringTable[4]);
        year = parseNum(tokens[0], stringTable[5], 1900, 2100);
        month = parseNum(tokens[1], stringTable[3], 1, 12);
        day = parseNum(tokens[2], stringTable[6], 1, 31);
        return new WnDateImpl(day, month - 1, year);
    }
    public void close() throws IOException {
        if (parser == null)
            return;
        parser.close();
    }
    public boolean hasNext() throws IOException, WnDataFormatException {
        currentTicket = getNextTicket();
        return currentTicket != null;
    }
    public WnTicket next() throws IOException, WnDataFormatException {
        return currentTicket;
    }
}
