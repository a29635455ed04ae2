// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno;

import com.cyleno.wn.WinningNumbers;

import java.io.File;

/** The lottery open in the host, with its ranges and its winning numbers file. */
public class Lottery {
    private static Lottery current;

    private final Info info;
    private final int minNumber, maxNumber, minBonus, maxBonus;
    private final WinningNumbers winningNumbers;

    public Lottery(String name, int numberCount, int minNumber, int maxNumber,
            int bonusCount, int minBonus, int maxBonus, File file) {
        this.info = new Info(name);
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.minBonus = minBonus;
        this.maxBonus = maxBonus;
        this.winningNumbers = new WinningNumbers(this, numberCount, bonusCount, file);
    }

    public static Lottery get() {
        return current;
    }

    public static void set(Lottery lottery) {
        current = lottery;
    }

    public Info getInfo() {
        return info;
    }

    public WinningNumbers getWinningNumbers() {
        return winningNumbers;
    }

    public int getMinNumber() {
        return minNumber;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getMinBonus() {
        return minBonus;
    }

    public int getMaxBonus() {
        return maxBonus;
    }

    public static class Info {
        private final String name;

        Info(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
