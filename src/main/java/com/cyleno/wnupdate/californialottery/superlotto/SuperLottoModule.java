package com.cyleno.wnupdate.californialottery.superlotto;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

/**
 * The module class for the SuperLotto module.
 * <p>
 * Winning numbers are read by the {@link SuperLottoDownloadReader download reader} created by this module.
 * </p>
 */
public class SuperLottoModule extends DefaultModule {
	
	public static boolean readerFlag=false;
	
	static final String defaultUrl=decode("");
	
	private static String[] strings={decode(""),decode("")};
	
	/**
	 * Unmasks a string stored XOR-masked with a five-value key.
	 */
	private static String decode(String text) {
		char[] chars=text.toCharArray();
		for (int i=0;i<chars.length;i++) {
			int key;
			switch (i%5) {
				case 0:
					key=62;
					break;
				case 1:
					key=92;
					break;
				case 2:
					key=45;
					break;
				case 3:
					key=16;
					break;
				default:
					key=18;
					break;
			}
			chars[i]=(char) (chars[i]^key);
		}
		return new String(chars).intern();
	}
	
	@Override
	public String getUrlPropertyId() {
		return strings[1];
	}

	@Override
	public String getDefaultUrl() {
		return defaultUrl;
	}

	@Override
	public String[] getSupportedLotteryIds() {
		return new String[] {
			strings[0]
		};
	}

	@Override
	public WnDownloadReader getReader() {
		return new SuperLottoDownloadReader();
	}
	
}
