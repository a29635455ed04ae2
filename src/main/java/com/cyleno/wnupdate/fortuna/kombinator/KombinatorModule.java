/*
 * Gives DefaultModule one lottery's address property id, its default download address, its lottery
 * id and the reader for its file.
 */
package com.cyleno.wnupdate.fortuna.kombinator;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class KombinatorModule extends DefaultModule {

	static final String urlProperty = "wnupdate.fortuna.kombinator.url";
	static final String defaultUrl = "https://www.ifortuna.cz/loterie/kombinator/archiv.txt";

	static private String lotteryId = "Kombinator";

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
	 * Each call builds a new KombinatorReader rather than handing out a shared one.
	 */
	public WnDownloadReader getReader() {
		return new KombinatorReader();
	}
}
