/*
 * Gives DefaultModule one lottery's address property id, its default results-page address, its
 * lottery id and the reader for that page.
 */
package com.cyleno.wnupdate.maroc.loto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class LotoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.maroc.loto.url";
	static final String defaultUrl = "https://www.loterie-nationale.ma/loto/resultats.html";

	static private String lotteryId = "Loto Maroc";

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
	 * Each call builds a new LotoFileReader, so its validator and lottery are taken afresh.
	 */
	public WnDownloadReader getReader() {
		return new LotoFileReader();
	}
}
