/*
 * Binds one lottery id to a default download address, the user-property key that can replace that
 * address, and a reader class borrowed from another package.
 */
package com.cyleno.wnupdate.newjersey.pick6;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class Pick6Module extends DefaultModule {

	static final String urlProperty = "wnupdate.newjersey.pick6.url";
	static final String defaultUrl = "https://www.njlottery.com/en-us/drawgames/pick6/download.html";

	static private String lotteryId = "New Jersey Pick 6";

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
	 * Each call builds a new reader, because a reader keeps its own read position.
	 */
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
