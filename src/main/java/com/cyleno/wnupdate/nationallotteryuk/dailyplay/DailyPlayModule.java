/*
 * Supplies DefaultModule with one lottery's address property id, its default CSV address, its
 * single lottery id and its reader.
 */
package com.cyleno.wnupdate.nationallotteryuk.dailyplay;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.nationallotteryuk.lottouk.LottoUkReader;

public class DailyPlayModule extends DefaultModule {

	static final String urlProperty = "wnupdate.nationallotteryuk.dailyplay.url";
	static final String defaultUrl = "https://www.national-lottery.co.uk/results/dailyplay/draw-history/csv";

	static private String lotteryId = "Daily Play";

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
	 * Reuses the UK Lotto package's reader, so this CSV has to share its date, number and bonus
	 * layout; each call builds a new reader.
	 */
	public WnDownloadReader getReader() {
		return new LottoUkReader();
	}
}
