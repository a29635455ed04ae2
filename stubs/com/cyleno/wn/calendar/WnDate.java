// Stand-in for the host application that loads the plug-in (not part of the plug-in).
package com.cyleno.wn.calendar;

public interface WnDate {
    /** Days since 1 January 1970; negative before it. */
    int getDayIndex();

    /** Which draw of the day, 0 for the first. */
    int getDraw();
}
