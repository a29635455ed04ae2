package com.cyleno.wnupdate.usmultistate;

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
 * Provides methods to validate downloaded data file.
 * 
 */
public abstract class UsMultistateReader implements WnDownloadReader {

	private BufferedReader reader;
	private WnTicket nextTicket;
	private int currentYear;
	private TicketValidator validator;
	private int minNumber;
	private int maxNumber;
	private int minBonus;
	private int maxBonus;
	private WinningNumbers winningNumbers;
    
	public UsMultistateReader() {
		boolean mode = strictMode;
		winningNumbers = Lottery.get().getWinningNumbers();
		currentYear = Calendar.getInstance().get(Calendar.YEAR);
		minNumber = Lottery.get().getMinNumber();
		maxNumber = Lottery.get().getMaxNumber();
		minBonus = Lottery.get().getMinBonus();
		maxBonus = Lottery.get().getMaxBonus();
		validator = winningNumbers.createValidator();
		if (mode) DefaultModule.counter++;
	}
        
	public void open(File file) throws IOException, WnDataFormatException {
		open(new FileInputStream(file));
	}
        
	public void open(InputStream downloadStream) throws IOException, WnDataFormatException {
		boolean mode = strictMode;
		reader = new BufferedReader(new InputStreamReader(downloadStream));
		if (DefaultModule.counter != 0) strictMode = !mode;
	}
        
	public void close() throws IOException {
		reader.close();
	}

	public boolean hasNext() throws IOException, WnDataFormatException {
		nextTicket = getNextTicket();
		if (nextTicket != null) {
		    return true;
		}
                return false;
	}
        
	public WnTicket next() throws IOException, WnDataFormatException {
		return nextTicket;
	}
        
	protected WnTicket getNextTicket() throws IOException, WnDataFormatException {
		String line;
                if(reader == null) return null;
		while(true) {
	                line = reader.readLine();
			if(line == null) return null;
	                line = line.trim();
			// empty lines and lines with the skipped prefixes are ignored
			if(line.length() == 0 
	                    || line.startsWith(strings[3]) 
	                    || line.startsWith(strings[2])) continue;
			WnTicket ticket = null;
			try {
				StringTokenizer tokenizer = new StringTokenizer(line, strings[4]); 
				if(tokenizer.countTokens() < getMinRequiredFields()) {
				    throw new WnDataFormatException(Messages.getString(strings[1]) + line);
				}
				String[] tokens = new String[tokenizer.countTokens()];
				for (int i = 0; i < tokens.length; i++) {
					tokens[i] = tokenizer.nextToken();
				}
				int year = parseNumberInRange(tokens, 2, 1900, currentYear);
				int month = parseNumberInRange(tokens, 0, 1, 12);
				int day = parseNumberInRange(tokens, 1, 1, 31);
				WnDateImpl date = new WnDateImpl(day, month-1, year);
				if(date.getDayIndex() < 0) throw new WnDataFormatException(Messages.getString(strings[5]));
				ticket = winningNumbers.createTicket();
				ticket.setWnDate(date);
				for (int i = 0; i<ticket.getTicketNumberCount(); i++) {
					ticket.setNumberAt(i, parseNumberInRange(tokens, getFirstTicketNumberIndex()+i, minNumber, maxNumber));
				}
				ticket.setBonusAt(0, parseBonusInt(tokens, getPowerballNumberIndex(), minBonus, maxBonus));
				if(!validator.validate(ticket)) {
				    throw new WnDataFormatException(Messages.getString(strings[0])+validator.getErrorMessage());
				}
			} catch (WnDataFormatException e) {
				// malformed lines are skipped
				continue;
			}
			ticket.sort();
			return ticket;
                }
	}        
	protected int parseBonusInt(String[] tokens, int index, int min, int max) throws WnDataFormatException {        
		return parseNumberInRange(tokens, index, min, max);
	}

	private int parseNumberInRange(String[] tokens, int index, int min, int max) throws WnDataFormatException {
		if(index >= tokens.length) throw new WnDataFormatException(Messages.getString(strings[6]));
	    String token = tokens[index];
		int number;
		try {
			number = Integer.parseInt(token);
		} catch (NumberFormatException e) {
		    throw new WnDataFormatException(e);
		}
		if(number < min || number > max) {
		    throw new WnDataFormatException(Messages.getString(strings[7]) + token);
		}
		return number;
	}

	abstract protected int getFirstTicketNumberIndex();
    
	abstract protected int getPowerballNumberIndex();
    
	abstract protected int getMinRequiredFields();

    public static boolean strictMode;

	private static String[] strings;

	static {
		String[] decoded = new String[8];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		decoded[3] = decode("");
		decoded[4] = decode("");
		decoded[5] = decode("");
		decoded[6] = decode("");
		decoded[7] = decode("");
		strings = decoded;
	}

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 126;
					break;
				case 1:
					key = 8;
					break;
				case 2:
					key = 32;
					break;
				case 3:
					key = 8;
					break;
				default:
					key = 36;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
