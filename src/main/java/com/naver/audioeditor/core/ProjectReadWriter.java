/*
 * Defines the on-disk project layout and reads and writes its settings file. A project is a folder
 * named with a .prj suffix under the default path, holding data.json and sound.wav.
 * isProjectDirectory checks that shape, and buildProjectPath maps a name onto it. writeData turns
 * ProjectData fields and a marker list into one JSON object and overwrites data.json. fillData
 * parses the same keys back into a ProjectData and a list the caller supplies. Marker labels are
 * URL-encoded as UTF-8 on write and decoded on read.
 */
package com.naver.audioeditor.core;

import com.naver.audioeditor.data.ProjectData;
import com.naver.audioeditor.util.ApFileUtils;
import com.naver.audioeditor.util.LogUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 프로젝트를 읽고 쓰는 작업을 수행한다.
 *
 */
public class ProjectReadWriter {

	/**
	 * 프로젝트 확장자
	 */
	public final static String PROJECT_EXTENSION = ".prj";

	/**
	 * 데이터 파일명
	 */
	public final static String DATA_FILE_NAME = "data.json";

	/**
	 * 사운드파일명
	 */
	public final static String SOUND_FILE_NAME = "sound.wav";

	private static String TAG = ProjectReadWriter.class.getSimpleName();

	/**
	 * Only static methods; no instances are made.
	 */
	private ProjectReadWriter() {
		// no-op
	}

	/**
	 * 폴더경로가 올바른 프로젝트 폴더인지 검증한다.
	 * 
	 * @param folderPath
	 *            폴더경로
	 * @return 올바른 프로젝트 폴더인 경우 true
	 */
	public static boolean isProjectDirectory(final String folderPath) {
		LogUtils.d(TAG, "[isProjectDirectory] folderPath : " + folderPath);

		File projectFolder = new File(folderPath);
		if (!projectFolder.exists() || !projectFolder.isDirectory()) {
			LogUtils.d(TAG, "[isProjectDirectory] folder not exists");
			return false;
		}

		// A folder such as memo.prj passes; memo or memo.prj.bak does not.
		if (!projectFolder.getName().endsWith(ProjectReadWriter.PROJECT_EXTENSION)) {
			LogUtils.d(TAG, "[isProjectDirectory] invalid extension");
			return false;
		}

		// Both the data file and the sound file must exist; their contents are not checked.
		File projectDataFile = new File(folderPath + "/" + ProjectReadWriter.DATA_FILE_NAME);
		if (!projectDataFile.exists()) {
			LogUtils.d(TAG, "[isProjectDirectory] data file not existed");
			return false;
		}

		File segmentsFile = new File(folderPath + "/" + ProjectReadWriter.SOUND_FILE_NAME);
		if (!segmentsFile.exists()) {
			LogUtils.d(TAG, "[isProjectDirectory] sound file not existed");
			return false;
		}

		LogUtils.d(TAG, "[isProjectDirectory] valid project");

		return true;
	}

	/**
	 * 프로젝트 데이터를 쓴다.
	 * 
	 * @param data
	 *            프로젝트 데이터
	 * @return 쓰기에 성공한 경우 true
	 */
	public static boolean writeData(final ProjectData data) {
		// Writes an empty markers array, replacing any markers already stored in the file.
		return writeData(data, Collections.<MarkerData> emptyList());
	}

	/**
	 * 프로젝트 데이터와 마커 데이터를 모두 쓴다.
	 * 
	 * @param data
	 *            프로젝트 데이터
	 * @param markers
	 *            마커 데이터 목록
	 * @return 쓰기에 성공한 경우 true
	 */
	public static boolean writeData(final ProjectData data, final List<MarkerData> markers) {
		File projectFolder = new File(data.getProjectFolderPath());
		if (!projectFolder.exists()) {
			// Creates missing parent folders too; failure returns false before any file is
			// touched.
			if (!projectFolder.mkdirs()) {
				return false;
			}
		}
		File dataFile = new File(data.getDataFilePath());
		if (!dataFile.exists()) {
			try {
				dataFile.createNewFile();
			} catch (IOException e) {
				LogUtils.printException(e);
				return false;
			}
		}

		try {
			JSONObject fileJsonObject = new JSONObject();
			JSONArray markerArray = new JSONArray();

			JSONObject dataJsonObject = new JSONObject();
			// The file holds top-level keys filename, data and markers. data carries autocount,
			// to_position, zoomlevel and bgm_on, and each marker carries index, label, modified
			// and end, the same keys fillData reads.
			dataJsonObject.put("autocount", data.getAutoCount());
			dataJsonObject.put("to_position", data.getToPosition());
			dataJsonObject.put("zoomlevel", data.getZoomLevel());
			dataJsonObject.put("bgm_on", data.isBgmOn());

			for (MarkerData markerData : markers) {
				JSONObject markerObj = new JSONObject();
				markerObj.put("index", markerData.getIndex());
				// Labels are URL-encoded, so "A B" is stored as "A+B" and urlDecode restores it on
				// read.
				markerObj.put("label", urlEncode(markerData.getMarkerName()));
				markerObj.put("modified", markerData.isNameModified());
				markerObj.put("end", markerData.getEndPosition());
				markerArray.put(markerObj);
			}

			// fillData never reads this key.
			fileJsonObject.put("filename", urlEncode(ProjectReadWriter.SOUND_FILE_NAME));
			fileJsonObject.put("data", dataJsonObject);
			fileJsonObject.put("markers", markerArray);

			// The false flag truncates and rewrites the whole file; try-with-resources closes the
			// writer on success and on failure.
			try (BufferedWriter writer = new BufferedWriter(new FileWriter(dataFile, false))) {
				writer.write(fileJsonObject.toString());
			}
			return true;

		} catch (JSONException | IOException e) {
			LogUtils.handleException(e);
			return false;
		}
	}

	/**
	 * 프로젝트 데이터와 마커 데이터를 읽는다.
	 * 
	 * @param data
	 *            쓰여진 프로젝트 데이터를 담을 객체
	 * @param markers
	 *            쓰여진 마커 데이터를 담을 목록
	 */
	public static void fillData(ProjectData data, List<MarkerData> markers) {
		try {
			String dataPath = data.getProjectFolderPath() + "/" + ProjectReadWriter.DATA_FILE_NAME;
			StringBuilder sb = new StringBuilder();
			try (FileReader reader = new FileReader(dataPath)) {
				char[] buffer = new char[1024];
				int count;
				while ((count = reader.read(buffer)) != -1) {
					sb.append(buffer, 0, count);
				}
			}

			// An empty file leaves data and markers unchanged.
			if (sb.length() > 0) {
				JSONObject fileJsonObject = new JSONObject(sb.toString().trim());
				JSONObject dataJsonObject = fileJsonObject.getJSONObject("data");
				JSONArray markerJsonArray = fileJsonObject.getJSONArray("markers");

				// autocount and zoomlevel are required and throw JSONException when missing;
				// to_position defaults to 0 and bgm_on to false.
				int autocount = dataJsonObject.getInt("autocount");
				int zoom = dataJsonObject.getInt("zoomlevel");
				int scrollX = dataJsonObject.optInt("to_position");
				boolean bgmOn = dataJsonObject.optBoolean("bgm_on", false);

				// Markers are appended to the caller's list. If one fails to parse, earlier ones
				// stay in the list and the ProjectData setters below are skipped.
				for (int i = 0; i < markerJsonArray.length(); i++) {
					JSONObject markerJsonObject = markerJsonArray.getJSONObject(i);
					MarkerData markerData = new MarkerData();

					markerData.setIndex(markerJsonObject.getInt("index"));
					markerData.setMarkerName(urlDecode(markerJsonObject.getString("label")));
					markerData.setNameModified(markerJsonObject.getBoolean("modified"));
					markerData.setEndPosition(markerJsonObject.getInt("end"));

					markers.add(markerData);
				}

				// Settings are applied only after every marker parsed.
				data.setZoomLevel(zoom);
				data.setToPosition(scrollX);
				data.setAutoCount(autocount);
				if (bgmOn) {
					data.setBgmOn();
				} else {
					data.setBgmOff();
				}
			}

		} catch (IOException | JSONException e) {
			// Failures are only logged, so callers cannot tell an unreadable file from an empty
			// one.
			LogUtils.handleException(e);
		}
	}

	/**
	 * URL 인코딩을 수행한다.
	 * 
	 * @param value
	 *            원본값
	 * @return 인코딩된 값
	 */
	private static String urlEncode(final String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * URL 디코딩을 수행한다.
	 * 
	 * @param value
	 *            원본값
	 * @return 디코딩된 값
	 */
	private static String urlDecode(final String value) {
		try {
			// Reverses urlEncode: "A+B" becomes "A B".
			return URLDecoder.decode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 프로젝트 이름을 체크하여 프로젝트 폴더 경로를 리턴한다. 이름과 경로는 일대일대응이다.
	 * 
	 * @param projectName
	 *            프로젝트 이름
	 * @return 프로젝트 폴더 경로
	 */
	static String buildProjectPath(final String projectName) {
		// For name memo this gives the default path plus /memo.prj, so each name maps to exactly
		// one folder.
		return ApFileUtils.getDefaultPath() + "/" + projectName + ProjectReadWriter.PROJECT_EXTENSION;
	}

}
