/*
 * The minimum field count is derived from the first ticket-number index, 18 + 7 = 25, so changing
 * the index moves the minimum with it.
 */
package com.cyleno.wnupdate.fortuna.kombinator;

import com.cyleno.wnupdate.fortuna.FortunaReader;

class KombinatorReader extends FortunaReader {
	protected int getMinRequiredFields() {
		return getFirstTicketNumberIndex() + 7;
	}
	protected int getFirstTicketNumberIndex() {
		return 18;
	}
}
