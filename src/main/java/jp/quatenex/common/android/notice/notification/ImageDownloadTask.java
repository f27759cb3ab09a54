/*
 * Downloads the bytes at one image URL and, when bytes arrive, saves them through
 * NotificationPrefDBHelper under the URL and banner id. doInBackground only calls downloadImage.
 * That method returns null for an empty URL or any URL or I/O failure, and onPostExecute skips the
 * database write for null.
 */
package jp.quatenex.common.android.notice.notification;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import jp.quatenex.common.android.notice.LineNoticeConfig;
import jp.quatenex.common.android.notice.commons.CustomAsyncTask;
import jp.quatenex.common.android.notice.commons.LogObject;
import jp.quatenex.common.android.notice.commons.StringUtils;
import jp.quatenex.common.android.notice.notification.db.NotificationPrefDBHelper;

public class ImageDownloadTask extends CustomAsyncTask<Void, Void, byte[]> {
	private static LogObject log = new LogObject("LAN-ImageDownloadTask");
	
	String imageUrl;
	long bannerId;
	
	public ImageDownloadTask(String imageUrl, long bannerId){
		this.imageUrl = imageUrl;
		this.bannerId = bannerId;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	@Override
	protected byte[] doInBackground(Void... params) {
		return downloadImage();
	}
	
	@Override
	protected void onPostExecute(byte[] bytes) {
		if(bytes != null){
			// An empty response body gives a zero-length array, which is not null and is still
			// stored.
			NotificationPrefDBHelper helper = new NotificationPrefDBHelper(LineNoticeConfig.getContext());
			helper.insertBannerImg(imageUrl, bannerId, bytes);
		}
		super.onPostExecute(bytes);
	}

	private byte[] downloadImage() {
		log.info("downloadImage imageUrl:"+imageUrl);
		// Returns before any connection is opened when the URL is empty.
		if(StringUtils.isEmpty(imageUrl)){
			Log.e("error", "ImageDownloadTask downloadImage imageUrl is null!");
			return null;
		}
		long start = System.currentTimeMillis();
		HttpURLConnection urlConnection = null;
		ByteArrayOutputStream out = null;
		BufferedInputStream in = null;
		byte[] result = null;
		try {
			// Leading and trailing spaces are trimmed from the URL before it is opened.
			urlConnection = (HttpURLConnection) new URL(imageUrl.trim()).openConnection();
			in = new BufferedInputStream(urlConnection.getInputStream());
			out = new ByteArrayOutputStream();
			// Reads in chunks of up to 1 MiB. read returns -1 at the end of the stream, which ends
			// the loop.
			byte[] buffer = new byte[1024*1024];
			int numByte = 0;
			while((numByte = in.read(buffer)) > 0){
				out.write(buffer, 0, numByte);
			}
			// result is only set after the whole stream has been read, so a failure mid-read
			// leaves it null and drops any partial data.
			result = out.toByteArray();
		} catch (MalformedURLException e1) {
			Log.e("error", "ImageDownloadTask e1:"+e1);
		} catch (IOException e2){
			Log.e("error", "ImageDownloadTask e2:"+e2);
		} finally {
			// Each resource is closed separately, so a failed close is logged and does not stop
			// the remaining cleanup or the disconnect.
			if(out != null)
				try {
					out.close();
				} catch (IOException e3) {
					Log.e("error", "ImageDownloadTask e3:"+e3);
				}
			if(in != null)
				try {
					in.close();
				} catch (IOException e4) {
					Log.e("error", "ImageDownloadTask e4:"+e4);
				}
			if(urlConnection != null)
				urlConnection.disconnect();
		}
		// The elapsed time covers connecting, reading and cleanup, and it is logged only in debug
		// mode.
		if(LineNoticeConfig.isDebug())
			log.info("downloadImage time:"+(System.currentTimeMillis() - start));
		
		return result;
	}

}
