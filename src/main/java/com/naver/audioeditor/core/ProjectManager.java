package com.naver.audioeditor.core;

import com.naver.audioeditor.data.ProjectData;
import com.naver.audioeditor.util.ApFileUtils;
import com.naver.audioeditor.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

/**
 * 프로젝트 데이터를 관리한다.
 *
 */
public class ProjectManager extends TaskExecutor {

	private static final String TAG = ProjectManager.class.getSimpleName();

	/**
	 * Created eagerly when the class loads; every caller shares this one instance.
	 */
	private static ProjectManager instance = new ProjectManager();

	/**
	 * Default constructor, singleton pattern
	 */
	private ProjectManager() {
		// no-op
	}

	/**
	 * Returns Singleton instance.
	 *
	 * @return {@link ProjectManager}
	 */
	public static ProjectManager getInstance() {
		return instance;
	}

	/**
	 * 프로젝트를 생성한다.
	 * 
	 * @param listener
	 *            {@link MakingProjectListener}
	 * @param wavPath
	 *            wav파일 경로
	 */
	public void runMakingProject(final MakingProjectListener listener, final String wavPath) {
		releaseAndRunTask(new MakingProjectTask(listener, wavPath));
	}

	/**
	 * 프로젝트를 불러온다.
	 * 
	 * @param listener
	 *            {@link OpeningProjectListener}
	 * @param folderPath
	 *            프로젝트 폴더 경로
	 */
	public void runOpeningProject(final OpeningProjectListener listener, final String folderPath) {
		releaseAndRunTask(new OpeningProjectTask(listener, folderPath));
	}

	/**
	 * 프로젝트를 불러온다. 간단한 정보만 리턴받는다.
	 * 
	 * @param listener
	 *            {@link SimpleOpeningDataListener}
	 * @param folderPath
	 *            프로젝트 폴더 경로
	 */
	public void runSimpleOpeningData(final SimpleOpeningDataListener listener, final String folderPath) {
		releaseAndRunTask(new SimpleOpeningDataTask(listener, folderPath));
	}

	/**
	 * Callback errors
	 */
	private static int ERROR_UNKNOWN = 1;
	/**
	 * Codes carried in TaskException. The listeners below drop the exception, so subclasses never
	 * see them.
	 */
	private static int ERROR_MAKING_PROJECT = 2;
	private static int ERROR_OPENING_PROJECT = 3;

	/**
	 * Project making callback
	 */
	public static abstract class MakingProjectListener implements TaskCallback<Double, ProjectData> {
		/**
		 * These tasks report no progress. The method is final, so subclasses cannot hook it.
		 */
		@Override
		public final void onProgress(Double progress) {
			// Do nothing
		}

		/**
		 * Failure reaches subclasses only as onFail(), without the exception or its code.
		 * onSuccess(ProjectData) is left for subclasses to implement.
		 */
		@Override
		public final void onFail(TaskException exception) {
			onFail();
		}

		/**
		 * On fail callback
		 */
		public abstract void onFail();
	}

	/**
	 * {@link SimpleOpeningDataTask}
	 */
	private static class SimpleOpeningDataTask extends CallbackTask {
		private final String projectPath;

		/**
		 * Constructor
		 * 
		 * @param callback
		 *            {@link SimpleOpeningDataListener}
		 * @param projectPath
		 *            프로젝트 폴더경로
		 */
		private SimpleOpeningDataTask(SimpleOpeningDataListener callback, String projectPath) {
			super(callback);
			this.projectPath = projectPath;
		}

		@Override
		protected Object computeResult() throws TaskException {
			return loadProjectData();
		}

		/**
		 * 데이터를 로딩한다.
		 * 
		 * @return {@link ProjectData}
		 * @throws TaskException
		 */
		protected ProjectData loadProjectData() throws TaskException {
			// Reads the data file in place, without copying the folder. Markers are read into a
			// local list and discarded, so only the ProjectData fields are returned. fillData logs
			// and swallows read errors, so a missing or malformed data file still yields a
			// ProjectData as constructed.
			ProjectData projectData = new ProjectData(projectPath);
			ArrayList<MarkerData> markers = new ArrayList<>();
			ProjectReadWriter.fillData(projectData, markers);
			return projectData;
		}
	}

	/**
	 * Simple opening data callback
	 */
	public static abstract class SimpleOpeningDataListener implements TaskCallback<Double, ProjectData> {
		@Override
		public final void onProgress(Double progress) {
			// Do nothing
		}

		@Override
		public final void onFail(TaskException exception) {
			onFail();
		}

		/**
		 * On fail callback
		 */
		public abstract void onFail();
	}

	/**
	 * {@link OpeningProjectTask}
	 */
	private static class OpeningProjectTask extends CallbackTask {
		private final String folderPath;

		/**
		 * Constructor
		 * 
		 * @param listener
		 *            {@link OpeningProjectListener}
		 * @param folderPath
		 *            프로젝트 폴더경로
		 */
		private OpeningProjectTask(OpeningProjectListener listener, String folderPath) {
			super(listener);
			this.folderPath = folderPath;
		}

		@Override
		protected Object computeResult() throws TaskException {
			return openProject();
		}

		/**
		 * 데이터를 로딩한다.
		 * 
		 * @return {@link OpeningProjectResult}
		 * @throws TaskException
		 */
		protected OpeningProjectResult openProject() throws TaskException {
			// Opening copies the whole project folder to a new path built from its name and works
			// on the copy; the source folder is only read.
			File projectFolder = new File(folderPath);
			LogUtils.d(TAG, "[OpeningProject] projectFolder : " + projectFolder.getAbsolutePath());

			String directoryName = projectFolder.getName();
			LogUtils.d(TAG, "[OpeningProject] directoryName : " + directoryName);
			String checkName = ApFileUtils.checkName(directoryName);
			LogUtils.d(TAG, "[OpeningProject] checkName : " + checkName);

			// buildProjectPath appends PROJECT_EXTENSION to whatever checkName returns.
			String newProjectFolderPath = ProjectReadWriter.buildProjectPath(checkName);
			LogUtils.d(TAG, "[OpeningProject] newProjectFolderPath : " + newProjectFolderPath);

			File newProjectFolder = new File(newProjectFolderPath);

			try {
				// An IOException here becomes TaskException with ERROR_OPENING_PROJECT.
				FileUtils.copyDirectory(projectFolder, newProjectFolder);
			} catch (IOException e) {
				LogUtils.handleException(e);
				throw new TaskException(ERROR_OPENING_PROJECT);
			}

			// Data is read from the copy, so later writes through this ProjectData go to the new
			// folder.
			ProjectData projectData = new ProjectData(newProjectFolder.getAbsolutePath());
			ArrayList<MarkerData> markers = new ArrayList<>();
			ProjectReadWriter.fillData(projectData, markers);
			return new OpeningProjectResult(projectData, markers);
		}
	}

	/**
	 * Opening project callback
	 */
	public static abstract class OpeningProjectListener implements TaskCallback<Double, OpeningProjectResult> {
		@Override
		public final void onProgress(Double progress) {
			// Do nothing
		}

		@Override
		public final void onFail(TaskException exception) {
			onFail();
		}

		/**
		 * On fail callback
		 */
		public abstract void onFail();

		@Override
		public final void onSuccess(OpeningProjectResult result) {
			// Unpacks the result into two arguments. The private fields are reachable because both
			// classes are nested in ProjectManager.
			onSuccess(result.projectData, result.markers);
		}

		/**
		 * On success callback
		 * 
		 * @param projectData
		 *            프로젝트 데이터
		 * @param markers
		 *            마커데이터 목록
		 */
		public abstract void onSuccess(ProjectData projectData, ArrayList<MarkerData> markers);
	}

	/**
	 * 프로젝트 오픈결과를 담는 클래스
	 *
	 */
	private static class OpeningProjectResult {
		private ProjectData projectData;
		private ArrayList<MarkerData> markers;

		/**
		 * Constructor
		 * 
		 * @param projectData
		 *            프로젝트 데이터
		 * @param markers
		 *            마커데이터 목록
		 */
		private OpeningProjectResult(final ProjectData projectData, final ArrayList<MarkerData> markers) {
			this.projectData = projectData;
			this.markers = markers;
		}
	}

	/**
	 * {@link MakingProjectTask}
	 */
	private static class MakingProjectTask extends CallbackTask {
		private final String wavPath;

		/**
		 * Constructor
		 * 
		 * @param listener
		 *            {@link MakingProjectListener}
		 * @param wavPath
		 *            wav파일 경로
		 */
		private MakingProjectTask(MakingProjectListener listener, String wavPath) {
			super(listener);
			this.wavPath = wavPath;
		}

		@Override
		protected Object computeResult() throws TaskException {
			return makeProject();
		}

		/**
		 * 프로젝트를 생성한다.
		 * 
		 * @return {@link ProjectData}
		 * @throws TaskException
		 */
		protected ProjectData makeProject() throws TaskException {
			File wavFile = new File(wavPath);
			LogUtils.d(TAG, "[MakingProject] wavFile : " + wavFile.getAbsolutePath());
			String fileName = wavFile.getName();
			// Strips the last extension only, e.g. "voice.take1.wav" gives "voice.take1". A name
			// with no dot fails with TaskException(ERROR_MAKING_PROJECT).
			int dotIndex = fileName.lastIndexOf(".");
			if (dotIndex < 0) {
				throw new TaskException(ERROR_MAKING_PROJECT);
			}
			String realName = fileName.substring(0, dotIndex);
			LogUtils.d(TAG, "[MakingProject] fileName : " + fileName);
			LogUtils.d(TAG, "[MakingProject] realName : " + realName);

			String checkName = ApFileUtils.checkName(realName);
			LogUtils.d(TAG, "[MakingProject] checkName : " + checkName);

			String projectFolderPath = ProjectReadWriter.buildProjectPath(checkName);
			LogUtils.d(TAG, "[MakingProject] projectFolderPath : " + projectFolderPath);

			File projectFolder = new File(projectFolderPath);
			try {
				// forceMkdir also creates missing parents and throws if a file occupies the path.
				// The copied name must equal ProjectReadWriter.SOUND_FILE_NAME, or
				// isProjectDirectory and the file list will not find the sound.
				FileUtils.forceMkdir(projectFolder);
				FileUtils.copyFile(new File(wavPath), new File(projectFolder.getAbsolutePath() + "/sound.wav"));
			} catch (IOException e) {
				LogUtils.handleException(e);
				throw new TaskException(ERROR_MAKING_PROJECT);
			}

			// No data file is written here. CleanFileListTask deletes project folders without one,
			// so data must be written before a clean runs.
			return new ProjectData(projectFolder.getAbsolutePath());
		}
	}
}
