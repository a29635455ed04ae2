package com.cyleno.wnupdate.tipsport.grand;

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
 * Extracts winning numbers from grand-winning numbers document.
 */
public class GrandReader implements WnDownloadReader {

  private BufferedReader reader;
  private boolean headerPending;
  private int currentYear;
  private int minNumber;
  private int maxNumber;
  private TicketValidator validator;
  private WinningNumbers winningNumbers;
  private WnTicket ticket;
  
  /**
   * Constructor.
   */
  public GrandReader() {
    headerPending = true;
    winningNumbers = Lottery.get().getWinningNumbers();
    currentYear = Calendar.getInstance().get(Calendar.YEAR);
    minNumber = Lottery.get().getMinNumber();
    maxNumber = Lottery.get().getMaxNumber();
    validator = winningNumbers.createValidator();
    if (skipMode != 0) {
      DefaultModule.counter++;
    }
  }

  /**
   * Opens the downloaded input file that saved previously.
   * 
   * param file to open 
   */
  public void open(File file) throws IOException, WnDataFormatException {
    open(new FileInputStream(file));
  }    

  /**
   * Starts reading the winning numbers.
   * 
   * param is source input stream
   */
  public void open(InputStream is) throws IOException, WnDataFormatException {      
    reader = new BufferedReader(new InputStreamReader(is));
    if (DefaultModule.counter != 0) {
      skipMode++;
    }
  }

  /**
   * Ends reading the winning numbers, releaseing all resources.
   */
  public void close() throws IOException {
    reader.close();
  }
    
  /**
   * Checks if contains next winning numbers. 
   */
  public boolean hasNext() throws IOException, WnDataFormatException {
    ticket = getNextTicket();
    return ticket != null;
  }
    
  /** Returns the next winning numbers. */
  public WnTicket next() throws IOException, WnDataFormatException {
    return ticket;
  }

  /**
   * Parses line into a single winning numbers. 
   * 
   * When error is encountered, skips that winning ticket and tries
   * parsing other, not to fall at the single error whole winning numbers downloading.
   * 
   * return single winning numbers
   */
  protected WnTicket getNextTicket() throws IOException, WnDataFormatException {

    if (reader == null) {
      return null;
    }
    while (true) {
      String line = reader.readLine();
  
      // skips unknown header 
      if (headerPending) {
        while (line != null && !line.startsWith(GrandReader.NEXT_TICKET)) {
          line = reader.readLine();
          if (line != null) {
            line = line.trim();
          }
        }
        // read next line
        line = reader.readLine();
        headerPending = false;
      }

      if (line == null) { 
        return null; 
      }
      line = line.trim();
  
      if (line.startsWith(GrandReader.END_MARKER)) { 
        return null; 
      }
    
      WnTicket ticket;
      try {
          
        StringTokenizer st = new StringTokenizer(line, GrandReader.TOKEN_DELIMITER);
        if (st.countTokens() < 9) {
          throw new WnDataFormatException(Messages.getString(GrandReader.INVALID_FORMAT) 
              + line + Messages.getString(GrandReader.HELP_MESSAGE));
        }
        String[] values = new String[st.countTokens()];
        for (int i = 0; i < values.length; ++i) {
          values[i] = st.nextToken();
        }
        
        int year = parseNumber(values, 2, GrandReader.MIN_YEAR, currentYear); 
        int month = parseNumber(values, 1, GrandReader.MIN_MONTH, GrandReader.MAX_MONTH); 
        int day = parseNumber(values, 0, GrandReader.MIN_DAY, GrandReader.MAX_DAY); 
        int draw = values[3].startsWith(GrandReader.DRAW_MARKER) ? 1 : 0;
        
        WnDateImpl wnDate = new WnDateImpl(day, month - 1, year);
        wnDate.setDraw(draw);
        if (wnDate.getDayIndex() < 0) {
          throw new WnDataFormatException(Messages.getString(GrandReader.DATE_EXPECTED));
        }
    
        ticket = winningNumbers.createTicket();
        ticket.setWnDate(wnDate);
    
        for (int i = 0; i < ticket.getTicketNumberCount(); ++i) {
          ticket.setNumberAt(i, parseNumber(
              values, i + WN_START_INDEX, minNumber, maxNumber)); 
        }
        if (!validator.validate(ticket)) {
          throw new WnDataFormatException(Messages.getString(GrandReader.INVALID_WINNING_NUMBERS) + validator.getErrorMessage());
        }
      
      } catch(WnDataFormatException ex) {
        // if parsing this single winning ticket fails, continue at next one
        continue;
      }
      ticket.sort();
      return ticket;
    }
  }

  /*
   * Parses string token to integer.
   * If conversion fails, throws user-friendly exception.
   */
  private int parseNumber(String[] values, int index, int min, int max) throws WnDataFormatException {
    if (index >= values.length) {
      throw new WnDataFormatException(Messages.getString(GrandReader.INVALID_INPUT_DATA));
    }
    String token = values[index];
    int result;
    try {
      result = Integer.parseInt(token);
    } catch(NumberFormatException ex) {
      throw new WnDataFormatException(ex);
    }
    if (result < min || result > max) {
      throw new WnDataFormatException(Messages.getString(GrandReader.INVALID_NUMBER) + token);
    }
    return result;
  }

  private static final String NEXT_TICKET;
  private static final String DRAW_MARKER;
  private static final String TOKEN_DELIMITER;
  private static final String INVALID_FORMAT;
  private static final String HELP_MESSAGE;
  private static final String INVALID_NUMBER;
  private static final String INVALID_INPUT_DATA;
  private static final String DATE_EXPECTED;
  private static final String INVALID_WINNING_NUMBERS;
  private static final String END_MARKER;
  
  public static int skipMode = 0;
  
  private static final int MIN_YEAR = 1990;
  private static final int MIN_MONTH = 01;
  private static final int MIN_DAY = 01;

  private static final int MAX_MONTH = 12;
  private static final int MAX_DAY = 31;

  private  static final int WN_START_INDEX = 4;
  
  static {
    INVALID_NUMBER = decode("");
    INVALID_INPUT_DATA = decode("");
    NEXT_TICKET = decode("");
    HELP_MESSAGE = decode("");
    TOKEN_DELIMITER = decode("");
    DATE_EXPECTED = decode("");
    INVALID_FORMAT = decode("");
    DRAW_MARKER = decode("");
    INVALID_WINNING_NUMBERS = decode("");
    END_MARKER = decode("");
  }

  /*
   * Reverses the XOR encoding of a stored string.
   */
  private static String decode(String text) {
    char[] data = text.toCharArray();
    for (int i = 0, size = data.length; i < size; i++) {
      data[i] = (char) (data[i] ^ "ODwT|".charAt(i % 5));
    }
    return new String(data).intern();
  }
}
