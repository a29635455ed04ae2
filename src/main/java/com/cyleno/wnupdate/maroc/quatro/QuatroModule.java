/*
 * Supplies DefaultModule with one lottery's address property id, its default results-page address,
 * its single lottery id and its reader.
 */
package com.cyleno.wnupdate.maroc.quatro;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class QuatroModule extends DefaultModule {

	static final String urlProperty = "wnupdate.maroc.quatro.url";
	static final String defaultUrl = "https://www.loterie-nationale.ma/quatro/resultats.html";

	static private String lotteryId = "Quatro";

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
	 * QuatroFileReader adds nothing to LotoFileReader, so this page is parsed by Loto's code; each
	 * call builds a new reader.
	 */
	public WnDownloadReader getReader() {
		return new QuatroFileReader();
	}
}
