/*
 * Sends a plain GET to the given URL and returns the whole response body as text, or null if
 * anything fails along the way, including an HTTP error status, for which getInputStream throws.
 */
package com.selvemex.updatechecker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTPClientReader {
	
	static public String getData(String url) {
		
		StringBuffer sBuffer = new StringBuffer();
      	InputStream is = null;
      	
      	HttpURLConnection connection = null;
		try {
			URL theUrl = new URL(url);
			connection = (HttpURLConnection) theUrl.openConnection();
			connection.setRequestMethod("GET"); 
			connection.setDoInput(true);
			connection.setDoOutput(false);                
			connection.connect();
			is = connection.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			String inputLine="";
	         while ((inputLine = reader.readLine()) != null) {
	        	 // readLine strips line endings, so every line, the last one included, gets a CRLF
	        	 // appended.
	        	 sBuffer.append(inputLine + "\r\n");
		     }
	         // clean up
	         is.close();
	         connection.disconnect(); 
	         
	         return sBuffer.toString();
		} catch (Throwable t) {
			t.printStackTrace();
		} finally {
        	  // The finally block runs after the successful return too; closing an already-closed
        	  // or null stream throws inside this inner try and is ignored.
        	  try{ is.close(); } catch(Throwable t){}
        	  try{ connection.disconnect(); } catch(Throwable t){}
		}
		return null; 
	}

}
