/*
 * Gives DefaultModule the address property id, the default download address, the lottery id and
 * the file reader for one lottery.
 */
package com.cyleno.wnupdate.florida.fantasy5;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class Fantasy5Module extends DefaultModule {

	static final String urlProperty = "wnupdate.florida.fantasy5.url";
	static final String defaultUrl = "https://www.flalottery.com/exptkt/ff.htm";

	static private String lotteryId = "Florida Fantasy 5";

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
	 * Reuses the SuperLotto package's reader, so the downloaded page has to match that reader's
	 * layout; each call builds a new one.
	 */
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
