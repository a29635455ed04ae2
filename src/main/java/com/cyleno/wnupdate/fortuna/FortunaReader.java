package com.cyleno.wnupdate.fortuna;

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
import java.util.zip.ZipInputStream;

public abstract class FortunaReader implements WnDownloadReader {
	private WinningNumbers winningNumbers;
	private ZipInputStream zipStream;
	private BufferedReader reader;
	private WnTicket nextTicket;
	private int year;
	private int minNumber;
	private int maxNumber;
	private TicketValidator validator;
	public FortunaReader() {
		boolean flag = toggle;
		this.winningNumbers = Lottery.get().getWinningNumbers();
		this.year = Calendar.getInstance().get(Calendar.YEAR);
		this.minNumber = Lottery.get().getMinNumber();
		this.maxNumber = Lottery.get().getMaxNumber();
		this.validator = winningNumbers.createValidator();
		if(flag) DefaultModule.counter++;
	}
	public void open(File file) throws IOException, WnDataFormatException {
		FileInputStream input = new FileInputStream(file);
		try {
			open(input);
		} catch(IOException e) {
			input.close();
			throw e;
		}
	}
	public void open(InputStream stream) throws IOException, WnDataFormatException {
		boolean flag = toggle;
		zipStream = new ZipInputStream(stream);
		zipStream.getNextEntry();
		reader = new BufferedReader(new InputStreamReader(zipStream));
		if(DefaultModule.counter!=0) { 
			toggle = !flag; 
		}
	}
	public void close() throws IOException {
		reader.close();
	}
	protected WnTicket getNextTicket() throws IOException, WnDataFormatException {
		if(reader==null) return null;		
		while(true) {
			String draw = "";
			String line;
			int linesCollected = 0;
			// one draw is spread over several consecutive lines
			while(linesCollected<getNumberOfLinesToJoin()) {
				line = reader.readLine();
				if(line!=null) {
					draw += ' ';
					draw += line;
				}			
				linesCollected++;
			}
			if(draw==null) return null;
			else if(draw.length()==0) return null;
			WnTicket ticket;
			try {
				StringTokenizer tokenizer = new StringTokenizer(draw, strings[5]);
				int tokensCount = tokenizer.countTokens();
				if(tokensCount<getMinRequiredFields()) throw new WnDataFormatException(Messages.getString(strings[4])+draw);
				else tokensCount = tokenizer.countTokens();
				String[] parts = new String[tokensCount];
				for(int iPart = 0; iPart<parts.length; iPart++) {
					parts[iPart] = tokenizer.nextToken();
				}
				int year = parseNumber(parts, 2, 1900, this.year);
				int month = parseNumber(parts, 1, 1 , 12);
				int day = parseNumber(parts, 0, 1 , 31);
				WnDateImpl date = new WnDateImpl(day, month - 1, year);
				if(date.getDayIndex()<0) throw new WnDataFormatException(Messages.getString(strings[2]));
				ticket = winningNumbers.createTicket();
				ticket.setWnDate(date);
				for(int i = 0; i<ticket.getTicketNumberCount(); i++) {
					int number = parseNumber(parts, getFirstTicketNumberIndex()+i, minNumber, maxNumber);
					ticket.setNumberAt(i, number);
				}
				if(!validator.validate(ticket)) throw new WnDataFormatException(Messages.getString(strings[3])+validator.getErrorMessage());
			} catch(WnDataFormatException e) {
				// skip malformed draws
				continue;
			}
			ticket.sort();
			return ticket;
		}
	}
	private int parseNumber(String[] parts, int index, int min, int max) throws WnDataFormatException {
		if(index>=parts.length) {
			throw new WnDataFormatException(Messages.getString(strings[0]));
		}
		String s = parts[index];
		int n;
		try {
			n = Integer.parseInt(s);
		} catch(NumberFormatException nfe) {
			throw new WnDataFormatException(nfe);
		}
		if(n<min || n>max) throw new WnDataFormatException(Messages.getString(strings[1])+s);
		return n;
	}
	public boolean hasNext() throws IOException, WnDataFormatException {
		nextTicket = getNextTicket();
		if(nextTicket!=null) return true;
		else return false;
	}
	public WnTicket next() throws IOException, WnDataFormatException {
		return nextTicket;
	}
	protected int getNumberOfLinesToJoin() {
		return 3;
	}
	protected abstract int getMinRequiredFields();
	protected abstract int getFirstTicketNumberIndex();
	public static boolean toggle = false;
	private static String[]	strings;
	static {
		String[]	localStrings = new String[6];
		localStrings[0] = 
			"";
		localStrings[1] = 
			"";
		localStrings[2] = 
			"";
		localStrings[3] = 
			"";
		localStrings[4] = 
			"";
		localStrings[5] = 
				"";
		// XOR-decode the string table
		for(int i = 0; i<localStrings.length; i++) {
			char[] charArray = localStrings[i].toCharArray();
			for(int j = 0; j<charArray.length; j++) {
				char c = charArray[j];
				switch(j%5) {
				case 0:
					c = (char) (c ^ 0x59);
					break;
				case 1:
					c = (char) (c ^ 0x59);
					break;
				case 2:
					c = (char) (c ^ 0x73);
					break;
				case 3:
					c = (char) (c ^ 0x33);
					break;
				default:
					c = (char) (c ^ 0x20);
				}
				charArray[j] = c;
			}
			localStrings[i] = new String(charArray).intern();
		}
		strings = localStrings;
	}
}
