/*
 * Performs HTTP GET requests over HttpURLConnection. get builds the query string, opens the
 * connection and returns a buffered response stream, and it keeps both the connection and the
 * stream in fields. getStatusCode reads the response code from that stored connection, and close
 * releases the stream and disconnects. Calls go in the order get, then getStatusCode or reading
 * the stream, then close. Each get replaces the stored state.
 */
package jp.quatenex.common.android.notice.commons;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import jp.quatenex.common.android.notice.LineNoticeConfig;

public class CustomSimpleHttpClient implements Closeable {
    
	private static final LogObject logger = new LogObject("CustomSimpleHttpClient");
    
    private String userAgent;
    
    private HttpURLConnection connection;
    private InputStream inputStream;

    private URL url;

    private HttpRequestRetryHandler retryHandler = null;
    
    public CustomSimpleHttpClient(String userAgent) {
    	this.userAgent = userAgent;
    	logger.info("user-agent:" + this.userAgent);
    }
    
    protected static String makeUrl(String url, List<NameValuePair> params) {
        boolean containsParams = url.indexOf('?') > 0;

        StringBuilder sb = new StringBuilder(url.length() + 30 * params.size());
        sb.append(url);

        for (int i = 0, end = params.size(); i < end; i++) {
            NameValuePair param = params.get(i);

            if (!containsParams) {
                sb.append('?');
                containsParams = true;   
            } else {
                sb.append('&');
            }

            sb.append(param.getName());
            sb.append('=');
            sb.append(EscapeUtils.encodeUrl(param.getValue()));
        }

        return sb.toString();
    }
    
    public InputStream get(String url, List<NameValuePair> params) throws Exception {
    	
    	logger.info("get before make url:" + url);
        String getUrl = makeUrl(url, params);
    	logger.info("get after make url:" + getUrl);
        
        try {
            
        	this.url = new URL(getUrl);
            
            this.connection = (HttpURLConnection) this.url.openConnection();
            
            connection.setRequestMethod("GET");
            
            // The connect timeout comes from configuration, while the read timeout is fixed at
            // 20000 ms.
            this.connection.setConnectTimeout(LineNoticeConfig.getConnectionTimeout());
            this.connection.setReadTimeout(20000);
            
            // An empty user agent is replaced by the platform's default User-Agent property and
            // stored in the field, so later requests on this client reuse it.
            if (StringUtils.isEmpty(this.userAgent)) {
            	this.userAgent = HttpURLConnection.getDefaultRequestProperty("User-Agent");
            }
            
            if (!StringUtils.isEmpty(this.userAgent)) {
            	this.connection.setRequestProperty("User-Agent", this.userAgent);
            }
            
            if (LineNoticeConfig.isDebug()) {
            	logger.info("get confirm user-agent:" + this.connection.getRequestProperty("User-Agent"));
            }
            
            // getInputStream sends the request and throws for error responses, so a failing status
            // shows up here as an exception rather than as a stream.
            this.inputStream = new BufferedInputStream(this.connection.getInputStream());
            return this.inputStream;
  
        } catch (Exception e) {
        	throw e;
        }
    }
    
    /**
     * Returns -1 when there is no connection, including after close, or when reading the code
     * throws an IOException.
     */
    public int getStatusCode() {
    	int statusCode = -1;
    	if (connection != null) {
    		try {
    			statusCode = connection.getResponseCode();
    		} catch (IOException e) {
    			Log.e("error", "getStatusCode e:", e);
    			
    		}
    	}
    	logger.info("get status code:" + statusCode);
    	return statusCode;
    }
    
    @Override()
    public void close() throws IOException {
    	// Each resource is set to null even if closing it throws, so a second call to close does
    	// nothing.
    	if (this.inputStream != null) {
    		try {
    			logger.info("close inputstream");
    			this.inputStream.close();
    		} catch (Exception e) {
    			Log.e("error", "CustomSimpleHttpClient close e:" + e);
    		} finally {
    			this.inputStream = null;
    		}
    		this.inputStream = null;
    	}
    	
    	if (this.connection != null) {
    		try {
    			
    			logger.info("connection disconnect");
    			this.connection.disconnect();
     		} catch (Exception e) {
    			Log.e("error", "CustomSimpleHttpClient close e1:" + e);
    		}  finally {
    			this.connection = null;
    		}
    		
    	}
    }

    /**
     * Gets current retry handler
     */
    public HttpRequestRetryHandler getHttpRequestRetryHandler() {
        return retryHandler;
    }

    /**
     * Sets retry handler
     */
    public void setHttpRequestRetryHandler(HttpRequestRetryHandler retryHandler) {
        this.retryHandler = retryHandler;
    }
}
