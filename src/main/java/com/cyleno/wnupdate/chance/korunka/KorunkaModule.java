/*
 * Gives DefaultModule one lottery's address property id, its default download address, its lottery
 * id and the reader for its file.
 */
package com.cyleno.wnupdate.chance.korunka;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.chance.korunka4.Korunka4Reader;

public class KorunkaModule extends DefaultModule {

	static final String urlProperty = "wnupdate.chance.korunka.url";
	static final String defaultUrl = "https://www.chance.cz/loterie/korunka/archiv.txt";

	static private String lotteryId = "Korunka";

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
	 * Borrows the reader of the Korunka 4 package, built with the same argument, 0, that
	 * Korunka4Module passes, so both lotteries are read alike.
	 */
	public WnDownloadReader getReader() {
		return new Korunka4Reader(0);
	}
}
