/*
 * Gives DefaultModule the address property id, the default download address, the lottery id and
 * the file reader for one lottery.
 */
package com.cyleno.wnupdate.multistate.winforlife;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class WinForLifeModule extends DefaultModule {

	static final String urlProperty = "wnupdate.multistate.winforlife.url";
	static final String defaultUrl = "https://www.musl.com/wfl/winnums-text.txt";

	static private String lotteryId = "Win for Life";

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
	 * Each call returns a new WinForLifeReader rather than a shared one.
	 */
	public WnDownloadReader getReader() {
		return new WinForLifeReader();
	}
}
