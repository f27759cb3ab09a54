/*
 * Wraps the audio editor's two-step callback flow as an RxJava Single: it converts an input file
 * to a temporary WAV, then reads that WAV's PCM data and emits the sound data with the sample
 * array. Work starts only when the Single is subscribed. The conversion's success callback starts
 * the WAV load, and the load's callbacks end the Single. The temp file is deleted in every
 * callback branch, and clear() also removes the most recent one.
 */
package com.naver.vibe.ui.melody;

import com.naver.audioeditor.core.AudioEditorManager;
import com.naver.audioeditor.data.SoundFileData;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;

/**
 * AudioEditor를 RxJava로 Wrapping.
 */
public final class AudioEditorWrapper {

	/**
	 *  AudioEditor
	 */
	private AudioEditorManager audioEditor;
	/**
	 * Each getPcmData subscription replaces these three fields, so they hold only the latest
	 * call's file and callbacks.
	 */
	private File tempWavFile;
	private AudioEditorManager.WavFileDataResult wavDataResult;
	private AudioEditorManager.Result conversionResult;

	public AudioEditorWrapper() {
		this.audioEditor = AudioEditorManager.getInstance();
	}

	/**
	 * 컨버젼받은 파일명으로 pcm data 가져옴
	 * @param filePath 변환할 파일 경로
	 *
	 * @return 파형 그래프 데이터
	 */
	public Single<DecodeData> getPcmData(final String filePath) {
		return Single.create(emitter -> transcodeToPcm(filePath, emitter));
	}

	/**
	 * If createTempFile throws, the exception escapes the create lambda, and Single.create
	 * delivers it to the subscriber as an error.
	 */
	private void transcodeToPcm(final String filePath, final SingleEmitter emitter) throws Exception {
		final File wavFile = File.createTempFile("wav", ".wav" );
		tempWavFile = wavFile;
		final AudioEditorManager.WavFileDataResult wavResult = new AudioEditorManager.WavFileDataResult(){
			@Override
			public void onSuccess(SoundFileData sound, double[] pcmArray) {
				// The temp file is deleted before success or failure is emitted.
				if(wavFile.exists()){
					wavFile.delete();
				}
				emitter.onSuccess(new DecodeData(sound,pcmArray));
			}
			@Override
			public void onFail(int resultCode) {
				if(wavFile.exists()){
					wavFile.delete();
				}
				emitter.onError(new Exception("wav to pcm data conversion failed"));
			}
		};
		wavDataResult = wavResult;
		final AudioEditorManager.Result convResult = new AudioEditorManager.Result(){
			@Override
			public void onSuccess() {
				// The load reads the WAV file that the conversion just wrote, so it runs only
				// after the conversion reports success.
				audioEditor.loadWavFileData(wavResult, wavFile.getPath(), 1L );
			}
			@Override
			public void onFail( int resultCode ) {
				if(wavFile.exists()){
					wavFile.delete();
				}
				emitter.onError(new Exception("mp3 to wav conversion failed"));
			}
		};
		conversionResult = convResult;
		audioEditor.transCodeWAV(convResult,filePath, wavFile.getPath() );
	}

	/**
	 * Deletes only the file from the last call; earlier temp files are left to their own
	 * callbacks.
	 */
	public void clear(){
		if( tempWavFile !=null && tempWavFile.exists()){
			tempWavFile.delete();
		}
	}

	public static class DecodeData {
		private SoundFileData soundFileData;
		private double[] pcmArray;

		public DecodeData(SoundFileData soundFileData, double[] pcmArray) {
			this.soundFileData = soundFileData;
			this.pcmArray = pcmArray;
		}

		public SoundFileData getSoundFileData() {
			return soundFileData;
		}

		/**
		 * Returns the stored array itself, not a copy, so any change the caller makes is seen by
		 * every other holder.
		 */
		public double[] getPcmArray() {
			return pcmArray;
		}
	}
}
