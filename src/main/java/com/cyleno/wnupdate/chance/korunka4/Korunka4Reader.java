package com.cyleno.wnupdate.chance.korunka4;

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

public class Korunka4Reader implements WnDownloadReader {

	private WinningNumbers winningNumbers;
	private BufferedReader reader;
	private WnTicket nextTicket;
	private int currentYear;
	private int minNumber;
	private int maxNumber;
	private int drawNumber;
	private TicketValidator validator;
	
	public Korunka4Reader(int drawNumber) {
		this.drawNumber = drawNumber;
		winningNumbers = Lottery.get().getWinningNumbers();
		currentYear = Calendar.getInstance().get(Calendar.YEAR);
		minNumber = Lottery.get().getMinNumber();
		maxNumber = Lottery.get().getMaxNumber();
		validator = winningNumbers.createValidator();
	}
	
	public void open(File file) throws IOException, WnDataFormatException {
	    this.open(new FileInputStream(file));
	}	
	
	public void open(InputStream is) throws IOException, WnDataFormatException {
		reader = new BufferedReader(new InputStreamReader(is));
	}

	public void close() throws IOException {
		reader.close();
	}
	
	protected WnTicket getNextTicket() throws IOException, WnDataFormatException {
		if (reader == null) {
			return null;
		}
		while (true) {
			String line = reader.readLine();
			if (line == null) {
				return null;
			}
			line = line.trim();
			if (line.startsWith("")) {
				continue;
			}
			WnTicket ticket = null;
			try {
			
				StringTokenizer st = new StringTokenizer(line, stringTable[4]);
				int tokenCount = st.countTokens();

				if (tokenCount < 9) {
					throw new WnDataFormatException(Messages.getString(stringTable[6])+line+Messages.getString(stringTable[2]));
				}

				tokenCount = st.countTokens();			
				String[] fields = new String[tokenCount];
				for(int i = 0; i < fields.length; i++) {
					fields[i] = st.nextToken();
				}
			
				int yr = parseBoundedInt(fields, 2, 0, 99);
				if (yr < 50) yr += 2000;
				else yr += 1900;

				if (yr < 1900 || yr > currentYear) {
					throw new WnDataFormatException(Messages.getString(stringTable[0])+fields[2]); //$NON-NLS-1$
				}
				int mo = parseBoundedInt(fields, 1, 1, 12);
				int da = parseBoundedInt(fields, 0, 1, 31);
				WnDateImpl date = new WnDateImpl(da, mo-1, yr);
				if (date.getDayIndex() < 0) {
					throw new WnDataFormatException(Messages.getString(stringTable[5]));
				}
				date.setDraw(drawNumber);

				ticket = winningNumbers.createTicket();
				ticket.setWnDate(date);
				for(int i = 0; i < ticket.getTicketNumberCount(); i++) {
					int num = parseBoundedInt(fields, 3 + i, minNumber, maxNumber);
					ticket.setNumberAt(i, num); 
				}
				if (!validator.validate(ticket)) {
					throw new WnDataFormatException(Messages.getString(stringTable[3])+validator.getErrorMessage());
				}

			} catch (WnDataFormatException ex) {
				continue;
			}

			ticket.sort();

			return ticket;
		}
		
	}
	
	private int parseBoundedInt(String[] fields, int index, int min, int max) throws WnDataFormatException {

		int value = -1;
		if (index >= fields.length) {
			throw new WnDataFormatException(Messages.getString(stringTable[1]));
		}

		String token = fields[index];
		
		try {
			value = Integer.parseInt(token);
		} catch (NumberFormatException ex) {
			throw new WnDataFormatException(ex);
		}
		if (value < min || value > max) {
			throw new WnDataFormatException(Messages.getString(stringTable[0])+token);
		}
	
		return value;
		
	}

	public boolean hasNext() throws IOException, WnDataFormatException {
		nextTicket = getNextTicket();
		if (nextTicket != null) {
			return true;
		} else {
			return false;
		}
	}

	public WnTicket next() throws IOException, WnDataFormatException {
		return nextTicket;
	}

	private static String[] stringTable = new String[7];
	// Decodes the obfuscated string table
	static {
		int k = 0;
		char[] chars = "".toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			chars[i] = (char) (chars[i] ^ ".\u001dh$k".charAt(i % 5));
		}
		stringTable[k] = new String(chars).intern();
		k++;
		chars = "".toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			chars[i] = (char) (chars[i] ^ ".\u001dh$k".charAt(i % 5));
		}
		stringTable[k] = new String(chars).intern();
		k++;
		chars = "".toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			chars[i] = (char) (chars[i] ^ ".\u001dh$k".charAt(i % 5));
		}
		stringTable[k] = new String(chars).intern();
		k++;
		chars = "".toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			chars[i] = (char) (chars[i] ^ ".\u001dh$k".charAt(i % 5));
		}
		stringTable[k] = new String(chars).intern();
		k++;
		chars = "".toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			chars[i] = (char) (chars[i] ^ ".\u001dh$k".charAt(i % 5));
		}
		stringTable[k] = new String(chars).intern();
		k++;
		chars = "".toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			chars[i] = (char) (chars[i] ^ ".\u001dh$k".charAt(i % 5));
		}
		stringTable[k] = new String(chars).intern();
		k++;
		chars = "".toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			chars[i] = (char) (chars[i] ^ ".\u001dh$k".charAt(i % 5));
		}
		stringTable[k] = new String(chars).intern();
		k++;
	}

}
