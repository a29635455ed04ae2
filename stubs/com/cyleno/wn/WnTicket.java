// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.wn;

import com.cyleno.wn.calendar.WnDate;

import java.util.Arrays;

/** One draw: its date, its numbers and its bonus numbers. */
public class WnTicket {
    private WnDate wnDate;
    private final int[] numbers;
    private final int[] bonus;

    public WnTicket(int numberCount, int bonusCount) {
        numbers = new int[numberCount];
        bonus = new int[bonusCount];
    }

    public WnDate getWnDate() {
        return wnDate;
    }

    public void setWnDate(WnDate wnDate) {
        this.wnDate = wnDate;
    }

    public int getTicketNumberCount() {
        return numbers.length;
    }

    public int getBonusNumberCount() {
        return bonus.length;
    }

    public int getNumberAt(int i) {
        return numbers[i];
    }

    public void setNumberAt(int i, int value) {
        numbers[i] = value;
    }

    public int getBonusAt(int i) {
        return bonus[i];
    }

    public void setBonusAt(int i, int value) {
        bonus[i] = value;
    }

    public void sort() {
        Arrays.sort(numbers);
        Arrays.sort(bonus);
    }

    /** The draw as one line: date, numbers, then "+" and the bonus numbers. */
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(wnDate));
        for (int n : numbers)
            sb.append(' ').append(n);
        if (bonus.length > 0)
            sb.append(" +");
        for (int b : bonus)
            sb.append(' ').append(b);
        return sb.toString();
    }
}
