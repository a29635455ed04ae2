/*
 * Gives DefaultModule one lottery's address property id, its default download address, its lottery
 * id and the reader for its file.
 */
package com.cyleno.wnupdate.newjersey.cash5;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class Cash5Module extends DefaultModule {

	static final String urlProperty = "wnupdate.newjersey.cash5.url";
	static final String defaultUrl = "https://www.njlottery.com/en-us/drawgames/jerseycash5/download.html";

	static private String lotteryId = "New Jersey Cash 5";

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
	 * Reuses the SuperLotto package's reader, so this download has to follow that reader's layout;
	 * each call builds a new instance.
	 */
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
