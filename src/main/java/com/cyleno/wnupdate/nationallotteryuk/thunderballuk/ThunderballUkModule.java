package com.cyleno.wnupdate.nationallotteryuk.thunderballuk;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class ThunderballUkModule extends DefaultModule {

    public String getUrlPropertyId() {
        return strings[0];
    }

    public String[] getSupportedLotteryIds() {
        return new String[] { strings[1] };
    }

    static final String defaultUrl = decode("");

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public WnDownloadReader getReader() {
        return new ThunderballUkReader();
    }

    private static String[] strings = new String[] {

    decode(""),

    decode(""),

    };

    public static int mode = 0;

    // strings are stored XOR-masked with a repeating five-value key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 100;
                    break;
                case 2:
                    key = 42;
                    break;
                case 3:
                    key = 48;
                    break;
                default:
                    key = 115;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

}
