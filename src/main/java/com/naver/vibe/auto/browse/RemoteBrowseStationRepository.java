/*
 * Loads station contents for the stored theme, keeps only the groups the current login state may
 * see, flattens them into one station list and passes the resulting playable media items to the
 * browser callback. call starts the reactive chain, dispatchCollectedContents runs on success, and
 * fetchData builds one item per station, grouped under a title taken from its content type. Errors
 * go to the callback's onFailure.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;

import com.naver.vibe.auto.MediaBrowserItemProvider;
import com.naver.vibe.auto.MediaBrowserItemUtils;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.api.response.StationContent;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.repository.remote.StationRepository;
import com.naver.vibe.ui.dj.DjPageViewModel;
import com.naver.vibe.ui.dj.theme.StationThemePreference;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RemoteBrowseStationRepository extends RemoteBrowseRepository<Station> {

    /**
     * Created once per repository; its theme id chooses which station contents call requests.
     */
    private StationThemePreference themePreference = StationThemePreference.create();

    @Override
    public void call(Uri uri,
                     MediaBrowserItemProvider.Callback callback) {
        List<Station> list = new ArrayList<>();
        // Each StationContent is emitted separately, and contents hidden by login state or lacking
        // a station list are dropped. The remaining station lists are gathered into one list
        // before success or failure is dispatched, and the empty subscriber only starts the chain.
        StationRepository.getStationContents(themePreference.getThemeId())
                .flatMapObservable(Observable::fromIterable)
                .filter(content -> isContentAvailable(content) && content.getStationList() != null)
                .map(StationContent::getStationList)
                .toList()
                .doOnSuccess(contents -> dispatchCollectedContents(list, callback, contents))
                .doOnError(callback::onFailure)
                .subscribe(contents -> { }, throwable -> { });
    }

    // AI DJ stations are only offered to logged-in users
    private static boolean isContentAvailable(StationContent content) throws Exception {
        // Any content type other than AIDJ passes whether or not the user is logged in.
        return LoginManager.getInstance().isLoggedIn() || !TextUtils.equals("AIDJ", content.getContentType());
    }

    private void dispatchCollectedContents(List<Station> list,
                                           MediaBrowserItemProvider.Callback callback,
                                           List<List<Station>> contents) throws Exception {
        // Clears the buffer first so it holds only this result. Null or empty groups are skipped
        // and group order is kept, so groups [A, B], null, [C] give A, B, C.
        list.clear();
        for (int i = 0, size = contents.size(); i < size; i++) {
            List<Station> stations = contents.get(i);
            if (stations == null || stations.isEmpty()) {
                continue;
            }
            list.addAll(stations);
        }
        callback.onSucceed(fetchData(list));
    }

    @Override
    protected List<MediaBrowserCompat.MediaItem> fetchData(List<Station> stationList) {
        // An input that ListUtils reports empty gives a fresh empty list, so the callback still
        // receives a result.
        if (ListUtils.isEmpty(stationList)) {
            return new ArrayList<>();
        }
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        for (Station station : stationList) {
            Bundle extras = new Bundle();
            // The group title hint lets the browser show items under the station type name derived
            // from each station's content type.
            extras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT",
                    DjPageViewModel.DjStationType.convertToStationName(station.getContentType()));
            // The media id is built from the station number plus the BROWSE_STATION marker, and
            // each station becomes a playable item, not a browsable one.
            String mediaId =
                    MediaBrowserItemUtils.generateMediaId(station.getStationNo(), "BROWSE_STATION");
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId)
                    .setTitle(station.getTitle())
                    .setIconUri(MediaBrowserItemUtils.parseUri(station.getImageUrl()))
                    .setExtras(extras)
                    .build();
            mediaItems.add(MediaBrowserItemUtils.createPlayableMediaItem(description));
        }
        return mediaItems;
    }
}
