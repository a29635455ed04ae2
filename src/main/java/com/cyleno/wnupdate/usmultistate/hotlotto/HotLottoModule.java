/*
 * Associates one lottery id with its results address, a user-property key for overriding it, and a
 * reader from another package.
 */
package com.cyleno.wnupdate.usmultistate.hotlotto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.usmultistate.powerball.PowerballReader;

public class HotLottoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.usmultistate.hotlotto.url";
	static final String defaultUrl = "https://www.musl.com/hl/winnums-text.txt";

	static private String lotteryId = "Hot Lotto";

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
	 * MegaMillionsModule and PowerballModule also return PowerballReader, so its format rules
	 * serve all three modules.
	 */
	public WnDownloadReader getReader() {
		return new PowerballReader();
	}
}
