/*
 * Declares one lottery id with its default address, its override property key and the reader used
 * for its downloaded file.
 */
package com.cyleno.wnupdate.sazka.s10;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.sazka.euromiliony.EuromilionyFileReader;

public class S10Module extends DefaultModule {

	static final String urlProperty = "wnupdate.sazka.s10.url";
	static final String defaultUrl = "https://www.sazka.cz/loterie/stastnych-10/archiv-vysledku";

	static private String lotteryId = "Stastnych 10";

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
	 * SportkaModule uses the same reader class, so a format change there affects both modules.
	 */
	public WnDownloadReader getReader() {
		return new EuromilionyFileReader();
	}
}
