/*
 * Declares one lottery id, its default archive address, the property key that overrides it, and
 * the reader used to parse it.
 */
package com.cyleno.wnupdate.tipos.euromiliony;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.tipos.loto.DrawFileReader;

public class EuroMilionyModule extends DefaultModule {

	static final String urlProperty = "wnupdate.tipos.euromiliony.url";
	static final String defaultUrl = "https://www.tipos.sk/loterie/euromiliony/archiv.csv";

	static private String lotteryId = "Euromiliony";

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
	 * Passes 0 to DrawFileReader, as Keno10Module and Loto535Module also do.
	 */
	public WnDownloadReader getReader() {
		return new DrawFileReader(0);
	}
}
