/*
 * Binds one lottery id to its archive address, an override property key and GrandReader from this
 * package.
 */
package com.cyleno.wnupdate.tipsport.grand;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class GrandModule extends DefaultModule {

	static final String urlProperty = "wnupdate.tipsport.grand.url";
	static final String defaultUrl = "https://www.tipsport.cz/loterie/grand/archiv.txt";

	static private String lotteryId = "Grand";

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
	 * MaleRondoModule returns the same reader, so a change to it affects both modules.
	 */
	public WnDownloadReader getReader() {
		return new GrandReader();
	}
}
