package com.cyleno.wnupdate;

import com.cyleno.Lottery;
import com.cyleno.exception.ApplicationException;
import com.cyleno.exception.FileSystemErrorException;
import com.cyleno.exception.InternalSystemErrorException;
import com.cyleno.util.UrlConnectionWorker;
import com.cyleno.wn.WnTicket;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class WnDownloadWorker extends UrlConnectionWorker {
	URL	url;
	
	WnDownloadReader	reader;
	boolean	active	= true; 

	public WnDownloadWorker(URL url, WnDownloadReader reader) {
		this.url = url;
		this.reader = reader;		
	}
	
	/**
	 * Open and connect
	 * download and store
	 */
	protected void execute()	throws ApplicationException {
		
		setIgnorePrevWorkerCancelled(false);
		
		setDescription(Messages.getString(strings[4]));

		List<WnTicket>	list	= new ArrayList<WnTicket>();
		
		InputStream	stream	= null;
		
		try {
		
			URLConnection	connection	= connect(url);
			if (connection == null) {
				return;
			}
			
			setDescription(Messages.getString(strings[3]));
			
			stream	= connection.getInputStream();
			
			reader.open(stream);
			
			while (reader.hasNext()) {
				
				if (isCancelRequested()) {
					reader.close();
					return;
				}
				
				list.add(reader.next());
			}

			reader.close();
				
		}
		catch (InterruptedIOException e) {
			/*
			 * The job was interrupted: store what has been read so far.
			 */
		}
		catch (IOException e) {
			throw new FileSystemErrorException(e);
		}
		catch (StackOverflowError e) {
			throw new FileSystemErrorException(strings[2]);
		}
		finally {
			if (stream != null) {
				try {
					stream.close();
				}
				catch (IOException e) {
				}
			}
		}

		storeTickets(list);
	}
	
	protected void storeTickets(List<WnTicket> list) throws ApplicationException {

			if (list.size() == 0) {

				throw new InternalSystemErrorException(Messages.getString(strings[1]));
			}
			
			setDescription(Messages.getString(strings[0]));
			
			Lottery.get().getWinningNumbers().add(list);			
			
			try {
				Lottery.get().getWinningNumbers().save();			
			}
			catch (IOException e) {
				throw new FileSystemErrorException(e);
			}
		
		}

	public boolean isIndeterminate() {
		return true;
	}

	public boolean isInterruptible() {
		return true;
	}
	private static String[] strings;
	static {
		String[] s = new String[5];
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x53 : (i%5==1 ? 0x2d : (i%5==2 ? 0x32 : (i%5==3 ? 0x0d : 0x78))));
			  s[0] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x53 : (i%5==1 ? 0x2d : (i%5==2 ? 0x32 : (i%5==3 ? 0x0d : 0x78))));
			  s[1] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x53 : (i%5==1 ? 0x2d : (i%5==2 ? 0x32 : (i%5==3 ? 0x0d : 0x78))));
			  s[2] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x53 : (i%5==1 ? 0x2d : (i%5==2 ? 0x32 : (i%5==3 ? 0x0d : 0x78))));
			  s[3] = new String(a).intern(); }
		{ char[] a = "".toCharArray(); for (int i=0; i < a.length; i++) a[i] ^= (i%5==0 ? 0x53 : (i%5==1 ? 0x2d : (i%5==2 ? 0x32 : (i%5==3 ? 0x0d : 0x78))));
			  s[4] = new String(a).intern(); }
		strings = s;
	}
}
