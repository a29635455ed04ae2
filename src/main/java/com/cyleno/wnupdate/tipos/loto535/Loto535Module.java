/*
 * Registers one lottery id with its archive address, the user property that can replace it, and
 * the shared file reader.
 */
package com.cyleno.wnupdate.tipos.loto535;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.tipos.loto.DrawFileReader;

public class Loto535Module extends DefaultModule {

	static final String urlProperty = "wnupdate.tipos.loto535.url";
	static final String defaultUrl = "https://www.tipos.sk/loterie/loto-5-z-35/archiv.csv";

	/**
	 * The plug-in finds this module even when the open lottery's name differs only in case, as
	 * WnDownloadPluginTest checks.
	 */
	static private String lotteryId = "Loto 5 z 35";

	public String getUrlPropertyId() {
		return urlProperty;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public String[] getSupportedLotteryIds() {
		return new String[] { lotteryId };
	}

	public WnDownloadReader getReader() {
		return new DrawFileReader(0);
	}
}
