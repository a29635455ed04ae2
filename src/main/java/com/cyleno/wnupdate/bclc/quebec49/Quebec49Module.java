/*
 * Supplies DefaultModule with one lottery's address property id, its default download address, its
 * single lottery id and its reader.
 */
package com.cyleno.wnupdate.bclc.quebec49;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class Quebec49Module extends DefaultModule {

	static final String urlProperty = "wnupdate.bclc.quebec49.url";
	static final String defaultUrl = "https://www.playnow.com/resources/documents/downloadable-numbers/QUEBEC49.zip";

	static private String lotteryId = "Quebec 49";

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
	 * Each call returns a new Quebec49Reader rather than a shared one.
	 */
	public WnDownloadReader getReader() {
		return new Quebec49Reader();
	}
}
