package com.cyleno.wnupdate.fortuna.akumulator;

import com.cyleno.wnupdate.fortuna.FortunaReader;

class AkumulatorReader extends FortunaReader {
	protected int getMinRequiredFields() {
		return getFirstTicketNumberIndex() + 20;
	}
	protected int getFirstTicketNumberIndex() {
		return 18;
	}
}
