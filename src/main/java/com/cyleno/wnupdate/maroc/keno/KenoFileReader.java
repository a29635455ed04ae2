package com.cyleno.wnupdate.maroc.keno;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.ticket.TicketValidator;
import com.cyleno.wn.WinningNumbers;
import com.cyleno.wn.WnTicket;
import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.Messages;
import com.cyleno.wnupdate.maroc.MarocFileReader;

import java.io.IOException;

class KenoFileReader extends MarocFileReader {

    public KenoFileReader() {
        super();
        if (DefaultModule.flowCounter != 0) {
            KenoModule.guard = !KenoModule.guard;
        }
    }

    public void close() throws IOException {
        super.close();
    }

    // Checks the header tokens; any missing or unexpected token marks the file invalid
    protected void initParser() throws IOException, WnDataFormatException {
        boolean guard = KenoModule.guard;
        boolean valid = true;
        String token = nextToken();
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith(KenoFileReader.constants[5])) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith(KenoFileReader.constants[4])) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    token = nextToken();
                    break;
                }
            }
            if (guard) {
                break;
            }
            if (!token.startsWith("")) {
                valid = false;
            }
            token = nextToken();
        } while (false);
        boolean headerValid;
        do {
            if (!guard) {
                if (token == null) {
                    valid = false;
                    headerValid = valid;
                    break;
                }
            }
            headerValid = token.startsWith(KenoFileReader.constants[3]);
            if (!guard) {
                if (!headerValid) {
                    valid = false;
                }
                headerValid = valid;
            }
        } while (false);
        if (!headerValid) {
            throw new WnDataFormatException(KenoFileReader.constants[2]);
        }
        if (guard) {
            DefaultModule.flowCounter++;
        }
    }

    protected WnTicket getNextTicket()
            throws IOException, WnDataFormatException {
        boolean guard = KenoModule.guard;
        nextDraw: while (true) {
            WnTicket wnticket = winningNumbers.createTicket();
            try {
                String token = nextToken();
                if (!guard) {
                    if (token == null) {
                        return null;
                    }
                    wnticket.setWnDate(parseDate(token));
                    token = nextToken();
                }
                if (token == null) {
                    return null;
                }
                int allZero = 1;
                int index = 0;
                int checkEnd = guard ? 0 : 1;
                while (true) {
                    int value;
                    if (checkEnd != 0) {
                        if (index < winningNumbers.getTicketNumberCount()) {
                            checkEnd = 0;
                            continue;
                        }
                        value = allZero;
                        if (!guard) {
                            // a draw without any number above zero is skipped
                            if (value != 0) {
                                continue nextDraw;
                            }
                            if (!validator.validate(wnticket)) {
                                throw new WnDataFormatException(Messages.getString(KenoFileReader.constants[0]) + wnticket.toString());
                            }
                            wnticket.sort();
                            return wnticket;
                        }
                    } else {
                        String numberToken = nextToken();
                        if (!guard) {
                            if (numberToken == null) {
                                return null;
                            }
                            wnticket.setNumberAt(index, parseNum(numberToken, KenoFileReader.constants[1], minNumber, maxNumber));
                        }
                        value = wnticket.getNumberAt(index);
                    }
                    if (!guard) {
                        if (value > 0) {
                            allZero = 0;
                        }
                    } else {
                        allZero = value;
                    }
                    index++;
                    checkEnd = 1;
                }
            } catch (WnDataFormatException e) {
                continue;
            }
        }
    }
    private WinningNumbers winningNumbers = Lottery.get().getWinningNumbers();
    private TicketValidator validator = this.winningNumbers.createValidator();
    int minNumber = Lottery.get().getMinNumber();
    int maxNumber = Lottery.get().getMaxNumber();
    private static String constants[];

    static {
        String as[] = new String[6];
        as[0] = decode("");
        as[1] = decode("");
        as[2] = decode("");
        as[3] = decode("");
        as[4] = decode("");
        as[5] = decode("");
        constants = as;
    }

    // XOR-decodes an encoded string constant
    private static String decode(String s) {
        char ac[] = s.toCharArray();
        for (int i = 0; i < ac.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 82;
                    break;
                case 2:
                    key = 68;
                    break;
                case 3:
                    key = 27;
                    break;
                default:
                    key = 8;
                    break;
            }
            ac[i] = (char) (ac[i] ^ key);
        }
        return new String(ac).intern();
    }
}
