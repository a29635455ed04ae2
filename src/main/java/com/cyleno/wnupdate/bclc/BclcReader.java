package com.cyleno.wnupdate.bclc;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.ticket.TicketValidator;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wn.calendar.WnDateImpl;
import com.cyleno.wnupdate.Messages;
import com.cyleno.wnupdate.WnDownloadReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.zip.ZipInputStream;

public abstract class BclcReader implements WnDownloadReader {
    private WinningNumbers m_WinningNumbers;
    private ZipInputStream m_ZipStream;
    private BufferedReader m_LineReader;
    private WnTicket m_NextTicket;
    
    private int m_nYear;
    private int m_nMinNumber;
    private int m_nMaxNumber;
    private int m_nMinBonus;
    private int m_nMaxBonus;
    private TicketValidator m_Validator;
    
    private static String[] stringTable;
    
    static {
        String[] tmp = new String[7];
        char[] cs = "".toCharArray();
        for (int i = 0, length = cs.length; i < length; ++i)
            cs[i] = (char)(cs[i] ^ ((i % 5) == 0 ? '\u001b' : (i % 5) == 1 ? 'w' : (i % 5) == 2 ? 'v' : (i % 5) == 3 ? 'e' : '&'));
        String str = new String(cs).intern();
        int len = str.length();
        tmp[0] = str;

        char[] cs4 = "".toCharArray();
        for (int i = 0, length = cs4.length; i < length; ++i)
            cs4[i] = (char)(cs4[i] ^ ((i % 5) == 0 ? '\u001b' : (i % 5) == 1 ? 'w' : (i % 5) == 2 ? 'v' : (i % 5) == 3 ? 'e' : '&'));
        String str5 = new String(cs4).intern();
        int len2 = str5.length();
        tmp[1] = str5;
 
        char[] cs5 = "".toCharArray();
        for (int i = 0, length = cs5.length; i < length; ++i)
            cs5[i] = (char)(cs5[i] ^ ((i % 5) == 0 ? '\u001b' : (i % 5) == 1 ? 'w' : (i % 5) == 2 ? 'v' : (i % 5) == 3 ? 'e' : '&'));
        String str2 = new String(cs5).intern();
        int len3 = str2.length();
        tmp[2] = str2;
        
        char[] cs2 = "".toCharArray();
        for (int i = 0, length = cs2.length; i < length; ++i)
            cs2[i] = (char)(cs2[i] ^ ((i % 5) == 0 ? '\u001b' : (i % 5) == 1 ? 'w' : (i % 5) == 2 ? 'v' : (i % 5) == 3 ? 'e' : '&'));
        String str3 = new String(cs2).intern();
        int len4 = str3.length();
        tmp[3] = str3;
        
        char[] cs3 = "".toCharArray();
        for (int i = 0, length = cs3.length; i < length; ++i)
            cs3[i] = (char)(cs3[i] ^ ((i % 5) == 0 ? '\u001b' : (i % 5) == 1 ? 'w' : (i % 5) == 2 ? 'v' : (i % 5) == 3 ? 'e' : '&'));
        String str4 = new String(cs3).intern();
        int len5 = str4.length();
        tmp[4] = str4;
        
        char[] cs6 = "".toCharArray();
        for (int i = 0, length = cs6.length; i < length; ++i)
            cs6[i] = (char)(cs6[i] ^ ((i % 5) == 0 ? '\u001b' : (i % 5) == 1 ? 'w' : (i % 5) == 2 ? 'v' : (i % 5) == 3 ? 'e' : '&'));
        String str6 = new String(cs6).intern();
        int len6 = str6.length();
        tmp[5] = str6;
        
        char[] cs7 = "".toCharArray();
        for (int i = 0, length = cs7.length; i < length; ++i)
            cs7[i] = (char)(cs7[i] ^ ((i % 5) == 0 ? '\u001b' : (i % 5) == 1 ? 'w' : (i % 5) == 2 ? 'v' : (i % 5) == 3 ? 'e' : '&'));
        String str7 = new String(cs7).intern();
        int len7 = str7.length();
        tmp[6] = str7;
        
        stringTable = tmp;
    }
    public BclcReader() {
        Lottery lottery = Lottery.get();
        m_WinningNumbers = lottery.getWinningNumbers();
        Calendar calendar = Calendar.getInstance();
        m_nYear = calendar.get(Calendar.YEAR);
        
        m_nMinNumber = lottery.getMinNumber();
        m_nMaxNumber = lottery.getMaxNumber();
        m_nMinBonus = lottery.getMinBonus();
        m_nMaxBonus = lottery.getMaxBonus();
        m_Validator = m_WinningNumbers.createValidator();
    }
    
    public void open(File file) throws IOException, WnDataFormatException {       
        FileInputStream input = new FileInputStream(file);
        try {
            open(input);
        }
        catch (IOException e) {
            input.close();
            throw e;
        }
    }
    
    public void open(InputStream input) throws IOException, WnDataFormatException {      
        m_ZipStream = new ZipInputStream(input); 
        m_ZipStream.getNextEntry();
        m_LineReader = new BufferedReader(new InputStreamReader(m_ZipStream));
    }
    public void close() throws IOException {
        m_LineReader.close();
    }
    protected WnTicket getNextTicket() throws IOException, WnDataFormatException {
        for (;;) {
            String line = null; 
            for (;;) {
                if (m_LineReader == null)
                    return null;
                line = m_LineReader.readLine();
                if (line == null || !line.startsWith(stringTable[0]))
                    break;
            }
            if (line == null)
                return null;
        
            try {
                StringTokenizer	tokenizer = new StringTokenizer(line, stringTable[2]);
                int				nTokenCount = tokenizer.countTokens();
            
                if (nTokenCount < getMinRequiredFields())
                    throw new WnDataFormatException(Messages.getString(stringTable[3]) + line);
            
                String[] vStrTokens = new String[tokenizer.countTokens()];
            
                for (int i = 0; i < vStrTokens.length; i++)
                    vStrTokens[i] = tokenizer.nextToken();

                int nFirstDateFieldIndex = getFirstDateFieldIndex();
            
                int year = parseBoundedInt(vStrTokens, nFirstDateFieldIndex + 0, 1900, m_nYear); 
                int month = parseBoundedInt(vStrTokens, nFirstDateFieldIndex + 1, 1, 12);
                int day = parseBoundedInt(vStrTokens, nFirstDateFieldIndex + 2, 1, 31);
            
                WnDateImpl wnDate = new WnDateImpl(day, month - 1, year);
                if (wnDate.getDayIndex() < 0)
                    throw new WnDataFormatException(Messages.getString(stringTable[4]));
            
                WnTicket winningTicket = m_WinningNumbers.createTicket();
                winningTicket.setWnDate(wnDate);
            
                for (int i = 0; i < winningTicket.getTicketNumberCount(); ++i) {
                    int nNumber = parseBoundedInt(vStrTokens, getFirstTicketNumberIndex() + i, m_nMinNumber, m_nMaxNumber);
                    winningTicket.setNumberAt(i, nNumber);
                }
                for (int i = 0; i < winningTicket.getBonusNumberCount(); ++i) {
                    int nBonusNumber = parseBoundedInt(vStrTokens, getFirstTicketNumberIndex() + winningTicket.getTicketNumberCount() + i, m_nMinBonus, m_nMaxBonus);
                    winningTicket.setBonusAt(i, nBonusNumber);
                }

                if (m_Validator.validate(winningTicket))
                    winningTicket.sort();
                else
                    throw new WnDataFormatException(
                            Messages.getString(stringTable[1]) +
                            m_Validator.getErrorMessage());

                return winningTicket;
            }
            catch (WnDataFormatException e) {}
        }
    }
    protected int getFirstDateFieldIndex() {
        return 2;
    }
    private int parseBoundedInt(String[] vStrTokens, int nIndex, int minValue, int maxValue) throws WnDataFormatException {
        if (nIndex >= vStrTokens.length)
            throw new WnDataFormatException(Messages.getString(stringTable[6]));
        String strValue = vStrTokens[nIndex];
        int nValue;
        
        try {
            nValue = Integer.parseInt(strValue);
        } catch (NumberFormatException e) {
            throw new WnDataFormatException(e);
        }
        if (nValue < minValue || nValue > maxValue)
            throw new WnDataFormatException(Messages.getString(stringTable[5]) + strValue);
        return nValue;
    }
    public boolean hasNext() throws IOException, WnDataFormatException {
        m_NextTicket = getNextTicket();
        return m_NextTicket != null;
    }
    public WnTicket next() throws IOException, WnDataFormatException {
        return m_NextTicket;
    }
    protected int getNumberOfLinesToJoin() {
        return 3;
    }
    protected abstract int getFirstTicketNumberIndex();
    protected abstract int getMinRequiredFields();
}
