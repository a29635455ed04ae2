/*
 * Gives DefaultModule the address property id, the default address and the lottery id of one
 * lottery, along with the reader for its file.
 */
package com.cyleno.wnupdate.bclc.bc649;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class BC649Module extends DefaultModule {

	static final String urlProperty = "wnupdate.bclc.bc649.url";
	static final String defaultUrl = "https://www.playnow.com/resources/documents/downloadable-numbers/BC49.zip";

	static private String lotteryId = "BC 49";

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
	 * Each call returns a new BC649Reader rather than a shared one.
	 */
	public WnDownloadReader getReader() {
		return new BC649Reader();
	}
}
