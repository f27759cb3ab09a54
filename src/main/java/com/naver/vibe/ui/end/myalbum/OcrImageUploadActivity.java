/*
 * Lets the user pick images, uploads each one to an OCR service and hands the ids of the
 * recognized tracks back to the caller. onCreate opens the system document picker, and
 * onActivityResult collects the chosen URIs. uploadImages then reads each image into a multipart
 * part, sends them all and flattens the track ids from the responses, showing a progress dialog
 * while this runs. The ids are compared with the previously added ids in the launching intent, cut
 * to MyAlbumConstants.MAX_TRACK_COUNT and returned as a comma-joined extra with RESULT_OK. A
 * failed or empty upload dismisses the dialog, shows a failure toast and finishes.
 */
package com.naver.vibe.ui.end.myalbum;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.OcrImageUploadService;
import com.naver.vibe.network.api.response.TrackListResponse;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.dialog.SimpleDialog;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.theme.ThemeActivity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

public class OcrImageUploadActivity extends BaseActivity implements ThemeActivity.DarkModeSelectiveStyle {

	/**
	 * Assigned when an upload starts and saved in onSaveInstanceState, so a recreated activity
	 * reruns the upload; it stays null while the picker is open.
	 */
	private Uri[] pendingImageUris;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			// The picker result is delivered to the recreated activity; an upload in progress is started again.
			Parcelable[] saved = savedInstanceState.getParcelableArray("KEY_PENDING_IMAGE_URIS");
			if (saved != null) {
				// getParcelableArray returns Parcelable[], which cannot be cast to Uri[], so the
				// elements are copied into a new Uri[].
				uploadImages(Arrays.copyOf(saved, saved.length, Uri[].class));
			}
			return;
		}

		Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

		// 3111 is the request code matched in onActivityResult; EXTRA_ALLOW_MULTIPLE lets the
		// picker return several images through ClipData.
		startActivityForResult(intent, 3111);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (pendingImageUris != null) {
			outState.putParcelableArray("KEY_PENDING_IMAGE_URIS", pendingImageUris);
		}
	}

	@Override
	public int getThemeStyleRes() {
		return PreferenceManager.getInstance().isDarkTheme()
			   ? R.style.DarkAppTheme_Transparent
			   : R.style.LightAppTheme_Transparent;
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

	private void uploadImages(Uri... imageUris) {
		if (imageUris == null || imageUris.length == 0) {
			finish();
			return;
		}

		pendingImageUris = imageUris;

		OcrImageUploadService service = ApiClientHelper.createApiClientByService(OcrImageUploadService.class);

		// One unreadable image makes flatMapSingle error, so reduce never emits, no upload is sent
		// and the flow ends as a failure. mergeDelayError still emits every response that
		// succeeds, and onErrorResumeNext turns a failed upload into plain completion. Work above
		// subscribeOn runs on the io scheduler, the rest on the main thread. If no response
		// arrives or no id results, the Maybe completes empty and doOnComplete reports failure;
		// otherwise doOnSuccess receives the ids.
		LifecycleDestroyDisposable.of(getLifecycle())
			.add(Observable.fromArray(imageUris)
						   .flatMapSingle(this::createImagePart)
						   .doOnError(Timber::e)
						   .map(service::upload)
						   .reduce(new ArrayList<Single<TrackListResponse>>(), OcrImageUploadActivity::appendUploadSingle)
						   .flatMapPublisher(Single::mergeDelayError)
						   .onErrorResumeNext(Flowable.empty())
						   .subscribeOn(Schedulers.io())
						   .observeOn(AndroidSchedulers.mainThread())
						   .map(OcrImageUploadActivity::extractTracks)
						   .toList()
						   .filter(OcrImageUploadActivity::hasTracks)
						   .flatMap(OcrImageUploadActivity::collectTrackIds)
						   .doOnSubscribe(this::onUploadSubscribed)
						   .onErrorComplete()
						   .doOnComplete(this::onUploadFailed) // no track found counts as failure
						   .doOnSuccess(this::filterDuplicateTrackIds)
						   .subscribe()
			);
	}

	/**
	 * Adds each upload Single to the one seed list and returns that same list, so mergeDelayError
	 * receives all uploads together.
	 */
	private static ArrayList<Single<TrackListResponse>> appendUploadSingle(ArrayList<Single<TrackListResponse>> list, Single<TrackListResponse> i) throws Exception {
		list.add(i);
		return list;
	}

	private static List<Track> extractTracks(TrackListResponse response) throws Exception {
		return ListUtils.getList(response.getResult().getTracks());
	}

	private static boolean hasTracks(List tracks) throws Exception {
		return !tracks.isEmpty();
	}

	/**
	 * Flattens the per-upload lists in order, so [a, b] and [c] give [a, b, c]. An empty result is
	 * filtered out, which makes the caller's Maybe complete and count as failure.
	 */
	private static MaybeSource<List<String>> collectTrackIds(List<List<Track>> tracks) throws Exception {
		return Observable.fromIterable(tracks)
						 .flatMap(Observable::fromIterable)
						 .map(Track::getTrackId)
						 .toList()
						 .filter(OcrImageUploadActivity::hasTrackIds);
	}

	private static boolean hasTrackIds(List ids) throws Exception {
		return !ids.isEmpty();
	}

	private void onUploadSubscribed(Disposable d) throws Exception {
		showLoadingDialog();
	}

	/**
	 * The dialog's only button is labelled cancel and finishes the activity; the dialog is closed
	 * elsewhere by posting SimpleDialogDismissEvent on RxBus.
	 */
	private void showLoadingDialog() {
		UserActionLauncher.show(this, UserAction.builder()
												.setOption(UserAction.Option.progress().build())
												.setMessage(UserAction
																.Message.builder()
																		.setContent(AppResources.getString(R.string.alert_msg_ocr_loading))
																		.setPositiveButtonText(AppResources.Buttons.cancel())
																		.build())
												.setInterface(new SimpleUserActionCallback() {
													@Override
													public void onPositive(String tagName) {
														finish();
													}
												})
												.build());
	}

	/**
	 * Used for upload failures and also for an empty pick in onActivityResult.
	 */
	private void onUploadFailed() {
		RxBus.post(new SimpleDialog.SimpleDialogDismissEvent());
		VibeToastHelper.show(R.string.alert_msg_ocr_loading_failure);
		finish();
	}

	private void filterDuplicateTrackIds(@io.reactivex.annotations.NonNull List<String> uploadedTrackIds) {
		RxBus.post(new SimpleDialog.SimpleDialogDismissEvent());

		// A missing KEY_PREVIOUSLY_ADDED_TRACK_IDS extra makes map yield null, which RxJava raises
		// as an error. onErrorReturnItem replaces that error with an empty list, so every uploaded
		// id counts as new.
		Maybe.fromCallable(this::getIntent)
			 .map(OcrImageUploadActivity::getPreviouslyAddedTrackIds)
			 .onErrorReturnItem(new ArrayList<>())
			 .map(HashSet::new)
			 .doOnError(this::onPreviousIdsError)
			 .doOnSuccess(previousIds -> uploadNewTrackIds(uploadedTrackIds, previousIds))
			 .subscribe();
	}

	private static ArrayList<String> getPreviouslyAddedTrackIds(Intent intent) throws Exception {
		return intent.getStringArrayListExtra("KEY_PREVIOUSLY_ADDED_TRACK_IDS");
	}

	private void onPreviousIdsError(Throwable throwable) throws Exception {
		onUploadFailed();
	}

	private void uploadNewTrackIds(List<String> uploadedTrackIds, HashSet<String> previousTrackIds) throws Exception {
		List<String> newTrackIds = new ArrayList<>();
		int maximumTrackCount = MyAlbumConstants.MAX_TRACK_COUNT;
		for (String id : uploadedTrackIds) {
			if (!previousTrackIds.contains(id)) {
				newTrackIds.add(id);
			}
		}

		// When every id is already present, the activity finishes without setting a result, so the
		// caller gets the default RESULT_CANCELED.
		if (newTrackIds.isEmpty()) {
			VibeToastHelper.show(R.string.alert_msg_ocr_duplicated);
			finish();

		} else if (previousTrackIds.size() + newTrackIds.size() > maximumTrackCount) {
			int trimmedCount = maximumTrackCount - previousTrackIds.size();
			trimmedCount = Math.max(trimmedCount, 0); // no negative value
			trimmedCount = Math.min(trimmedCount, newTrackIds.size()); // shrink if current list is smaller
			finishWithResult(newTrackIds.subList(0, trimmedCount));

		} else {
			finishWithResult(newTrackIds);

		}
	}

	private void finishWithResult(List<String> newTrackIds) {
		// The toast is pluralized by the count returned, and the ids are joined with commas: [t1,
		// t2] becomes "t1,t2".
		VibeToastHelper.show(AppResources.getQuantityString(R.plurals.alert_msg_ocr_add_success, newTrackIds.size()));

		Intent intent = new Intent();
		intent.putExtra("KEY_RESULT_SEARCH_TRACK_IDS", TextUtils.join(",", newTrackIds));
		setResult(RESULT_OK, intent);
		finish();
	}

	private Single<MultipartBody.Part> createImagePart(Uri uri) {
		ParcelFileDescriptor pfd = null;
		try {
			pfd = getContentResolver().openFileDescriptor(uri, "r");
			if (pfd == null) {
				return Single.error(new FileNotFoundException());
			}
			FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());
			byte[] bytes = IOUtils.toByteArray(fis);
			RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), bytes);
			return Single.just(MultipartBody.Part.createFormData("file", "image.png", imageBody));
		} catch (Exception e) {
			return Single.error(e);
		} finally {
			// Runs on every path, including the early return and the exception path.
			IOUtils.closeQuietly(pfd);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any non-OK result, such as a cancelled picker, ends the activity with no toast.
		if (resultCode != RESULT_OK) {
			finish();
			return;
		}

		switch (requestCode) {
			case 3111: {
				if (intent == null) {
					finish();
					return;
				}

				// A single pick can arrive in getData and several picks in ClipData; both are read
				// into one list.
				List<Uri> uris = new ArrayList<>();
				Uri data = intent.getData();
				if (data != null) {
					uris.add(data);
				}

				ClipData clipData = intent.getClipData();
				if (clipData != null) {
					int itemCount = clipData.getItemCount();
					for (int i = 0; i < itemCount; i++) {
						ClipData.Item clipItem = clipData.getItemAt(i);
						if (clipItem != null) {
							uris.add(clipItem.getUri());
						}
					}
				}

				if (uris.isEmpty()) {
					onUploadFailed();
					return;
				}

				Uri[] uriArray = uris.toArray(new Uri[0]);
				uploadImages(uriArray);

				break;
			}
		}
	}

}
