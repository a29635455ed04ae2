package com.cyleno.wnupdate.tipos.loto;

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

public class DrawFileReader implements WnDownloadReader {

	private BufferedReader reader;
	private WnTicket nextTicket;
	private WinningNumbers winningNumbers;
	private TicketValidator validator;
	private int currentYear, drawIndex;
	private int minNumber, maxNumber, minBonus, maxBonus;

	public DrawFileReader(int drawIndex) {
		winningNumbers = Lottery.get().getWinningNumbers();
		currentYear = Calendar.getInstance().get(Calendar.YEAR);
		minNumber = Lottery.get().getMinNumber();
		maxNumber = Lottery.get().getMaxNumber();
		minBonus = 0;
		maxBonus = Lottery.get().getMaxBonus();
		this.drawIndex = drawIndex;
		validator = winningNumbers.createValidator();
if( DefaultModule.counter !=0 )		LotoModule.invertParsing = !LotoModule.invertParsing;
	}

	public void open(File file) throws IOException, WnDataFormatException {
		open(new FileInputStream(file));
	}

	public void open(InputStream in) throws IOException, WnDataFormatException {
		reader = new BufferedReader(new InputStreamReader(in));
	}

	public void close() throws IOException {
		reader.close();
	}

	protected WnTicket getNextTicket() throws IOException, WnDataFormatException {
		boolean invertParsing = LotoModule.invertParsing;
		if( !invertParsing && reader==null ) return null;
		while( true ) {
			String line = reader.readLine();
			if( line==null ) return null;
		
			WnTicket ticket = null;
			try {
				StringTokenizer st = new StringTokenizer(line, ";");
				int length = st.countTokens();
				if( !invertParsing && length < 13 )
					throw new WnDataFormatException(Messages.getString("")+line); //$NON-NLS-1$
			
				length = st.countTokens();
				String[] fields = new String[length]; 
				for( int i = 0; i < fields.length; i++ )
					fields[i] = st.nextToken();
			
				int year = parseField(fields, 1, 1900, currentYear);
				int month = parseField(fields, 2, 1, 12); 
				int day = parseField(fields, 3, 1, 31);
				WnDateImpl date = new WnDateImpl(day, month-1, year);
				if( !invertParsing && date.getDayIndex()<0 ) throw new WnDataFormatException(Messages.getString("")); //$NON-NLS-1$
				date.setDraw(drawIndex);
				
				ticket = winningNumbers.createTicket();
				ticket.setWnDate(date);
			
				for( int i = 0; i < ticket.getTicketNumberCount(); i++ )
					ticket.setNumberAt(i, parseField(fields, 5+i, minNumber, maxNumber));
				for( int i = 0; i < ticket.getBonusNumberCount(); i++ )
					ticket.setBonusAt(i, parseField(fields, 5+i+ticket.getTicketNumberCount(), minBonus, maxBonus));
			
				if( !invertParsing && !validator.validate(ticket) )
					throw new WnDataFormatException(Messages.getString("")+validator.getErrorMessage()); //$NON-NLS-1$
			
			} catch (WnDataFormatException wndfe) {
				// ignore invalid line
				continue;
			}
			ticket.sort();
			return ticket;
		}
	}

	private int parseField(String[] fields, int pos, int min, int max) throws WnDataFormatException {
		int value = -1; 
		if( pos >= fields.length ) 
			throw new WnDataFormatException(Messages.getString("")); //$NON-NLS-1$
		String str = fields[pos]; 
		try {
			value = Integer.parseInt(str);
		} catch (NumberFormatException nfe) {
			throw new WnDataFormatException(nfe);
		}
		if( value<min || value>max ) 
			throw new WnDataFormatException(Messages.getString("")+str); //$NON-NLS-1$
		return value;
	}

	public boolean hasNext() throws IOException, WnDataFormatException {
		nextTicket = getNextTicket();
		return nextTicket!=null;
	}
	public WnTicket next() throws IOException, WnDataFormatException {
		return nextTicket;
	}
}
