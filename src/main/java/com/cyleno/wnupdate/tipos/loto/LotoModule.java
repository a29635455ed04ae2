package com.cyleno.wnupdate.tipos.loto;

import com.cyleno.ActionProgress;
import com.cyleno.util.ReadonlyProperties;
import com.cyleno.util.UserProperties;
import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;
import com.cyleno.wnupdate.WnDownloadWorker;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

public class LotoModule extends DefaultModule {

	static final String urlProperty1 = "wnupdate.tipos.loto.url1";
	static final String defaultUrl1 = "https://www.tipos.sk/loterie/loto/archiv-1.csv";
	static final String urlProperty2 = "wnupdate.tipos.loto.url2";
	static final String defaultUrl2 = "https://www.tipos.sk/loterie/loto/archiv-2.csv";

	static private String lotteryId = "Loto";
	
	static public boolean invertParsing = false;

	public URL getUrl() throws MalformedURLException {
        throw new IllegalStateException();
	}

	public String getUrlPropertyId() {
		throw new IllegalStateException();
	}

	public String getDefaultUrl() {
		throw new IllegalStateException();
	}

	/**
	 * Return an array with the id of the lotteries it can read winning numbers
	 * for
	 * 
	 * @return String[]
	 */
	public String[] getSupportedLotteryIds() {
		return new String[] { lotteryId };
	}

	public WnDownloadReader getReader() {
		throw new IllegalStateException();
	}
	
	public void prepare(ActionProgress progress) throws MalformedURLException {
		ReadonlyProperties properties = UserProperties.get();
		URL url1 = new URL(properties.get(urlProperty1, defaultUrl1));
		progress.addWorker(new WnDownloadWorker(url1, new DrawFileReader(0)));
		URL url2 = new URL(properties.get(urlProperty2, defaultUrl2));
		progress.addWorker(new WnDownloadWorker(url2, new DrawFileReader(1)));
	}
	
	public Collection createPreferencesPages() {
		ArrayList pages = new ArrayList(1);
		pages.add(new PreferencesPage());
		return pages;
	}
}
