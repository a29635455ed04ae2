/*
 * Gives DefaultModule one lottery's address property id, its default download address, its lottery
 * id and the reader for its file.
 */
package com.cyleno.wnupdate.bclc.super7;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class Super7Module extends DefaultModule {

	static final String urlProperty = "wnupdate.bclc.super7.url";
	static final String defaultUrl = "https://www.playnow.com/resources/documents/downloadable-numbers/SUPER7.zip";

	static private String lotteryId = "Super 7";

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
	 * Each call builds a new Super7Reader, so no reader object is shared between calls.
	 */
	public WnDownloadReader getReader() {
		return new Super7Reader();
	}
}
