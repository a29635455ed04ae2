// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.ticket;

import com.cyleno.Lottery;
import com.cyleno.wn.WnTicket;

import java.util.HashSet;
import java.util.Set;

/** Checks that a draw's numbers lie in the lottery's ranges and do not repeat. */
public class TicketValidator {
    private final Lottery lottery;
    private String errorMessage;

    public TicketValidator(Lottery lottery) {
        this.lottery = lottery;
    }

    public boolean validate(WnTicket ticket) {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < ticket.getTicketNumberCount(); i++)
            if (!check(ticket.getNumberAt(i), lottery.getMinNumber(), lottery.getMaxNumber(), seen))
                return false;
        seen.clear();
        for (int i = 0; i < ticket.getBonusNumberCount(); i++)
            if (!check(ticket.getBonusAt(i), lottery.getMinBonus(), lottery.getMaxBonus(), seen))
                return false;
        errorMessage = null;
        return true;
    }

    private boolean check(int n, int min, int max, Set<Integer> seen) {
        if (n < min || n > max)
            errorMessage = "number out of range: " + n;
        else if (!seen.add(n))
            errorMessage = "number repeated: " + n;
        else
            return true;
        return false;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
