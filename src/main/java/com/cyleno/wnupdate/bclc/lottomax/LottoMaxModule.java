/*
 * Supplies DefaultModule with one lottery's address property id, its default download address, its
 * single lottery id and its reader.
 */
package com.cyleno.wnupdate.bclc.lottomax;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class LottoMaxModule extends DefaultModule {

	static final String urlProperty = "wnupdate.bclc.lottomax.url";
	static final String defaultUrl = "https://www.playnow.com/resources/documents/downloadable-numbers/LOTTOMAX.zip";

	static private String lotteryId = "Lotto Max";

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
	 * Each call builds a new LottoMaxReader rather than handing out a shared one.
	 */
	public WnDownloadReader getReader() {
		return new LottoMaxReader();
	}
}
