package com.cyleno.wnupdate.maroc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HtmlParser {
    private static String spacePattern;

    static {
        spacePattern = decode("");
    }

    private BufferedReader reader;
    private String currentLine;
    private int position = 0;
    private boolean endOfInput = false;
    private boolean inTag = true;

    public HtmlParser(InputStream is) {
        this.reader = new BufferedReader(new InputStreamReader(is));
    }

    // Decodes an XOR-masked string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 54;
                    break;
                case 1:
                    key = 29;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 94;
                    break;
                default:
                    key = 121;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public String nextToken() throws IOException {
        if(!this.endOfInput) {
            if(this.currentLine == null) {
                this.currentLine = this.reader.readLine();
                if(this.currentLine == null) {
                    this.endOfInput = true;
                    return null;
                }
            }

            String token;
            do {
                StringBuffer buffer = new StringBuffer();
                this.inTag = true;

                // Collect text across lines until the next tag after some text, or the end of input.
                while(!this.appendText(buffer)) {
                    this.currentLine = this.reader.readLine();
                    if(this.currentLine == null) {
                        this.endOfInput = true;
                        break;
                    }
                    this.position = 0;
                }

                token = buffer.toString().replaceAll(spacePattern, " ").trim();
            } while(!this.endOfInput && token.length() == 0);

            return token;
        } else {
            return null;
        }
    }

    public void close() throws IOException {
        if(this.reader != null) {
            this.reader.close();
        }

    }

    // Appends the text outside tags to the buffer; returns true when a tag opens after text.
    private boolean appendText(StringBuffer buffer) {
        for(int i = this.position; i < this.currentLine.length(); ++i) {
            if(this.currentLine.charAt(i) == '<') {
                if(!this.inTag) {
                    this.position = i;
                    return true;
                }

                this.inTag = true;
            } else if(this.currentLine.charAt(i) == '>') {
                this.inTag = false;
            } else if(!this.inTag) {
                buffer.append(this.currentLine.charAt(i));
            }
        }

        return false;
    }
}
