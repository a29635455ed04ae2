/*
 * Sets BclcReader's hooks: minimum field count 12, first ticket-number index 5.
 */
package com.cyleno.wnupdate.bclc.lotto649;

import com.cyleno.wnupdate.bclc.BclcReader;

class Lotto649Reader extends BclcReader {
	protected int getMinRequiredFields() {
		return 12;
	}
	protected int getFirstTicketNumberIndex() {
		return 5;
	}
}
