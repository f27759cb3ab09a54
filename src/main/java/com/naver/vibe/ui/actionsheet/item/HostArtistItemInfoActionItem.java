/*
 * Header row describing an artist. The constructor copies the image, name, debut date and genres
 * from an Artist into bindable fields once and sets NAV_TO_ARTIST, so a click carries that event.
 * No method here changes these fields afterwards.
 */
package com.naver.vibe.ui.actionsheet.item;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.ui.databinding.GlideOptionProvider;

public class HostArtistItemInfoActionItem extends ActionSheetItem {

    private String imageUrl;
    private String artistName;
    private String debutDate;
    private String genreNames;
    private boolean showNavigationArrow;
    private boolean showDot;
    private RequestOptions glideOptions;


    public static HostArtistItemInfoActionItem create(Artist artist) {
        return new HostArtistItemInfoActionItem(artist);
    }

    /**
     * artist must be non-null, since every field is read from it directly.
     */
    public HostArtistItemInfoActionItem(Artist artist) {
        imageUrl = artist.getImageUrl();
        glideOptions = GlideOptionProvider.forArtist();
        artistName = artist.getArtistName();
        debutDate = artist.getDebutDate();
        genreNames = artist.getGenreNames();
        // This class has no setter for the arrow, so it is shown for every artist.
        showNavigationArrow = true;
        // The dot sits between the debut date and the genres, so it appears only when both are
        // non-empty. For example, a debut date with null genres hides it.
        showDot = !TextUtils.isEmpty(debutDate) && !TextUtils.isEmpty(genreNames);
        setEventType(CommonActionSheetEventType.NAV_TO_ARTIST);
        notifyChange();
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public String getArtistName() {
        return artistName;
    }

    @Bindable
    public String getDebutDate() {
        return debutDate;
    }

    @Bindable
    public String getGenreNames() {
        return genreNames;
    }

    @Bindable
    public boolean isShowNavigationArrow() {
        return showNavigationArrow;
    }

    @Bindable
    public boolean isShowDot() {
        return showDot;
    }

    @Bindable
    public RequestOptions getGlideOptions() {
        return glideOptions;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.view_action_sheet_info_artist_item;
    }


}
