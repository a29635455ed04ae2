/*
 * Supplies DefaultModule with one lottery's address property id, its default download address, its
 * single lottery id and its reader.
 */
package com.cyleno.wnupdate.florida.lotto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class LottoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.florida.lotto.url";
	static final String defaultUrl = "https://www.flalottery.com/exptkt/l6.htm";

	static private String lotteryId = "Florida Lotto";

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
	 * Shares the SuperLotto package's reader with several other modules; each call returns a new
	 * instance of it.
	 */
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
