/*
 * Supplies DefaultModule with the address property id, the default download address, the single
 * lottery id and the reader for one lottery.
 */
package com.cyleno.wnupdate.fortuna.variator;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class VariatorModule extends DefaultModule {

	static final String urlProperty = "wnupdate.fortuna.variator.url";
	static final String defaultUrl = "https://www.ifortuna.cz/loterie/variator/archiv.txt";

	static private String lotteryId = "Variator";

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
	 * Each call returns a new VariatorReader.
	 */
	public WnDownloadReader getReader() {
		return new VariatorReader();
	}
}
