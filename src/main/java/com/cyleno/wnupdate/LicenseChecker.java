package com.cyleno.wnupdate;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

// Licensing and Registration

class LicenseChecker {
	private static final String publicKeyHex;
	private static final int MILLIS_PER_DAY = 24*60*60*1000;
	private static LicenseChecker instance;
	
    private byte[] publicKey;
	private final String algorithm = strings[3];
	private KeyPairGenerator keyPairGenerator;
	private KeyFactory keyFactory;
	private final String expiredMarker = strings[1];
    private final String configResource = strings[4];
    private final String expiryKey = strings[0];
    private final String signatureKey = strings[2];
    private List entryNames;
    private Properties properties;
    private String signedContent = null;

	private static String[] strings;
	static {
		String[] strings = new String[21];
		publicKeyHex = decode("");
		strings[0] = decode("");
		strings[1] = decode("");
		strings[2] = decode("");
		strings[3] = decode("");
		strings[4] = decode("");
		strings[5] = decode("");
		strings[6] = decode("");
		strings[7] = decode("");
		strings[8] = decode("");
		strings[9] = decode("");
		strings[10] = decode("");
		strings[11] = decode("");
		strings[12] = decode("");
		strings[13] = decode("");
		strings[14] = decode("");
		strings[15] = decode("");
		strings[16] = decode("");
		strings[17] = decode("");
		strings[18] = decode("");
		strings[19] = decode("");
		strings[20] = decode("");
		LicenseChecker.strings = strings;
	}

	// Strings are stored masked with a repeating five-value XOR key
	private static String decode(String masked) {
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
				case 0:
					mask = 46;
					break;
				case 1:
					mask = 55;
					break;
				case 2:
					mask = 1;
					break;
				case 3:
					mask = 16;
					break;
				default:
					mask = 36;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	
	private LicenseChecker() {
		super();
        try {
        	keyPairGenerator = KeyPairGenerator.getInstance(algorithm);
        	SecureRandom rng = new SecureRandom();
        	keyPairGenerator.initialize(1024,new SecureRandom(rng.generateSeed(8)));
        	keyFactory = KeyFactory.getInstance(algorithm);
        	publicKey = hexToBytes(publicKeyHex);
        	entryNames = new ArrayList();
            properties = new Properties();
            ClassLoader classLoader = createClassLoader(); 
            loadProperties(classLoader);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
	}
	
	static boolean isLicensed() {
		if (instance==null) {
			// Lazily initialize Singleton instance
			try {
				instance = new LicenseChecker();
			} catch (Throwable e) {
                return false;
			}
		}
        return instance.isSignatureValid() && !checkEnvironment();
	}
	
	private boolean isSignatureValid() {
		String signatureHex = getSignatureValue();
		if (signatureHex!=null && signatureHex.trim().length()!=0) {
			// Signature value may exist -- now check it's valid
			try {
				String content = buildSignedContent();
				byte[] signature = hexToBytes(signatureHex);
				boolean signatureValid = verifySignature(content,signature,publicKey);
				if (signatureValid) {
					// Verify the key has not expired
					int daysRemaining = getDaysRemaining();
					return daysRemaining>=0;
				}
			} catch (Throwable t) {
			}
		}
		return false;
	}
	
	static int getDaysRemaining() {
		if (instance==null) {
			// Lazily initialize Singleton instance
			try {
				instance = new LicenseChecker();
			} catch (Throwable e) {
                return -1;
			}
		}
        return instance.calcDaysRemaining();
	}
    
    private int calcDaysRemaining() {
    	String expiryFull = getExpiryValue();
    	if (expiryFull==null) {
    		return -1;
    	}
    	String expiryTrimmed = expiryFull.trim();
    	if (expiryTrimmed.length()==0) {
			return 0;
		}
    	if (expiryFull.indexOf(expiredMarker)!=-1) {
    		return 0;
    	}
    	long expiryMillis = parseDate(expiryFull).getTime(); 
    	long todayMillis = System.currentTimeMillis();
    	return 1+(int)((expiryMillis-todayMillis)/MILLIS_PER_DAY);
    }
    
    static String getSetting(String key) {
		if (instance==null) {
			// Lazily initialize Singleton instance
			try {
				instance = new LicenseChecker();
			} catch (Throwable e) {
                return "";
			}
		}
        return instance.properties.getProperty(key);
    }
	
    private byte[] hexToBytes(String s) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int index = 0;
		while (index<s.length()) {
			char highChar = s.charAt(index);
			char lowChar = (index+1)<s.length()?s.charAt(index+1):(char)0;
			byte value = 0;
			if (highChar>='0' && highChar<='9') {
				value += 16*(highChar-'0');
			} else if (highChar>='a' && highChar<='f') {
				value += 16*(highChar-'a'+10);
			} else if (highChar>='A' && highChar<='F') {
				value += 16*(highChar-'A'+10);
			} else {
				throw new IllegalArgumentException();
			}
			if (lowChar>='0' && lowChar<='9') {
				value += lowChar-'0';
			} else if (lowChar>='a' && lowChar<='f') {
				value += lowChar-'a'+10;
			} else if (lowChar>='A' && lowChar<='F') {
				value += lowChar-'A'+10;
			} else {
				throw new IllegalArgumentException();
			}
			out.write(value);
			index+=2;
		}
		return out.toByteArray();
	}
	
	private boolean verifySignature(String content, byte[] signature, byte[] publicKey) throws GeneralSecurityException {
		Signature sig = Signature.getInstance(algorithm);
		sig.initVerify(toPublicKey(publicKey));
		sig.update(content.getBytes());
		return sig.verify(signature);
	}
	
	private Date parseDate(String dateStr) {
		Date date;
		try {
			date = new SimpleDateFormat(strings[11]).parse(dateStr);
		} catch (Exception e) {
			e.printStackTrace();
			try {
				date = new SimpleDateFormat(strings[12]).parse(dateStr);
			} catch (Exception e2) {
				e2.printStackTrace();
				date = null;
			}
		}
		return date;
	}
	
	private PublicKey toPublicKey(byte[] publicKeyBytes) throws InvalidKeySpecException {
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
		return keyFactory.generatePublic(keySpec);
	}

	private void loadProperties(ClassLoader classLoader) throws IOException {
		InputStream in = classLoader.getResourceAsStream(configResource);
		if (in!=null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line=reader.readLine())!=null) {
            	int index = line.trim().indexOf('#');
            	if (index==0) {
            		continue;
            	}
            	index = line.trim().indexOf('!');
            	if (index==0) {
            		continue;
            	}
            	index = line.indexOf('=');
            	String key;
            	String value;
            	if (index>0) {
            		key = line.substring(0,index).trim();
            		value = line.substring(index+1).trim();
            	} else {
            		key = line.trim();
            		value = "";
            	}
            	entryNames.add(key);
            	properties.setProperty(key,value);
            }
            in.close();
		} else {
			throw new IOException(strings[5]);
		}
	}
	
    private String buildSignedContent() {
    	StringBuffer buffer = new StringBuffer();
    	Iterator iterator = entryNames.iterator();
    	while (iterator.hasNext()) {
    		String name = (String)iterator.next();
    		// Guard against empty names (white space lines)
    		if (name.length()!=0) {
        		if (!name.equals(signatureKey)) {
        			buffer.append(name).append('=').append(properties.getProperty(name)).append('\n');
        		}
    		}
        }
    	signedContent = buffer.toString();
    	return signedContent;
    }	
    
    private String getExpiryValue() {
    	return properties.getProperty(expiryKey);
    }
    
    private String getSignatureValue() {
        return properties.getProperty(signatureKey);
	}
    
    private File getBaseDirectory() {
    	File baseDir = new File("");
    	File file = new File(strings[9]);
    	if (!file.exists()) {
        	file = new File(strings[10]);
    		if (file.exists()) {
    			baseDir = new File(strings[8]);
    		}
    	}
    	try {
    		baseDir = baseDir.getCanonicalFile();
		} catch (IOException e) {
			baseDir = new File("");
		}
        return baseDir;
    }
	
    private ClassLoader createClassLoader() {
        File baseDir = getBaseDirectory();
        File[] rootJars = baseDir.listFiles();
        File[] jars = new File(baseDir,strings[7]).listFiles();
        if (jars.length==0 && rootJars.length==0) {
        	// If both directories are empty use this class's own loader
        	return getClass().getClassLoader();
        }
        List urls = new ArrayList();
        for (int a = 0; a < rootJars.length; a++) {
			File file = rootJars[a];
			if (file.canRead() && !file.isDirectory()) {
                String fileName = file.getName();
				if (fileName.startsWith(strings[6])) {
					try {
						urls.add(file.toURL());
					} catch (MalformedURLException e) {
					}
				}
			}
		}
        for (int a = 0; a < jars.length; a++) {
			File file = jars[a];
			if (file.canRead() && !file.isDirectory()) {
                String fileName = file.getName();
				if (fileName.startsWith(strings[6])) {
					try {
						urls.add(file.toURL());
					} catch (MalformedURLException e) {
					}
				}
			}
		}
		URL[] urlArray = new URL[urls.size()];
		for (int a = 0; a < urlArray.length; a++) {
			urlArray[a] = (URL)urls.get(a);
		}
        return new URLClassLoader(urlArray, this.getClass().getClassLoader());
	}	
    
	private static boolean checkEnvironment() {
		final String[] hashes1 = new String[] {
    			strings[20],
    			strings[19],
    			strings[17]
		};
		final String[] hashes2 = new String[] {
    			strings[18],
    			strings[16],
    			strings[15],
    			strings[13]
		};
		final String hash1 = strings[14];
		final String hash2 = strings[2];
		String envHash1 = LicenseChecker.getSetting(hash1);
		String envHash2 = LicenseChecker.getSetting(hash2);
		for (int a = 0; a < hashes1.length; a++) {
			if (hashes1[a].equals(envHash1)) {
				return true;
			}
		}
		for (int a = 0; a < hashes2.length; a++) {
			if (hashes2[a].equals(envHash2)) {
				return true;
			}
		}
		return false;
	}
}
