/*
 * Supplies DefaultModule with the address property id, the default download address, the single
 * lottery id and the reader for one lottery.
 */
package com.cyleno.wnupdate.australia.wednesday;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.australia.saturday.SaturdayReader;

public class WednesdayModule extends DefaultModule {

	static final String urlProperty = "wnupdate.australia.wednesday.url";
	static final String defaultUrl = "https://www.thelott.com/lotto/results/wednesday-lotto/download";

	static private String lotteryId = "Wednesday Lotto";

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
	 * Reuses the Saturday package's reader, so both lotteries are parsed by the same code; each
	 * call builds a new reader.
	 */
	public WnDownloadReader getReader() {
		return new SaturdayReader();
	}
}
