/*
 * Gives one lottery id its default results address, the property key that can replace it, and a
 * reader shared with other modules.
 */
package com.cyleno.wnupdate.usmultistate.megamillions;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.usmultistate.powerball.PowerballReader;

public class MegaMillionsModule extends DefaultModule {

	static final String urlProperty = "wnupdate.usmultistate.megamillions.url";
	static final String defaultUrl = "https://www.musl.com/mm/winnums-text.txt";

	static private String lotteryId = "Mega Millions";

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
	 * Creates a new PowerballReader on each call, the same class that HotLottoModule uses.
	 */
	public WnDownloadReader getReader() {
		return new PowerballReader();
	}
}
