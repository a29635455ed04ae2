package com.cyleno.wnupdate.californialottery.superlotto;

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
 * A {@link WnDownloadReader} implementation that reads SuperLotto winning numbers from a downloaded file,
 * one draw per line. Lines that cannot be parsed or validated are skipped.
 */
public class SuperLottoDownloadReader implements WnDownloadReader {
	
	private TicketValidator validator;
	private WinningNumbers winningNumbers;
	private int currentYear;
	private int minNumber,maxNumber,minBonus,maxBonus;
	private WnTicket pendingTicket;
	private BufferedReader reader;
	
	private static String[] strings={decode(""),decode(""),decode(""),decode(""),decode(""),decode("")};
	
	/**
	 * Unmasks a string stored XOR-masked with a five-value key.
	 */
	private static String decode(String text) {
		char[] chars=text.toCharArray();
		for (int i=0;i<chars.length;i++) {
			int key;
			switch (i%5) {
				case 0:
					key=13;
					break;
				case 1:
					key=95;
					break;
				case 2:
					key=118;
					break;
				case 3:
					key=73;
					break;
				default:
					key=42;
					break;
			}
			chars[i]=(char) (chars[i]^key);
		}
		return new String(chars).intern();
	}
	
	public SuperLottoDownloadReader() {
		final boolean flag=SuperLottoModule.readerFlag;
		Lottery currentLottery = Lottery.get();
		winningNumbers = currentLottery.getWinningNumbers();
		currentYear = Calendar.getInstance().get(Calendar.YEAR);
		minNumber = currentLottery.getMinNumber();
		maxNumber = currentLottery.getMaxNumber();
		minBonus = currentLottery.getMinBonus();
		maxBonus = currentLottery.getMaxBonus();
		validator = winningNumbers.createValidator();
		if (flag) {
			DefaultModule.counter+=1;
		}
	}
	
	@Override
	public void open(File file) throws IOException, WnDataFormatException {
		open(new FileInputStream(file));
	}

	@Override
	public void open(InputStream stream) throws IOException, WnDataFormatException {
		final boolean flag=SuperLottoModule.readerFlag;
		reader = new BufferedReader(new InputStreamReader(stream));
		if (DefaultModule.counter!=0) SuperLottoModule.readerFlag=!flag;
	}

	@Override
	public void close() throws IOException {
		reader.close();
	}
	
	/**
	 * Returns the next ticket in the stream, or {@code null} if there is no ticket left.
	 * 
	 * @return next ticket in the stream, or {@code null} if there is no ticket left
	 * @throws IOException if any I/O error occurs
	 * @throws WnDataFormatException if the data is in the wrong format
	 */
	protected WnTicket getNextTicket() throws IOException, WnDataFormatException {
		final boolean flag=SuperLottoModule.readerFlag;
		if (!flag) if (reader==null) return null;
		while (true) {
			String line=reader.readLine();
			if (line==null) return null;
			WnTicket ticket;
			try {
				StringTokenizer tokenizer = new StringTokenizer(line,strings[4]);
				int count=tokenizer.countTokens();
				if (!flag) if (count<10) throw new WnDataFormatException(Messages.getString(strings[3])+line);
				String[] tokens = new String[count];
				int i=0;
				// with the flag set, the first token is read before the length is checked
				if (flag) tokens[i++]=tokenizer.nextToken();
				for (;i<tokens.length;i++) {
					tokens[i]=tokenizer.nextToken();
				}
				WnDateImpl wnDate;
				// with the flag set, the date is parsed again until a read fails
				do {
					int year = parseBoundedInt(tokens,3,1900,currentYear);
					int month = parseBoundedInt(tokens,1,1,12) - 1;
					int day = parseBoundedInt(tokens,2,1,31);
					wnDate = new WnDateImpl(day,month,year);
					if (flag && year+1<tokens.length) tokens[year+1]=tokenizer.nextToken();
				} while (flag);
				if (wnDate.getDayIndex()<0) throw new WnDataFormatException(Messages.getString(strings[5]));
				ticket = winningNumbers.createTicket();
				ticket.setWnDate(wnDate);
				for (int n=0;n<ticket.getTicketNumberCount();n++) {
					int number = parseBoundedInt(tokens,4+n,minNumber,maxNumber);
					ticket.setNumberAt(n,number);
				}
				for (int n=0;n<ticket.getBonusNumberCount();n++) {
					int bonus = parseBoundedInt(tokens,4+n + ticket.getTicketNumberCount(),minBonus,maxBonus);
					ticket.setBonusAt(n,bonus);
				}
				boolean valid = validator.validate(ticket);
				if (!valid) throw new WnDataFormatException(Messages.getString(strings[2])+validator.getErrorMessage());
			} catch (WnDataFormatException e) {
				continue;
			}
			ticket.sort();
			return ticket;
		}
	}
	
	private int parseBoundedInt(String[] tokens, int pos, int min, int max) throws WnDataFormatException {
		final boolean flag=SuperLottoModule.readerFlag;
		if (pos>=tokens.length) throw new WnDataFormatException(Messages.getString(strings[1]));
		String currentToken = tokens[pos];
		int value;
		try {
			value = Integer.parseInt(currentToken);
		} catch (NumberFormatException e) {
			throw new WnDataFormatException(e);
		}
		if (flag) {
			if (value<=min) return value;
		} else if (value>=min && value<=max) {
			return value;
		}
		throw new WnDataFormatException(Messages.getString(strings[0])+currentToken);
	}

	@Override
	public boolean hasNext() throws IOException, WnDataFormatException {
		pendingTicket = getNextTicket();
		return (pendingTicket!=null);
	}

	@Override
	public WnTicket next() throws IOException, WnDataFormatException {
		return pendingTicket;
	}
	
}
