package com.cyleno.wnupdate.australia.saturday;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class SaturdayModule extends DefaultModule {
	
	public static int callCount;

	public SaturdayModule() {		
	}	
	
	public String getUrlPropertyId() {
		return strings[0];
	}
	
	static final String	defaultUrl;
	
	public String getDefaultUrl() {
		return defaultUrl;
	}
	
	public String[] getSupportedLotteryIds() {
		String[] ids = new String[] {
				strings[1],
				strings[3],
				strings[2],
		};
		if (counter != 0) {
			callCount++;
		}
		return ids;
	}
	
	public WnDownloadReader getReader() {
		return new SaturdayReader();
	}
	private static String[] strings;
	static {
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x2d : (i%5==1 ? 0x22 : (i%5==2 ? 0x5e : (i%5==3 ? 0x5f : 0x5b))));
			  defaultUrl = new String(a).intern(); }
		String[] s = new String[4];
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x2d : (i%5==1 ? 0x22 : (i%5==2 ? 0x5e : (i%5==3 ? 0x5f : 0x5b))));
			  s[0] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x2d : (i%5==1 ? 0x22 : (i%5==2 ? 0x5e : (i%5==3 ? 0x5f : 0x5b))));
			  s[1] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x2d : (i%5==1 ? 0x22 : (i%5==2 ? 0x5e : (i%5==3 ? 0x5f : 0x5b))));
			  s[2] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x2d : (i%5==1 ? 0x22 : (i%5==2 ? 0x5e : (i%5==3 ? 0x5f : 0x5b))));
			  s[3] = new String(a).intern(); }
		strings = s;
	}
}
