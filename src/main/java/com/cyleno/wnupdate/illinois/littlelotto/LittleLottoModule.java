/*
 * Gives DefaultModule one lottery's address property id, its default download address, its lottery
 * id and the reader for its file.
 */
package com.cyleno.wnupdate.illinois.littlelotto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.californialottery.superlotto.SuperLottoDownloadReader;

public class LittleLottoModule extends DefaultModule {

	static final String urlProperty = "wnupdate.illinois.littlelotto.url";
	static final String defaultUrl = "https://www.illinoislottery.com/dbg/results/littlelotto/download";

	static private String lotteryId = "Illinois Little Lotto";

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
	 * Reuses the SuperLotto package's reader, so the downloaded file must follow that reader's
	 * layout; each call builds a new instance.
	 */
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
}
