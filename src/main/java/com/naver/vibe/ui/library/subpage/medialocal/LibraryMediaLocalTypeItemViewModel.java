/*
 * Backs one row of the local-media category list. The constructor fixes the row's category type
 * from a MediaCountableData and derives two observable strings from it, a localized title and a
 * count text in plural form, for the row layout to show. A click emits an ITEM event carrying the
 * type, which the page fragment turns into navigation.
 */
package com.naver.vibe.ui.library.subpage.medialocal;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.medialocal.MediaCountableData;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LibraryMediaLocalTypeItemViewModel extends ItemViewModel {
    /**
     * IntDef with SOURCE retention lets lint check that annotated ints hold one of these four
     * values; nothing is enforced at run time.
     */
    @IntDef({LibraryLocalMusicType.TRACK, LibraryLocalMusicType.ALBUM, LibraryLocalMusicType.ARTIST, LibraryLocalMusicType.FOLDER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LibraryLocalMusicType {
        int TRACK = 0;
        int ARTIST = 1;
        int ALBUM = 2;
        int FOLDER = 3;
    }

    /**
     * Both fields are public observables read by the row layout; typeNumber is also compared by
     * the page adapter's diff callback.
     */
    public ObservableField<String> typeTitle = new ObservableField<>();
    public ObservableField<String> typeNumber = new ObservableField<>();
    private @LibraryLocalMusicType
    int type;

    /**
     * The type is read first because both strings depend on it; for example, an ALBUM item with
     * count 3 gets the album tab title and the library_num_album plural form for 3.
     */
    LibraryMediaLocalTypeItemViewModel(@NonNull MediaCountableData item) {
        type = item.getType();
        typeTitle.set(titleForType(type));
        typeNumber.set(countTextForType(type, item));
    }

    @Override
    public boolean onLongClickItem() {
        return super.onLongClickItem();
    }

    @Override
    public void onClickItem() {
        // The payload is the type int; the page fragment subscribes to this event type with
        // Integer as the payload class.
        invokeEvent(ItemActionEventFactory.create(TrackItemViewModel.EventType.ITEM, type));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_library_local_type_item;
    }

    @LibraryLocalMusicType
    int getType() {
        return type;
    }

    /**
     * A type outside the four cases falls through to an empty title.
     */
    private String titleForType(@LibraryLocalMusicType int type) {
        switch (type) {
            case LibraryLocalMusicType.TRACK:
                return AppResources.getString(R.string.library_tab_track);

            case LibraryLocalMusicType.ARTIST:
                return AppResources.getString(R.string.library_tab_artist);

            case LibraryLocalMusicType.ALBUM:
                return AppResources.getString(R.string.library_tab_album);

            case LibraryLocalMusicType.FOLDER:
                return AppResources.getString(R.string.library_localmusic_folder);
        }

        return "";
    }

    /**
     * In each case the item's count selects which plural form of that category's resource is used;
     * any other type gives empty text.
     */
    private String countTextForType(@LibraryLocalMusicType int type, @NonNull MediaCountableData item) {
        switch (type) {
            case LibraryLocalMusicType.TRACK:
                return AppResources.getQuantityString(R.plurals.library_num_song, item.getCount());

            case LibraryLocalMusicType.ARTIST:
                return AppResources.getQuantityString(R.plurals.library_num_artist, item.getCount());

            case LibraryLocalMusicType.ALBUM:
                return AppResources.getQuantityString(R.plurals.library_num_album, item.getCount());

            case LibraryLocalMusicType.FOLDER:
                return AppResources.getQuantityString(R.plurals.library_num_folder, item.getCount());
        }

        return "";
    }
}
