/*
 * Gives DefaultModule one lottery's address property id, its default download address, its lottery
 * id and its file reader.
 */
package com.cyleno.wnupdate.bclc.lotto649;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class Lotto649Module extends DefaultModule {

	static final String urlProperty = "wnupdate.bclc.lotto649.url";
	static final String defaultUrl = "https://www.playnow.com/resources/documents/downloadable-numbers/649.zip";

	static private String lotteryId = "Lotto 6/49";

	public String getUrlPropertyId() {
		return urlProperty;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	/**
	 * Each call builds a new array, so changing the returned array leaves the module unchanged.
	 */
	public String[] getSupportedLotteryIds() {
		return new String[] { lotteryId };
	}

	public WnDownloadReader getReader() {
		return new Lotto649Reader();
	}
}
