/*
 * The minimum field count is derived from the first ticket-number index, 18 + 6 = 24, so changing
 * the index moves the minimum with it.
 */
package com.cyleno.wnupdate.fortuna.variator;

import com.cyleno.wnupdate.fortuna.FortunaReader;

class VariatorReader extends FortunaReader {
	protected int getMinRequiredFields() {
		return getFirstTicketNumberIndex() + 6;
	}
	protected int getFirstTicketNumberIndex() {
		return 18;
	}
}
