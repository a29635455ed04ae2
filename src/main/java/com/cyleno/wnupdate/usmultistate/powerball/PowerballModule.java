/*
 * Registers one lottery id with its results address, an override property key and PowerballReader
 * from this package.
 */
package com.cyleno.wnupdate.usmultistate.powerball;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class PowerballModule extends DefaultModule {

	static final String urlProperty = "wnupdate.usmultistate.powerball.url";
	static final String defaultUrl = "https://www.musl.com/pb/winnums-text.txt";

	static private String lotteryId = "Powerball";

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
	 * Two modules in other packages reuse this reader class, so changes to it reach them as well.
	 */
	public WnDownloadReader getReader() {
		return new PowerballReader();
	}
}
