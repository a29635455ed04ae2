/*
 * Gives DefaultModule the address property id, the default download address, the lottery id and
 * the file reader for one lottery.
 */
package com.cyleno.wnupdate.bclc.ontario49;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class Ontario49Module extends DefaultModule {

	static final String urlProperty = "wnupdate.bclc.ontario49.url";
	static final String defaultUrl = "https://www.playnow.com/resources/documents/downloadable-numbers/ONTARIO49.zip";

	static private String lotteryId = "Ontario 49";

	public String getUrlPropertyId() {
		return urlProperty;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	/**
	 * A fresh one-element array is built on each call, so callers cannot change the stored id
	 * through it.
	 */
	public String[] getSupportedLotteryIds() {
		return new String[] { lotteryId };
	}

	public WnDownloadReader getReader() {
		return new Ontario49Reader();
	}
}
