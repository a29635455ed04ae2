package com.cyleno.wnupdate.fortuna.akumulator;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class AkumulatorModule extends DefaultModule {
	public String getUrlPropertyId() {
		return strings[1];
	}
	public String getDefaultUrl() {
		return defaultUrl;
	}
	public String[] getSupportedLotteryIds() {
		return new String[] {strings[0]};
	}
	public WnDownloadReader getReader() {
		return new AkumulatorReader();
	}	
	static final String			defaultUrl;		
	public static int counter2;
	private static String[]	strings;
	static {
		defaultUrl = decode(
				"");   
		String[]	localStrings = new String[2];
		localStrings[0] = 
				"";
		localStrings[1] = 
				"";

		for(int i = 0; i<localStrings.length; i++) {
			localStrings[i] = decode(localStrings[i]);
		}
		strings = localStrings;
	}

	// XOR-decodes an obfuscated string constant
	private static String decode(String encoded) {
		char[] charArray = encoded.toCharArray();
		for(int j = 0; j<charArray.length; j++) {
			char c = charArray[j];
			switch(j%5) {
			case 0:
				c = (char) (c ^ 0x70);
				break;
			case 1:
				c = (char) (c ^ 0x28);
				break;
			case 2:
				c = (char) (c ^ 0x71);
				break;
			case 3:
				c = (char) (c ^ 0x79);
				break;
			default:
				c = (char) (c ^ 0x5C);
			}
			charArray[j] = c;
		}
		return new String(charArray).intern();
	}
}
