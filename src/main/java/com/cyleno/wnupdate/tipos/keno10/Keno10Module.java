/*
 * Maps one lottery id to its archive address, an override key and a reader shared with other
 * modules.
 */
package com.cyleno.wnupdate.tipos.keno10;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.tipos.loto.DrawFileReader;

public class Keno10Module extends DefaultModule {

	static final String urlProperty = "wnupdate.tipos.keno10.url";
	static final String defaultUrl = "https://www.tipos.sk/loterie/keno-10/archiv.csv";

	static private String lotteryId = "Keno 10";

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
	 * ReadersTest runs this reader through this module and shows it dropping lines that have too
	 * few numbers.
	 */
	public WnDownloadReader getReader() {
		return new DrawFileReader(0);
	}
}
