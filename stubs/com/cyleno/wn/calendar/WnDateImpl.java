// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.wn.calendar;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.IsoFields;

public class WnDateImpl implements WnDate {
    private final LocalDate date;
    private int draw;

    /** A day; the month is zero-based and out-of-range days roll over as in a lenient calendar. */
    public WnDateImpl(int day, int month, int year) {
        date = LocalDate.of(year, 1, 1).plusMonths(month).plusDays(day - 1L);
    }

    /** The Monday of an ISO week of the year. */
    public WnDateImpl(int week, int year) {
        date = LocalDate.of(year, 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, week).with(DayOfWeek.MONDAY);
    }

    public int getDayIndex() {
        return (int) date.toEpochDay();
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public int getDraw() {
        return draw;
    }

    public String toString() {
        return draw == 0 ? date.toString() : date + "#" + draw;
    }
}
