/*
 * Reads a results page token by token into winning-number tickets: getNextTicket takes a date
 * token, then the numbers and bonus numbers, checks each against the lottery's ranges and the
 * validator, and on any format error drops that draw and resumes with the next unread token.
 */
package com.cyleno.wnupdate.maroc.loto;

import com.cyleno.Lottery;
import com.cyleno.exception.WnDataFormatException;
import com.cyleno.ticket.TicketValidator;
import com.cyleno.wn.WnTicket;
import com.cyleno.wnupdate.maroc.MarocFileReader;

import java.io.IOException;

public class LotoFileReader extends MarocFileReader {
    /**
     * Built once per reader from the inherited wn and reused for every ticket.
     */
    private TicketValidator validator = wn.createValidator();
    /**
     * Taken when the reader is built, so the number ranges come from the lottery current at that
     * moment.
     */
    private Lottery lottery = Lottery.get();

    // the results page has no header to check: tokens that are no draw are skipped
    protected void initParser() throws IOException, WnDataFormatException {
    }

    // a draw is its date token followed by the numbers and then the bonus numbers
    protected WnTicket getNextTicket() throws IOException, WnDataFormatException {
        while (true) {
            String token = nextToken();
            if (token == null)
                return null;
            WnTicket ticket = wn.createTicket();
            try {
                ticket.setWnDate(parseDate(token));
                // With 6 numbers and 1 bonus, 7 tokens follow the date: i = 0 to 5 fill the number
                // slots and i = 6 fills bonus slot 0.
                for (int i = 0; i < ticket.getTicketNumberCount() + ticket.getBonusNumberCount(); i++) {
                    token = nextToken();
                    // Running out of tokens part-way through a draw drops the partial draw and
                    // ends the stream.
                    if (token == null)
                        return null;
                    if (i < ticket.getTicketNumberCount())
                        ticket.setNumberAt(i, parseNum(token, "number", lottery.getMinNumber(), lottery.getMaxNumber()));
                    else
                        ticket.setBonusAt(i - ticket.getTicketNumberCount(), parseNum(token, "bonus", lottery.getMinBonus(), lottery.getMaxBonus()));
                }
                if (!validator.validate(ticket))
                    throw new WnDataFormatException(validator.getErrorMessage());
            } catch (WnDataFormatException e) {
                // Consumed tokens are not put back, so after a failure the next unread token is
                // tried as a date.
                continue;
            }
            // Sorting happens only after the ticket has passed validation.
            ticket.sort();
            return ticket;
        }
    }
}
