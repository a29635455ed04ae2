/*
 * Gives DefaultModule the address property id, the default download address, the lottery id and
 * the file reader for one lottery.
 */
package com.cyleno.wnupdate.malaysia.toto449;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.malaysia.toto652.Toto652Reader;

public class Toto449Module extends DefaultModule {

	static final String urlProperty = "wnupdate.malaysia.toto449.url";
	static final String defaultUrl = "https://www.sportstoto.com.my/upload/Toto449.zip";

	static private String lotteryId = "Toto 4/49";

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
	 * Reuses the reader of the Toto 6/52 package, so this file is parsed by the same code as that
	 * one; each call builds a new reader.
	 */
	public WnDownloadReader getReader() {
		return new Toto652Reader();
	}
}
