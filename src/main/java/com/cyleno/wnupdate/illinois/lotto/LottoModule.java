/*
 * Supplies DefaultModule with one lottery's address property id, its default download address, its
 * single lottery id and its reader.
 */
package com.cyleno.wnupdate.illinois.lotto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class LottoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.illinois.lotto.url";
	static final String defaultUrl = "https://www.illinoislottery.com/dbg/results/lotto/download";

	static private String lotteryId = "Illinois Lotto";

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
	 * The SuperLotto package's reader is shared with other modules; a new instance is built on
	 * each call.
	 */
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
