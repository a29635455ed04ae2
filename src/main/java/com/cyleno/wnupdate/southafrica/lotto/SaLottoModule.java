/*
 * Connects one lottery id to a download address, a property key for replacing it, and a shared
 * reader.
 */
package com.cyleno.wnupdate.southafrica.lotto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.australia.saturday.SaturdayReader;

public class SaLottoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.southafrica.lotto.url";
	static final String defaultUrl = "https://www.nationallottery.co.za/lotto-history/download";

	static private String lotteryId = "SA Lotto";

	public String getUrlPropertyId() {
		return urlProperty;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public String[] getSupportedLotteryIds() {
		return new String[] { lotteryId };
	}

	/**
	 * A new reader is created on every call, so each download starts at the beginning of its own
	 * stream.
	 */
	public WnDownloadReader getReader() {
		return new SaturdayReader();
	}
}
