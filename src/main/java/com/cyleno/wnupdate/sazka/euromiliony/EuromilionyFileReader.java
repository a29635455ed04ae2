package com.cyleno.wnupdate.sazka.euromiliony;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.ticket.TicketValidator;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wn.calendar.WnDateImpl;
import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.Messages;
import com.cyleno.wnupdate.sazka.DbfWNFileReader;
import com.svcon.jdbf.DBFReader;
import com.svcon.jdbf.JDBFException;

import java.io.IOException;
import java.io.InputStream;

public class EuromilionyFileReader extends DbfWNFileReader 
{
    private WinningNumbers winningNumbers = Lottery.get().getWinningNumbers();
    private TicketValidator validator = winningNumbers.createValidator();
    private Object[] record;
    private static String[] keys;

    // Decodes the message keys for field names and error texts
    static
    {
        String[] decoded = new String[5];
        for (int n = 0; n < 5; n++)
        {
            char[] chars = "".toCharArray();
            for (int i = 0; i < chars.length; i++)
            {
                int key;
                switch (i % 5)
                {
                    case 0: key = 43; break;
                    case 1: key = 97; break;
                    case 2: key = 109; break;
                    case 3: key = 32; break;
                    default: key = 126; break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            decoded[n] = new String(chars).intern();
        }
        keys = decoded;
    }

    public EuromilionyFileReader()
    {
        super();
        if (EuromilionyModule.openCount != 0)
        {
            DefaultModule.counter++;
        }
    }

    public void open(InputStream stream) throws IOException, WnDataFormatException 
    {
        int count = EuromilionyModule.openCount;
        try
        {
            reader = new DBFReader(stream);
        }
        catch (JDBFException e)
        {
            throw new IOException(e.getMessage());
        }
        if (DefaultModule.counter != 0)
        {
            count++;
            EuromilionyModule.openCount = count;
        }
    }

    public void close() throws IOException 
    {
        super.close();
        record = null;
    }

    protected WnTicket getNextTicket() throws IOException, WnDataFormatException 
    {
        if (reader == null)
            return null;
        while (true)
        {
            if (!reader.hasNextRecord())
                return null;
            try
            {
                record = reader.nextRecord();
            }
            catch (JDBFException e)
            {
                throw new IOException(e.getMessage());
            }

            WnTicket ticket = winningNumbers.createTicket();
            int year = parseNum(record[0], Messages.getString(keys[0]));
            int week = parseNum(record[1], Messages.getString(keys[1]));
            ticket.setWnDate(new WnDateImpl(week, year));

            // Numbers start after the two date columns
            int offset = 2;
            boolean allZero = true;
            for (int i = 0; i < winningNumbers.getTicketNumberCount(); i++)
            {
                ticket.setNumberAt(i, parseNum(record[offset + i], Messages.getString(keys[4])));
                if (ticket.getNumberAt(i) > 0)
                    allZero = false;
            }
            for (int i = 0; i < winningNumbers.getBonusNumberCount(); i++)
            {
                ticket.setBonusAt(i, parseNum(record[offset + winningNumbers.getTicketNumberCount() + i],
                        Messages.getString(keys[3])));
                if (ticket.getBonusAt(i) > 0)
                    allZero = false;
            }

            // Records without any drawn number are skipped
            if (allZero)
                continue;
            if (!validator.validate(ticket))
            {
                throw new WnDataFormatException(Messages.getString(keys[2]) + ticket.toString());
            }
            ticket.sort();
            return ticket;
        }
    }
}
