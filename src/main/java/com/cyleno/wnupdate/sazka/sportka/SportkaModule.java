/*
 * Gives the plug-in one lottery id, a default address that a user property can override, and a
 * reader from another package.
 */
package com.cyleno.wnupdate.sazka.sportka;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.sazka.euromiliony.EuromilionyFileReader;

public class SportkaModule extends DefaultModule {

	static final String urlProperty = "wnupdate.sazka.sportka.url";
	static final String defaultUrl = "https://www.sazka.cz/loterie/sportka/archiv-vysledku";

	static private String lotteryId = "Sportka";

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
	 * ReadersTest shows this reader reading DBF records and failing the whole read on a repeated
	 * number.
	 */
	public WnDownloadReader getReader() {
		return new EuromilionyFileReader();
	}
}
