/*
 * Supplies DefaultModule with the address property id, the default download address, the single
 * lottery id and the reader for one lottery.
 */
package com.cyleno.wnupdate.californialottery.fantasy5;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class Fantasy5Module extends DefaultModule {

	static final String urlProperty = "wnupdate.californialottery.fantasy5.url";
	static final String defaultUrl = "https://www.calottery.com/sitecore/content/Miscellaneous/download-numbers/?GameName=fantasy-5";

	static private String lotteryId = "California Fantasy 5";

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
	 * No reader of its own: the SuperLotto package's reader is reused, so this file must share
	 * that reader's layout; each call builds a new one.
	 */
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
