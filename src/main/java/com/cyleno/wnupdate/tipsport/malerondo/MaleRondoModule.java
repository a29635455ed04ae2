/*
 * Declares one lottery id, its default archive address, the property key that overrides it, and a
 * reader from another package.
 */
package com.cyleno.wnupdate.tipsport.malerondo;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.tipsport.grand.GrandReader;

public class MaleRondoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.tipsport.malerondo.url";
	static final String defaultUrl = "https://www.tipsport.cz/loterie/male-rondo/archiv.txt";

	static private String lotteryId = "Male Rondo";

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
	 * Shares GrandReader with GrandModule, and each call creates a new instance.
	 */
	public WnDownloadReader getReader() {
		return new GrandReader();
	}
}
