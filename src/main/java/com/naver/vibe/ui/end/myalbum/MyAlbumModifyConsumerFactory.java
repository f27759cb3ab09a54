/*
 * Builds RxJava consumers that turn the outcome of my-list requests into toasts: one success
 * consumer for adding tracks to a list, and two error consumers, one for editing a list and one
 * for creating it. Both error handlers branch on the HTTP status of a Retrofit HttpException and
 * show the unknown-error toast for any other throwable. HTTP codes outside the listed cases show
 * no toast at all. The create-list handler also works on the name field passed in when the name is
 * already taken.
 */
package com.naver.vibe.ui.end.myalbum;

import android.text.Editable;
import android.widget.EditText;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.MyAlbumModifySummary;
import com.naver.vibe.util.DecimalUtils;
import com.naver.vibe.util.InputMethodHelper;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

public class MyAlbumModifyConsumerFactory {

	public static Consumer<MyAlbumModifySummary> onEditListSuccess(final String albumTitle) {
		return summary -> showEditListSummary(albumTitle, summary);
	}

	private static void showEditListSummary(String albumTitle, MyAlbumModifySummary summary) throws Exception {
		int savedCount = summary.getSavedTrackCount();

		// A saved count of zero is reported as every track already being in the list, whatever the
		// duplicate count. Otherwise, any duplicate picks the deduplication message, and the plain
		// message gets the album title and the count, for example the title and 3 when three
		// tracks were saved.
		if (savedCount == 0) {
			VibeToastHelper.show(R.string.popup_add_duplicate_mylist);

		} else if (summary.getDuplicatedTrackCount() > 0) {
			int count = summary.getSavedTrackCount();
			VibeToastHelper.show(AppResources.getQuantityString(R.plurals.popup_add_deduplication_mylist, count));

		} else {
			VibeToastHelper.show(AppResources.getQuantityString(R.plurals.popup_add_mylist, savedCount, albumTitle, savedCount));

		}
	}

	public static Consumer<Throwable> onEditMyListError() {
		return MyAlbumModifyConsumerFactory::showEditMyListError;
	}

	private static void showEditMyListError(Throwable throwable) throws Exception {
		if (throwable instanceof HttpException) {
			HttpException ex = (HttpException) throwable;
			switch (ex.code()) {

				case HttpURLConnection.HTTP_BAD_REQUEST: {
					// A 400 response is shown as the list having reached its track limit, with
					// MyAlbumConstants.MAX_TRACK_COUNT formatted into the message.
					VibeToastHelper.show(AppResources.getString(R.string.popop_add_mylist_limit, DecimalUtils.format(MyAlbumConstants.MAX_TRACK_COUNT)));
					break;
				}

				case HttpURLConnection.HTTP_UNAUTHORIZED: {
					VibeToastHelper.show(R.string.msg_need_login_primary);
					break;
				}
				case HttpURLConnection.HTTP_FORBIDDEN: {
					VibeToastHelper.show(R.string.popop_has_no_permission);
					break;
				}
				case HttpURLConnection.HTTP_CONFLICT: {
					VibeToastHelper.showUnknownErrorMessage();
					break;
				}

			}

		} else {
			VibeToastHelper.showUnknownErrorMessage();

		}
	}

	public static Consumer<Throwable> forCreateMyListError(EditText who) {
		return throwable -> showCreateMyListError(who, throwable);
	}

	private static void showCreateMyListError(EditText who, Throwable throwable) throws Exception {
		if (throwable instanceof HttpException) {
			HttpException ex = (HttpException) throwable;
			switch (ex.code()) {
				case HttpURLConnection.HTTP_UNAUTHORIZED: {
					VibeToastHelper.show(R.string.msg_need_login_primary);
					break;
				}
				case HttpURLConnection.HTTP_FORBIDDEN: {
					VibeToastHelper.show(R.string.popop_has_no_permission);
					break;
				}
				// When creating a list, 409 means the name clashes; the edit handler instead shows
				// the unknown-error toast for 409.
				case HttpURLConnection.HTTP_CONFLICT: {
					showDuplicateNameError(who);
					break;
				}
				case HttpURLConnection.HTTP_INTERNAL_ERROR: {
					VibeToastHelper.show(R.string.popup_make_mylist_maxlimit);
					break;
				}
			}

		} else {
			VibeToastHelper.showUnknownErrorMessage();

		}
	}

	private static void showDuplicateNameError(EditText who) {
		VibeToastHelper.show(R.string.popup_make_mylist_samename);

		// The text is selected in full only when it is non-empty, so the next keystroke replaces
		// the clashing name; for "Road" the selection runs from 0 to 4.
		Maybe.fromCallable(() -> getEditableText(who))
			 .map(text -> text.toString())
			 .filter(text -> isNonEmpty(text))
			 .subscribe(str -> selectAllText(who, str));

		InputMethodHelper.showKeyboard(who.getContext(), who);
	}

	private static Editable getEditableText(EditText who) throws Exception {
		return who.getText();
	}

	private static boolean isNonEmpty(String text) throws Exception {
		return !text.isEmpty();
	}

	private static void selectAllText(EditText who, String text) throws Exception {
		who.setSelection(0, text.length());
	}

}
