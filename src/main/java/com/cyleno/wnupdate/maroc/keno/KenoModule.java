package com.cyleno.wnupdate.maroc.keno;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class KenoModule extends DefaultModule {
    
    static final String defaultUrl;

    public String getUrlPropertyId() {
        return KenoModule.constants[0];
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public String[] getSupportedLotteryIds() {
        return new String[]{KenoModule.constants[2], KenoModule.constants[1]};
    }

    public WnDownloadReader getReader() {
        return new KenoFileReader();
    }
    static {
        String[] strings = new String[3];
        defaultUrl = decode("");
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
        constants = strings;
    }

    // XOR-decodes an encoded string constant
    private static String decode(String s) {
        char ac[] = s.toCharArray();
        for (int i = 0; i < ac.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 123;
                    break;
                case 1:
                    key = 124;
                    break;
                case 2:
                    key = 114;
                    break;
                case 3:
                    key = 86;
                    break;
                default:
                    key = 127;
                    break;
            }
            ac[i] = (char) (ac[i] ^ key);
        }
        return new String(ac).intern();
    }
    private static String[] constants;
    public static boolean guard = false;
}
