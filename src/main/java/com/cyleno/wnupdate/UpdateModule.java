package com.cyleno.wnupdate;

import com.cyleno.ActionProgress;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;

import javax.swing.Action;

public interface UpdateModule {

	String[] getSupportedLotteryIds();

	Action createAction();

	Collection createPreferencesPages();

	void prepare(ActionProgress progress) throws MalformedURLException;

	WnDownloadReader getReader();

	URL getUrl() throws MalformedURLException;

	String getUrlPropertyId();

	String getDefaultUrl();

}
