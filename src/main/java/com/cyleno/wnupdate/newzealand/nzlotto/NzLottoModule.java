/*
 * Maps one lottery id to its download address, which a user property can override, and to a reader
 * shared with other modules.
 */
package com.cyleno.wnupdate.newzealand.nzlotto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.australia.saturday.SaturdayReader;

public class NzLottoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.newzealand.nzlotto.url";
	static final String defaultUrl = "https://mylotto.co.nz/results/lotto/download";

	static private String lotteryId = "NZ Lotto";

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
	 * Editing that shared reader changes the parsing for every module that returns it.
	 */
	public WnDownloadReader getReader() {
		return new SaturdayReader();
	}
}
