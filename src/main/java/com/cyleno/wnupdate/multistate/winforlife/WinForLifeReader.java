/*
 * Sets UsMultistateReader's hooks: minimum field count 10, first ticket-number index 3, and index
 * 9 for the powerball number.
 */
package com.cyleno.wnupdate.multistate.winforlife;

import com.cyleno.wnupdate.usmultistate.UsMultistateReader;

class WinForLifeReader extends UsMultistateReader {
	protected int getMinRequiredFields() {
		return 10;
	}
	protected int getFirstTicketNumberIndex() {
		return 3;
	}
	protected int getPowerballNumberIndex() {
		return 9;
	}
}
