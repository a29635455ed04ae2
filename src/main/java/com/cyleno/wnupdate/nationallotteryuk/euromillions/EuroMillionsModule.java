/*
 * Gives DefaultModule one lottery's address property id, its default CSV address, its lottery id
 * and the reader for its file.
 */
package com.cyleno.wnupdate.nationallotteryuk.euromillions;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.nationallotteryuk.lottouk.LottoUkReader;

public class EuroMillionsModule extends DefaultModule {

	static final String urlProperty = "wnupdate.nationallotteryuk.euromillions.url";
	static final String defaultUrl = "https://www.national-lottery.co.uk/results/euromillions/draw-history/csv";

	static private String lotteryId = "EuroMillions";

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
	 * Borrows LottoUkReader, whose counts of numbers and bonus numbers come from the current
	 * lottery, so this CSV is read with this lottery's counts.
	 */
	public WnDownloadReader getReader() {
		return new LottoUkReader();
	}
}
