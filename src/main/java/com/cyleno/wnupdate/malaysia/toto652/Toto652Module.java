/*
 * Supplies DefaultModule with the address property id, the default download address, the single
 * lottery id and the reader for one lottery.
 */
package com.cyleno.wnupdate.malaysia.toto652;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class Toto652Module extends DefaultModule {

	static final String urlProperty = "wnupdate.malaysia.toto652.url";
	static final String defaultUrl = "https://www.sportstoto.com.my/upload/Toto652.zip";

	static private String lotteryId = "Toto 6/52";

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
	 * Each call builds a new Toto652Reader, the class the other Toto modules reuse.
	 */
	public WnDownloadReader getReader() {
		return new Toto652Reader();
	}
}
