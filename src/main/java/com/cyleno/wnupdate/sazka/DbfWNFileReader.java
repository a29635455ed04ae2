package com.cyleno.wnupdate.sazka;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.Messages;
import com.cyleno.wnupdate.WnDownloadReader;
import com.svcon.jdbf.DBFReader;
import com.svcon.jdbf.JDBFException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class DbfWNFileReader implements WnDownloadReader 
{
    protected DBFReader reader;
    protected WinningNumbers wn;
    protected WnTicket currentTicket;
    public static boolean toggleState;
    private static String[] keys;

    // Decodes the message keys used in error texts
    static
    {
        String[] decoded = new String[2];
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0: key = 102; break;
                case 1: key = 2; break;
                case 2: key = 97; break;
                case 3: key = 64; break;
                default: key = 101; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        decoded[0] = new String(chars).intern();
        chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0: key = 102; break;
                case 1: key = 2; break;
                case 2: key = 97; break;
                case 3: key = 64; break;
                default: key = 101; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        decoded[1] = new String(chars).intern();
        keys = decoded;
    }

    public DbfWNFileReader()
    {
        boolean state = toggleState;
        reader = null;
        currentTicket = null;
        wn = Lottery.get().getWinningNumbers();
        if (state)
        {
            DefaultModule.counter++;
        }
    }

    public void open(File file) throws IOException, WnDataFormatException 
    {
        boolean state = toggleState;
        FileInputStream stream = new FileInputStream(file);
        try
        {
            reader = new DBFReader(stream);
        }
        catch (JDBFException e)
        {
            stream.close();
            throw new IOException(e.getMessage());
        }
        if (DefaultModule.counter != 0)
        {
            toggleState = !state;
        }
    }

    public boolean hasNext() throws IOException, WnDataFormatException 
    {
        currentTicket = getNextTicket();
        if (currentTicket != null)
            return true;
        return false;
    }

    public WnTicket next() throws IOException, WnDataFormatException 
    {
        return currentTicket;
    }

    public void close() throws IOException 
    {
        try
        {
            reader.close();
        }
        catch (JDBFException e)
        {
            throw new IOException(e.getMessage());
        }
    }

    protected abstract WnTicket getNextTicket() throws IOException, WnDataFormatException;

    protected int parseNum(Object value, String fieldName) throws WnDataFormatException 
    {
        try
        {
            return Integer.parseInt(value.toString());
        }
        catch (NumberFormatException e)
        {
            throw new WnDataFormatException(Messages.getString(keys[1]) + fieldName + keys[0] + value);
        }
    }
}
