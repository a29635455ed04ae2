package com.cyleno.wnupdate.malaysia.toto652;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.ticket.TicketValidator;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wn.calendar.WnDateImpl;
import com.cyleno.wnupdate.WnDownloadReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipInputStream;

public class Toto652Reader implements WnDownloadReader {
    private static String[] strings;

    static {
        strings = new String[] {
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode("")
        };
    }

    private WinningNumbers winningNumbers;
    private BufferedReader reader;
    private WnTicket nextTicket;
    private int minNumber;
    private int maxNumber;
    private TicketValidator validator;

    public Toto652Reader() {
        this.winningNumbers = Lottery.get().getWinningNumbers();
        this.minNumber = Lottery.get().getMinNumber();
        this.maxNumber = Lottery.get().getMaxNumber();
        this.validator = Lottery.get().getWinningNumbers().createValidator();
    }

    // Decodes an XOR-masked string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 82;
                    break;
                case 1:
                    key = 89;
                    break;
                case 2:
                    key = 74;
                    break;
                case 3:
                    key = 46;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public void open(File file) throws IOException, WnDataFormatException {
        FileInputStream input = new FileInputStream(file);
        try {
            this.open(input);
        } catch (IOException e) {
            input.close();
            throw e;
        }
    }

    public void open(InputStream stream) throws IOException, WnDataFormatException {
        ZipInputStream zipInputStream = new ZipInputStream(stream);
        zipInputStream.getNextEntry();
        this.reader = new BufferedReader(new InputStreamReader(zipInputStream));
    }

    public void close() throws IOException {
        this.reader.close();
    }

    protected WnTicket getNextTicket() throws IOException, WnDataFormatException {
        if(this.reader == null) {
            return null;
        } else {
            String line = this.reader.readLine();
            if(line == null) {
                return null;
            } else {
                // Lines that fail to parse are skipped.
                while (line != null) {
                    try {
                        String[] tokens = line.split(",");
                        if (tokens == null || tokens.length < 8) {
                            throw new WnDataFormatException(strings[3] + line);
                        }
                        String wnDateToken = tokens[1];
                        if (wnDateToken.length() != 8) {
                            throw new WnDataFormatException(strings[5] + wnDateToken);
                        }
                        String yearToken = wnDateToken.substring(0, 4);
                        String monthToken = wnDateToken.substring(4, 6);
                        String dayToken = wnDateToken.substring(6);
                        int year = this.parseBoundedInt(yearToken, 1900, 2150);
                        int month = this.parseBoundedInt(monthToken, 1, 12);
                        int day = this.parseBoundedInt(dayToken, 1, 31);
                        WnDateImpl wnDate = new WnDateImpl(day, month - 1, year);
                        if (wnDate.getDayIndex() < 0) {
                            throw new WnDataFormatException(strings[4]);
                        } else {
                            WnTicket ticket = this.winningNumbers.createTicket();
                            ticket.setWnDate(wnDate);

                            for (int i = 0; i < ticket.getTicketNumberCount(); ++i) {
                                int number = this.parseTokenNumber(tokens, 2 + i, this.minNumber, this.maxNumber);
                                ticket.setNumberAt(i, number);
                            }

                            if (!this.validator.validate(ticket)) {
                                throw new WnDataFormatException(strings[2] + this.validator.getErrorMessage());
                            } else {
                                ticket.sort();
                                return ticket;
                            }
                        }
                    } catch (WnDataFormatException wnDataFormatException) {
                        line = this.reader.readLine();
                    }
                }
                return null;
            }
        }
    }

    private int parseTokenNumber(String[] tokens, int index, int minValue, int maxValue) throws WnDataFormatException {
        if(index >= tokens.length) {
            throw new WnDataFormatException(strings[1]);
        } else {
            return this.parseBoundedInt(tokens[index], minValue, maxValue);
        }
    }

    private int parseBoundedInt(String token, int minValue, int maxValue) throws WnDataFormatException {
        int parsedValue;
        try {
            parsedValue = Integer.parseInt(token);
        } catch (NumberFormatException e) {
            throw new WnDataFormatException(e);
        }

        if(parsedValue < minValue || parsedValue > maxValue) {
            throw new WnDataFormatException(strings[0] + token);
        } else {
            return parsedValue;
        }
    }

    public boolean hasNext() throws IOException, WnDataFormatException {
        this.nextTicket = this.getNextTicket();
        return this.nextTicket != null;
    }

    public WnTicket next() throws IOException, WnDataFormatException {
        return this.nextTicket;
    }
}
