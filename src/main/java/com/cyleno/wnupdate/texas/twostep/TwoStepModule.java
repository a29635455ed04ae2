/*
 * Pairs one lottery id with the default address of its results, the user property that can
 * override it, and the reader that parses them.
 */
package com.cyleno.wnupdate.texas.twostep;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class TwoStepModule extends DefaultModule {

	static final String urlProperty = "wnupdate.texas.twostep.url";
	static final String defaultUrl = "https://www.texaslottery.com/export/sites/lottery/Games/Texas_Two_Step/Winning_Numbers/texastwostep.csv";

	static private String lotteryId = "Texas Two Step";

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
	 * Each call gives a new reader with its own read position.
	 */
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
