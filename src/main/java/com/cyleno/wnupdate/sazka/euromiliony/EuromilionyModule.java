package com.cyleno.wnupdate.sazka.euromiliony;

import com.cyleno.wnupdate.DefaultModule;
import com.cyleno.wnupdate.WnDownloadReader;

public class EuromilionyModule extends DefaultModule 
{
    static final String defaultUrl;
    public static int openCount;
    private static String[] strings;

    // Decodes the default URL, the URL property id and the lottery id
    static
    {
        String[] decoded = new String[2];
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0: key = 91; break;
                case 1: key = 126; break;
                case 2: key = 112; break;
                case 3: key = 72; break;
                default: key = 42; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        defaultUrl = new String(chars).intern();
        chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0: key = 91; break;
                case 1: key = 126; break;
                case 2: key = 112; break;
                case 3: key = 72; break;
                default: key = 42; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        decoded[0] = new String(chars).intern();
        chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0: key = 91; break;
                case 1: key = 126; break;
                case 2: key = 112; break;
                case 3: key = 72; break;
                default: key = 42; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        decoded[1] = new String(chars).intern();
        strings = decoded;
    }

    public String getUrlPropertyId()
    {
        return strings[0];
    }

    public String getDefaultUrl()
    {
        return defaultUrl;
    }

    public String[] getSupportedLotteryIds()
    {
        return new String[] { strings[1] };
    }

    public WnDownloadReader getReader()
    {
        return new EuromilionyFileReader();
    }
}
