/*
 * Supplies DefaultModule with one lottery's address property id, its default download address, its
 * single lottery id and its reader.
 */
package com.cyleno.wnupdate.chance.korunka4;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class Korunka4Module extends DefaultModule {

	static final String urlProperty = "wnupdate.chance.korunka4.url";
	static final String defaultUrl = "https://www.chance.cz/loterie/korunka4/archiv.txt";

	static private String lotteryId = "Korunka 4";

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
	 * Each call builds a new Korunka4Reader with the argument 0.
	 */
	public WnDownloadReader getReader() {
		return new Korunka4Reader(0);
	}
}
