/*
 * Handles a play-from-search voice intent without a screen of its own. It checks the action and
 * the parsed parameters, queries tracks for them, and then either queues and plays the results or
 * shows a dialog. Each rejection finishes the activity at once, and each dialog finishes it when
 * dismissed, so the activity does not stay open after handling. Transition animations are turned
 * off in onCreate and in finish.
 */
package com.naver.vibe.external;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.naver.vibe.R;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.navercorp.nelo2.android.NeloLog;

import timber.log.Timber;

/**
 * MEDIA_PLAY_FROM_SEARCH 음성 검색 인텐트를 처리하는 Activity
 */
public class VoiceActionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleIntent(getIntent());

        overridePendingTransition(0, 0);
    }

    /**
     * ACTION_MEDIA_PLAY_FROM_SEARCH로 들어온 인텐트를 처리하여
     * 재생목록에 아이템을 추가하거나 결과를 전달하도록 한다.
     *
     * @param intent : Activity의 Intent.class
     */
    private void handleIntent(final Intent intent) {

        final String action = intent.getAction();
        // Only the play-from-search action is handled; a missing or different action finishes
        // immediately.
        if (TextUtils.isEmpty(action)) {
            finish();
            return;
        }

        if (action != null && action.compareTo(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH) != 0) {
            finish();
            return;
        }

        final String query = intent.getStringExtra(SearchManager.QUERY);
        final Bundle extras = intent.getExtras();

        VoiceActionParameter parameter = new VoiceActionParameter(query, extras);
        Timber.d("VoiceActionParameter %s", parameter);
        // Parameters without a media focus are rejected even when a query string is present.
        if (parameter.isValid() == false) {
            finish();
            return;
        }

        // The filter turns a result with no tracks into an empty Maybe, which fires doOnComplete
        // and shows the no-results dialog. A non-empty result is played, and an error shows the
        // error dialog before the subscriber logs it. The subscription is added to
        // LifecycleDestroyDisposable for this activity's lifecycle.
        LifecycleDestroyDisposable.of(getLifecycle()).add(
                new VoiceActionQueryRepository().query(parameter)
                        .filter(VoiceActionActivity::hasItems)
                        .doOnComplete(this::showNoResultsDialog)
                        .doOnSuccess((voiceActionResult) -> playResult(parameter, voiceActionResult))
                        .doOnError(this::handleError)
                        .subscribe(voiceActionResult -> { }, throwable -> Timber.e(throwable))
        );
    }

    private static boolean hasItems(VoiceActionResult voiceActionResult) throws Exception {
        return !ListUtils.isEmpty(voiceActionResult.getItems());
    }

    private void playResult(VoiceActionParameter parameter, VoiceActionResult voiceActionResult) throws Exception {
        // Adds the found tracks at the tail of the playlist and starts playback, logs the
        // parameters, then closes.
        PlaylistChain.from(voiceActionResult.getItems()).tail().playAfterAdding();
        NeloLog.info("VOICE_ACTION_QUERY_FROM_ACTIVITY", parameter.toString());
        finish();
    }

    private void handleError(Throwable throwable) throws Exception {
        // Skips the dialog once the activity is already finishing.
        if (!isFinishing()) {
            showErrorDialog();
        }
    }

    private void showNoResultsDialog() {
        UserActionLauncher.show(this, UserActionFactory.createDefaultNoneActionDialog(
                R.string.no_results,
                new SimpleUserActionCallback() {
                    @Override
                    public void onDismiss() {
                        VoiceActionActivity.this.finish();
                    }
                }).build());
    }

    private void showErrorDialog() {
        UserActionLauncher.show(this, UserActionFactory.createDefaultNoneActionDialog(
                R.string.msg_error_default,
                new SimpleUserActionCallback() {
                    @Override
                    public void onDismiss() {
                        VoiceActionActivity.this.finish();
                    }
                }).build());
    }

    /**
     * Overridden so every exit path also drops the closing animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
