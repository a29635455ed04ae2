// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.wn;

import com.cyleno.Lottery;
import com.cyleno.ticket.TicketValidator;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.TreeMap;

/** The lottery's draws, one per date and draw of the day, saved one a line to the lottery's file. */
public class WinningNumbers {
    private final Lottery lottery;
    private final int numberCount, bonusCount;
    private final File file;
    private final TreeMap<Long, WnTicket> draws = new TreeMap<>();

    public WinningNumbers(Lottery lottery, int numberCount, int bonusCount, File file) {
        this.lottery = lottery;
        this.numberCount = numberCount;
        this.bonusCount = bonusCount;
        this.file = file;
    }

    public WnTicket createTicket() {
        return new WnTicket(numberCount, bonusCount);
    }

    public TicketValidator createValidator() {
        return new TicketValidator(lottery);
    }

    public int getTicketNumberCount() {
        return numberCount;
    }

    public int getBonusNumberCount() {
        return bonusCount;
    }

    /** Adds the draws; a draw of a date already held replaces the one held. */
    public void add(List<WnTicket> tickets) {
        for (WnTicket t : tickets)
            draws.put(t.getWnDate().getDayIndex() * 100L + t.getWnDate().getDraw(), t);
    }

    public void save() throws IOException {
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (WnTicket t : draws.values())
                out.println(t);
        }
    }
}
