/*
 * Ties one lottery id to a default download address, an override property key and a reader from
 * another package.
 */
package com.cyleno.wnupdate.ukraina.loto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.malaysia.toto652.Toto652Reader;

public class UaKenoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.ukraina.loto.url";
	static final String defaultUrl = "https://www.msl.ua/uk/keno/archive.zip";

	static private String lotteryId = "Keno Ukraine";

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
	 * Each call gives a new reader, so every download reads from the start of its own stream.
	 */
	public WnDownloadReader getReader() {
		return new Toto652Reader();
	}
}
