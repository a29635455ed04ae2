package com.cyleno.wnupdate;

import com.cyleno.ActionProgress;
import com.cyleno.exception.ApplicationException;
import com.cyleno.util.ErrorLogger;
import com.cyleno.util.UserProperties;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Action;

public abstract class DefaultModule implements UpdateModule {
    public Action createAction() {
        return new WnDownloadAction(this);
    }

	public static int counter;
	public static int flowCounter;
    public Collection createPreferencesPages() {
    	WnDownloadPref pref = new WnDownloadPref(this); 	
    	try {
    		pref.initialize();
    	} catch (ApplicationException e) {
    		ErrorLogger.log(e);
			return Collections.EMPTY_LIST;	    		
    	}
		
		ArrayList l = new ArrayList(1);
		l.add(pref);
		return l;
    }

    public void prepare(ActionProgress progress) throws MalformedURLException {
        progress.addWorker(new WnDownloadWorker(getUrl(), getReader()));
    }

    public URL getUrl() throws MalformedURLException {
        return new URL(UserProperties.get().get(getUrlPropertyId(), getDefaultUrl()));
    }
}
