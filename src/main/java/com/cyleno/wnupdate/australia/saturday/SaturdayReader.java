package com.cyleno.wnupdate.australia.saturday;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.ticket.TicketValidator;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wn.calendar.WnDateImpl;
import com.cyleno.wnupdate.DefaultModule;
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

/**
 * 
 * Reads winning numbers line by line from a text source
 */
public class SaturdayReader implements WnDownloadReader {
	private BufferedReader reader;
	private WnTicket nextTicket;
	private int year;
	private int minNumber;
	private int maxNumber;
	private int minBonus;
	private int maxBonus;

	private WinningNumbers winningNumbers;
	private TicketValidator validator;

	public SaturdayReader() {
		int callCount = SaturdayModule.callCount;
		winningNumbers = Lottery.get().getWinningNumbers();
		year = Calendar.getInstance().get(Calendar.YEAR);
		minNumber = Lottery.get().getMinNumber();
		maxNumber = Lottery.get().getMaxNumber();		
		minBonus = Lottery.get().getMinBonus();
		maxBonus = Lottery.get().getMaxBonus();				
		
		validator = winningNumbers.createValidator();
		if (callCount != 0) {
			DefaultModule.counter++;
		}
	}
	
	 public void open(File file)
	    throws IOException, WnDataFormatException {

		open(new FileInputStream(file));
	}
	
	public void open(InputStream inputStream) throws IOException, WnDataFormatException {
	
		reader = new BufferedReader(new InputStreamReader(inputStream));
	}	

	public void close() throws IOException {
		reader.close();
	}
	
	protected WnTicket getNextTicket() throws IOException, WnDataFormatException {
		int callCount = SaturdayModule.callCount;
		
		if (callCount == 0) if (reader == null) return null;
		while (true) {
			String line = reader.readLine();

			if (line == null) {
				return null;
			}		
		
			WnTicket ticket = null;
			try {

				StringTokenizer tokenizer = new StringTokenizer(line, strings[5]);

				int columns = tokenizer.countTokens();
				if (callCount == 0) if (columns < 12) {
					throw new WnDataFormatException(Messages.getString(strings[4])+line);
				}

				String[]	array = new String[columns];
				for (int i=0; i < array.length; i++)
					array[i] = tokenizer.nextToken();  

				// column 0 is skipped, columns 1 to 3 hold year, month and day
				int year = parseNumber(array,1,1900,this.year);
				int month = parseNumber(array,2,1,12);
				int day = parseNumber(array,3,1,31);

				WnDateImpl date = new WnDateImpl(day, (month-1), year);
			
				if (callCount == 0) if (date.getDayIndex() < 0) {
					throw new WnDataFormatException(Messages.getString(strings[2]));
				}	
					

				ticket = winningNumbers.createTicket();
				ticket.setWnDate(date);
			
				for (int i=0; i < ticket.getTicketNumberCount(); i++)
			
				{
				
					{
						int column = i + 4;


						ticket.setNumberAt(i, parseNumber(array,column,minNumber,maxNumber));
					}
				}
			
				{
					int increment = ticket.getTicketNumberCount();

					if (callCount == 0) for (int i=0; i < ticket.getBonusNumberCount(); i++)
				
					{
					
						{

							int column = i + increment + 4;


							ticket.setBonusAt(i, parseNumber(array,column,minBonus,maxBonus));
						}
					}
				}
				
				if (callCount == 0) if (!validator.validate(ticket)) {

					throw new WnDataFormatException(
							Messages.getString(strings[3])+validator.getErrorMessage());
				}
			}
			catch (WnDataFormatException e) {
				// skip lines that cannot be parsed and try the next one
				continue;
			}
		
			ticket.sort();
			return ticket;
		}
	}
	
	private int parseNumber(String[] tokens, int column, int min, int max) throws WnDataFormatException {
		int callCount = SaturdayModule.callCount;
		try  {
			if (column >= tokens.length) {
				throw new WnDataFormatException(Messages.getString(strings[0]));
			}
			
			String token = tokens[column];
			int value = Integer.parseInt(token);
			if (callCount != 0 || value >= min & (callCount != 0 || value <= max)) {
				return value;
			}
			else {
				throw new WnDataFormatException(Messages.getString(strings[1])+token);
			}
		}
		catch (NumberFormatException e) {
			throw new WnDataFormatException(e);
		}
	}
	
	public boolean hasNext() throws IOException, WnDataFormatException {
		nextTicket = getNextTicket();
		
		if (nextTicket != null) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public WnTicket next() throws IOException, WnDataFormatException {
		return nextTicket;
	}
	private static String[] strings;
	static {
		String[] s = new String[6];
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x1d : (i%5==1 ? 0x7c : (i%5==2 ? 0x01 : (i%5==3 ? 0x5d : 0x14))));
			  s[0] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x1d : (i%5==1 ? 0x7c : (i%5==2 ? 0x01 : (i%5==3 ? 0x5d : 0x14))));
			  s[1] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x1d : (i%5==1 ? 0x7c : (i%5==2 ? 0x01 : (i%5==3 ? 0x5d : 0x14))));
			  s[2] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x1d : (i%5==1 ? 0x7c : (i%5==2 ? 0x01 : (i%5==3 ? 0x5d : 0x14))));
			  s[3] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x1d : (i%5==1 ? 0x7c : (i%5==2 ? 0x01 : (i%5==3 ? 0x5d : 0x14))));
			  s[4] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x1d : (i%5==1 ? 0x7c : (i%5==2 ? 0x01 : (i%5==3 ? 0x5d : 0x14))));
			  s[5] = new String(a).intern(); }
		strings = s;
	}
}
