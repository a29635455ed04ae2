/*
 * Supplies DefaultModule with the address property id, the default CSV address, the single lottery
 * id and the reader for one lottery.
 */
package com.cyleno.wnupdate.nationallotteryuk.lottouk;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class LottoUkModule extends DefaultModule {

	static final String urlProperty = "wnupdate.nationallotteryuk.lottouk.url";
	static final String defaultUrl = "https://www.national-lottery.co.uk/results/lotto/draw-history/csv";

	static private String lotteryId = "UK Lotto";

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
	 * Each call builds a new LottoUkReader, so each one takes the lottery that is current when it
	 * is built.
	 */
	public WnDownloadReader getReader() {
		return new LottoUkReader();
	}
}
