/*
 * Supplies, for a single lottery id, the default address of its draw history, the property key
 * that overrides it, and the reader that parses it.
 */
package com.cyleno.wnupdate.ozlotto.lotto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.australia.saturday.SaturdayReader;

public class OzLottoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.ozlotto.lotto.url";
	static final String defaultUrl = "https://www.thelott.com/lotto/results/oz-lotto/download";

	static private String lotteryId = "Oz Lotto";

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
	 * Other modules use the same reader class, and each call creates a new instance.
	 */
	public WnDownloadReader getReader() {
		return new SaturdayReader();
	}
}
