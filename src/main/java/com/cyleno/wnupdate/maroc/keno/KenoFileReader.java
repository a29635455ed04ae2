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
        boolean flag = KenoModule.guard;
        boolean flag1 = true;
        String s = nextToken();
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith(KenoFileReader.constants[5])) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith(KenoFileReader.constants[4])) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    s = nextToken();
                    break;
                }
            }
            if (flag) {
                break;
            }
            if (!s.startsWith("")) {
                flag1 = false;
            }
            s = nextToken();
        } while (false);
        boolean flag2;
        do {
            if (!flag) {
                if (s == null) {
                    flag1 = false;
                    flag2 = flag1;
                    break;
                }
            }
            flag2 = s.startsWith(KenoFileReader.constants[3]);
            if (!flag) {
                if (!flag2) {
                    flag1 = false;
                }
                flag2 = flag1;
            }
        } while (false);
        if (!flag2) {
            throw new WnDataFormatException(KenoFileReader.constants[2]);
        }
        if (flag) {
            DefaultModule.flowCounter++;
        }
    }

    protected WnTicket getNextTicket()
            throws IOException, WnDataFormatException {
        boolean flag = KenoModule.guard;
        nextDraw: while (true) {
            WnTicket wnticket = winningNumbers.createTicket();
            try {
                String s = nextToken();
                if (!flag) {
                    if (s == null) {
                        return null;
                    }
                    wnticket.setWnDate(parseDate(s));
                    s = nextToken();
                }
                if (s == null) {
                    return null;
                }
                int allZero = 1;
                int index = 0;
                int checkEnd = flag ? 0 : 1;
                while (true) {
                    int value;
                    if (checkEnd != 0) {
                        if (index < winningNumbers.getTicketNumberCount()) {
                            checkEnd = 0;
                            continue;
                        }
                        value = allZero;
                        if (!flag) {
                            // a draw without any number above zero is skipped
                            if (value != 0) {
                                continue nextDraw;
                            }
                            if (!validator.validate(wnticket)) {
                                throw new WnDataFormatException((new StringBuffer()).append(Messages.getString(KenoFileReader.constants[0])).append(wnticket.toString()).toString());
                            }
                            wnticket.sort();
                            return wnticket;
                        }
                    } else {
                        String s1 = nextToken();
                        if (!flag) {
                            if (s1 == null) {
                                return null;
                            }
                            wnticket.setNumberAt(index, parseNum(s1, KenoFileReader.constants[1], minNumber, maxNumber));
                        }
                        value = wnticket.getNumberAt(index);
                    }
                    if (!flag) {
                        if (value > 0) {
                            allZero = 0;
                        }
                    } else {
                        allZero = value;
                    }
                    index++;
                    checkEnd = 1;
                }
            } catch (WnDataFormatException _ex) {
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
