/*
 * Provides, for one lottery id, a default results address, an override property key and a reader
 * taken from another package.
 */
package com.cyleno.wnupdate.texas.lotto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class LottoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.texas.lotto.url";
	static final String defaultUrl = "https://www.texaslottery.com/export/sites/lottery/Games/Lotto_Texas/Winning_Numbers/lottotexas.csv";

	/**
	 * When the plug-in picks a module, it compares this id with the open lottery's name, ignoring
	 * case.
	 */
	static private String lotteryId = "Lotto Texas";

	public String getUrlPropertyId() {
		return urlProperty;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public String[] getSupportedLotteryIds() {
		return new String[] { lotteryId };
	}

	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
