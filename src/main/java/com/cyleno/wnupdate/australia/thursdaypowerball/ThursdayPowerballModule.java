/*
 * Supplies DefaultModule with one lottery's address property id, its default address, its single
 * lottery id and the reader that parses the downloaded file.
 */
package com.cyleno.wnupdate.australia.thursdaypowerball;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.australia.saturday.SaturdayReader;

public class ThursdayPowerballModule extends DefaultModule {

	static final String urlProperty = "wnupdate.australia.thursdaypowerball.url";
	static final String defaultUrl = "https://www.thelott.com/lotto/results/powerball/download";

	static private String lotteryId = "Powerball Australia";

	public String getUrlPropertyId() {
		return urlProperty;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	/**
	 * Each call builds a new one-element array, so a caller that changes it leaves the module
	 * unchanged.
	 */
	public String[] getSupportedLotteryIds() {
		return new String[] { lotteryId };
	}

	/**
	 * The reader class comes from the Saturday package, and each call builds a new instance.
	 */
	public WnDownloadReader getReader() {
		return new SaturdayReader();
	}
}
