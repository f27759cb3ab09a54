/*
 * Trampoline for content: uris. It opens the main activity, then queries local tracks matching the
 * uri's last path segment and plays them as a local-media library playlist. Because it extends
 * AppSchemeActivity, super.onCreate and super.onNewIntent run that class's own handling and finish
 * before this class's handling runs. The query subscription is added to LifecycleDestroyDisposable
 * for this activity.
 */
package com.naver.vibe.scheme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.medialocal.QueryRequestOption;
import com.naver.vibe.repository.medialocal.loader.TrackMediaLocalItemLoader;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import java.util.List;

public class LocalMediaContentSchemeActivity extends AppSchemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        finish();
    }

    private void handleIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }

        Uri uri = intent.getData();
        // Only content-scheme uris that AppSchemeValidator accepts go on; any other uri finishes
        // with nothing started.
        if (!AppSchemeValidator.verifyUri(uri, AppSchemeConst.LOCAL_CONTENTS_SCHEME)) {
            return;
        }

        startMainHolderActivity(this, uri);
        loadLocalMediaContent(intent);
    }

    private void loadLocalMediaContent(Intent intent) {
        if (intent == null) {
            return;
        }

        String scheme = intent.getScheme();
        if (!AppSchemeConst.LOCAL_CONTENTS_SCHEME.equals(scheme)) {
            return;
        }

        Uri contentUri = intent.getData();
        if (contentUri == null) {
            return;
        }

        TrackMediaLocalItemLoader loader = new TrackMediaLocalItemLoader(this);
        QueryRequestOption option = QueryRequestOption.builder()
                .withDefaultValues()
                .setTargetType(0)
                .setSelectType(3)
                .setRequestId(contentUri.getLastPathSegment())
                .build();

        // Playback happens in doOnSuccess, while the subscribe success handler is empty and errors
        // are only printed.
        LifecycleDestroyDisposable.of(this).add(loader.queryForList(option)
                .doOnSuccess(LocalMediaContentSchemeActivity::playList)
                .subscribe(items -> { }, Throwable::printStackTrace));
    }

    /**
     * The raw list from the loader is played with the local-media library as its source.
     */
    private static void playList(List playlistItems) throws Exception {
        PlaylistChain.from(playlistItems)
                .source(PlaylistSource.library(LibraryType.MEDIA_LOCAL))
                .play();
    }

}
