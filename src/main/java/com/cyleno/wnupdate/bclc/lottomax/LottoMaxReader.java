/*
 * Sets BclcReader's hooks: minimum field count 13, first ticket-number index 5.
 */
package com.cyleno.wnupdate.bclc.lottomax;

import com.cyleno.wnupdate.bclc.BclcReader;

class LottoMaxReader extends BclcReader {
	protected int getMinRequiredFields() {
		return 13;
	}
	protected int getFirstTicketNumberIndex() {
		return 5;
	}
}
