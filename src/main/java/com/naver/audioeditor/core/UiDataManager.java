/*
 * Builds the list of audio items shown to the user and deletes leftover files, each as a
 * background task handed to the inherited releaseAndRunTask. FileListTask scans four sources in a
 * fixed order: usable recordings, exported files, loose files in the default folder, then project
 * folders. It returns one list in that order, with an item type per source. CleanFileListTask
 * removes recordings that need transcoding or carry a temp_ prefix, and project folders lacking
 * data.json. Both tasks depend on AudioEditorManager's shouldTransCodeWav test, and their
 * listeners hide progress and reduce failures to a bare onFail.
 */
package com.naver.audioeditor.core;

import com.naver.audioeditor.data.ExportItemData;
import com.naver.audioeditor.data.FileData;
import com.naver.audioeditor.data.InvalidItemData;
import com.naver.audioeditor.data.ItemData;
import com.naver.audioeditor.data.ProjectItemData;
import com.naver.audioeditor.data.RecordingItemData;
import com.naver.audioeditor.data.ValidItemData;
import com.naver.audioeditor.util.ApFileUtils;
import com.naver.audioeditor.util.LogUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * 파일 목록 등의 UI데이터를 로딩하여 리스너에 전달한다.
 *
 */
public class UiDataManager extends TaskExecutor {

	private static final String TAG = UiDataManager.class.getSimpleName();

	/**
	 * Created eagerly when the class loads, so getInstance needs no locking.
	 */
	private static UiDataManager instance = new UiDataManager();

	/**
	 * Default constructor, singleton pattern
	 */
	private UiDataManager() {
		// no-op
	}

	/**
	 * Returns Singleton instance.
	 *
	 * @return {@link UiDataManager}
	 */
	public static UiDataManager getInstance() {
		return instance;
	}

	/**
	 * 파일 아이템 목록을 로딩한다.
	 * 
	 * @param listener
	 *            {@link FileListListener}
	 */
	public void loadFileList(final FileListListener listener) {
		// Each call wraps the listener in a new task whose result type matches FileListListener's
		// List<ItemData>.
		releaseAndRunTask(new FileListTask(listener));
	}

	/**
	 * {@link FileListTask}
	 */
	private static class FileListTask extends CallbackTask {

		/**
		 * Constructor
		 * 
		 * @param callback
		 *            {@link FileListListener}
		 */
		private FileListTask(FileListListener callback) {
			super(callback);
		}

		@Override
		protected Object computeResult() throws TaskException {
			return loadItems();
		}

		/**
		 * 아이템목록을 로딩한다.
		 * 
		 * @return 아이템목록
		 * @throws TaskException
		 */
		protected List<ItemData> loadItems() throws TaskException {
			// Item order follows the scan order below, so recordings always come first.
			List<ItemData> items = new ArrayList<>();

			// check recording path
			String recordingPath = ApFileUtils.getDefaultRecordingPath();
			File recordingFolder = new File(recordingPath);
			// Only recordings that need no transcoding are listed; if the check throws IOException
			// the file is left out.
			File[] recordingFiles = recordingFolder.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					boolean shouldTransCodeWav;
					try {
						shouldTransCodeWav = AudioEditorManager.getInstance().shouldTransCodeWav(pathname.getAbsolutePath());
					} catch (IOException e) {
						LogUtils.printException(e);
						return false;
					}

					return !shouldTransCodeWav;
				}
			});

			// Expects the recording folder to exist, because listFiles returns null for a missing
			// folder; the same holds for the other folders below.
			for (File file : recordingFiles) {
				// The folder, not the file, is stored as path: /rec/a.wav gives path /rec, name a
				// and extension wav.
				String path = recordingFolder.getAbsolutePath();
				String name = FilenameUtils.getBaseName(file.getName());
				String extension = FilenameUtils.getExtension(file.getName());
				// Duration is looked up through AudioEditorManager for each listed file.
				long duration = AudioEditorManager.getInstance().getDuration(file.getAbsolutePath());
				long size = file.length();
				long dateModified = file.lastModified();

				FileData fileData = new FileData(path, name, extension, duration, size, dateModified);
				ItemData itemData = new RecordingItemData(fileData);
				LogUtils.d(TAG, "[FileListLoader] recording item : " + itemData.getPath());
				items.add(itemData);
			}

			// check export path
			String exportPath = ApFileUtils.getDefaultExportPath();
			File exportFolder = new File(exportPath);
			// Every plain file in the export folder is listed, with no transcoding check.
			File[] exportFiles = exportFolder.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					return !pathname.isDirectory();
				}
			});

			for (File file : exportFiles) {
				String path = exportFolder.getAbsolutePath();
				String name = FilenameUtils.getBaseName(file.getName());
				String extension = FilenameUtils.getExtension(file.getName());
				long duration = AudioEditorManager.getInstance().getDuration(file.getAbsolutePath());
				long size = file.length();
				long dateModified = file.lastModified();

				FileData fileData = new FileData(path, name, extension, duration, size, dateModified);
				ItemData itemData = new ExportItemData(fileData);
				LogUtils.d(TAG, "[FileListLoader] export item : " + itemData.getPath());
				items.add(itemData);
			}

			LogUtils.d(TAG, "[FileListLoader] check (3)");

			// check default path
			String defaultPath = ApFileUtils.getDefaultPath();
			File defaultFolder = new File(defaultPath);
			// Directories are excluded here; project folders in the same place are handled further
			// down.
			File[] soundFiles = defaultFolder.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					return !pathname.isDirectory();
				}
			});

			for (File file : soundFiles) {
				boolean shouldTransCodeWav;
				try {
					shouldTransCodeWav = AudioEditorManager.getInstance().shouldTransCodeWav(file.getAbsolutePath());
				} catch (IOException e) {
					LogUtils.printException(e);
					// A failed check counts as needing transcoding. The file still appears, as an
					// invalid item, instead of being dropped as in the recording folder.
					shouldTransCodeWav = true;
				}

				ItemData itemData;
				if (shouldTransCodeWav) {
					String path = defaultFolder.getAbsolutePath();
					String name = FilenameUtils.getBaseName(file.getName());
					String extension = FilenameUtils.getExtension(file.getName());
					long size = file.length();
					long dateModified = file.lastModified();

					// Duration stays 0 for invalid items; getDuration is not called on them.
					FileData fileData = new FileData(path, name, extension, 0, size, dateModified);
					itemData = new InvalidItemData(fileData);

				} else {
					String path = defaultFolder.getAbsolutePath();
					String name = FilenameUtils.getBaseName(file.getName());
					String extension = FilenameUtils.getExtension(file.getName());
					long duration = AudioEditorManager.getInstance().getDuration(file.getAbsolutePath());
					long size = file.length();
					long dateModified = file.lastModified();

					FileData fileData = new FileData(path, name, extension, duration, size, dateModified);
					itemData = new ValidItemData(fileData);
				}

				LogUtils.d(TAG, "[FileListLoader] soundFiles item : " + itemData.getPath());
				items.add(itemData);
			}

			LogUtils.d(TAG, "[FileListLoader] check (4)");

			// check project folder
			File[] projectFolders = defaultFolder.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					// contains, unlike the endsWith in isProjectDirectory, also matches names like
					// a.prj.bak.
					return pathname.isDirectory() && pathname.getName().contains(ProjectReadWriter.PROJECT_EXTENSION);
				}
			});

			for (File file : projectFolders) {
				// Concatenating a File uses its path string.
				String soundFilePath = file + "/" + ProjectReadWriter.SOUND_FILE_NAME;
				File soundFile = new File(soundFilePath);
				// Folders without sound.wav are skipped; data.json is not checked here.
				if (soundFile.exists()) {
					// The item's path is the project folder, with name sound and extension wav;
					// the folder path is also passed on separately.
					String path = soundFile.getParent();
					String name = FilenameUtils.getBaseName(soundFile.getName());
					String extension = FilenameUtils.getExtension(soundFile.getName());
					long duration = AudioEditorManager.getInstance().getDuration(soundFile.getAbsolutePath());
					long size = soundFile.length();
					long dateModified = soundFile.lastModified();

					FileData fileData = new FileData(path, name, extension, duration, size, dateModified);
					String projectFolderPath = file.getAbsolutePath();

					ItemData itemData = new ProjectItemData(fileData, projectFolderPath);
					LogUtils.d(TAG, "[FileListLoader] project item : " + itemData.getPath());
					items.add(itemData);
				}
			}

			return items;
		}
	}

	/**
	 * 파일목록 로딩을 콜백 처리한다.
	 *
	 */
	public static abstract class FileListListener implements TaskCallback<Double, List<ItemData>> {

		/**
		 * Final, so subclasses cannot react to progress.
		 */
		@Override
		public final void onProgress(Double data) {
			// Do nothing
		}

		@Override
		public final void onFail(TaskException exception) {
			// The TaskException is dropped; subclasses only learn that loading failed.
			onFail();
		}

		/**
		 * 파일 목록 로딩 실패시 호출된다.
		 */
		public abstract void onFail();
	}

	/**
	 * 파일 목록을 정리한다. (임시로 생성된 파일들을 삭제)
	 * 
	 * @param listener
	 *            {@link CleanFileListListener}
	 */
	public void cleanFileList(final CleanFileListListener listener) {
		releaseAndRunTask(new CleanFileListTask(listener));
	}

	/**
	 * {@link CleanFileListTask}
	 */
	private static class CleanFileListTask extends CallbackTask {

		/**
		 * Constructor
		 * 
		 * @param callback
		 *            {@link CleanFileListListener}
		 */
		private CleanFileListTask(CleanFileListListener callback) {
			super(callback);
		}

		@Override
		protected Object computeResult() throws TaskException {
			return cleanFiles();
		}

		/**
		 * 파일 목록을 정리한다. (임시로 생성된 파일들을 삭제)
		 * 
		 * @return null
		 * @throws TaskException
		 */
		protected Void cleanFiles() throws TaskException {
			// check recording path
			String recordingPath = ApFileUtils.getDefaultRecordingPath();
			File recordingFolder = new File(recordingPath);
			File[] filesToRemove = recordingFolder.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					boolean shouldTransCodeWav;
					try {
						shouldTransCodeWav = AudioEditorManager.getInstance().shouldTransCodeWav(pathname.getAbsolutePath());
					} catch (IOException e) {
						LogUtils.printException(e);
						return false;
					}

					// A check that throws keeps the file, even one named temp_x.
					return shouldTransCodeWav || pathname.getName().startsWith("temp_");
				}
			});

			for (File file : filesToRemove) {
				// deleteQuietly swallows failures, so this log line appears whether or not the
				// file was removed.
				FileUtils.deleteQuietly(file);
				LogUtils.d(TAG, "[CleanFileListLoader] file removed : " + file.getAbsolutePath());
			}

			// check project folders without a data file
			String defaultPath = ApFileUtils.getDefaultPath();
			File defaultFolder = new File(defaultPath);
			File[] projectFoldersToRemove = defaultFolder.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					return pathname.isDirectory() && pathname.getName().contains(ProjectReadWriter.PROJECT_EXTENSION);
				}
			});

			for (File file : projectFoldersToRemove) {
				String dataFilePath = file + "/" + ProjectReadWriter.DATA_FILE_NAME;
				// A folder lacking data.json is deleted with its sound.wav, including one made by
				// MakingProjectTask before any writeData call.
				if (!new File(dataFilePath).exists()) {
					try {
						FileUtils.deleteDirectory(file);
						LogUtils.d(TAG, "[CleanFileListLoader] project removed : " + file.getAbsolutePath());
					} catch (IOException e) {
						// A failed deletion is printed and the loop moves on to the next folder.
						e.printStackTrace();
					}
				}
			}

			// The Void result is always null.
			return null;
		}
	}

	/**
	 * 파일 목록 정리 작업을 콜백 처리한다.
	 *
	 */
	public static abstract class CleanFileListListener implements TaskCallback<Double, Void> {

		@Override
		public final void onProgress(Double data) {
			// Do nothing
		}

		@Override
		public final void onFail(TaskException exception) {
			// The TaskException is dropped here too; subclasses only learn that cleaning failed.
			onFail();
		}

		/**
		 * 파일 목록 정리 실패시 호출된다.
		 */
		public abstract void onFail();
	}
}
