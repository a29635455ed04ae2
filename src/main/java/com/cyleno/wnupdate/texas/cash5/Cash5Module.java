/*
 * Registers one lottery id with the address of its results file, the property key that overrides
 * that address, and the reader that parses the file.
 */
package com.cyleno.wnupdate.texas.cash5;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class Cash5Module extends DefaultModule {

	static final String urlProperty = "wnupdate.texas.cash5.url";
	static final String defaultUrl = "https://www.texaslottery.com/export/sites/lottery/Games/Cash_Five/Winning_Numbers/cashfive.csv";

	static private String lotteryId = "Texas Cash Five";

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
	 * Other modules also return this reader class, so a change to it changes their parsing too.
	 */
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
