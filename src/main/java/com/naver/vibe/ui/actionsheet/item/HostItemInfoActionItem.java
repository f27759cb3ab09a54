/*
 * Header row at the top of an action sheet that describes the content the sheet acts on. create()
 * builds an empty instance, which one of the set overloads then fills for an album, track item,
 * my-list album, playlist or received message. Each overload copies the title, subtitle, images
 * and date, picks the navigation event raised on click, and chooses Glide options and an
 * error-image attribute for that kind of content. Every setter notifies only its own bindable
 * property, so the layout refreshes one field at a time.
 */
package com.naver.vibe.ui.actionsheet.item;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Message;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.ui.databinding.GlideOptionProvider;

import java.util.Collections;
import java.util.List;

public class HostItemInfoActionItem extends ActionSheetItem {

    private String imageUrl;
    private List<String> imageUrls;

    private String title;
    private String subtitle;
    private String date;
    private String senderProfileImgUrl;
    private String senderNickName;
    private boolean showNavigationArrow;
    private boolean showDot;
    private RequestOptions glideOptions;
    private int errorImgAttrId;

    // Init
    public static HostItemInfoActionItem create() {
        // Returns an empty item whose bindable fields stay null or false until a set overload or
        // setter runs.
        return new HostItemInfoActionItem();
    }


    // Initializer
    public void set(Album album) {
        set(album, true);
    }

    /**
     * When shouldHideDate is true, the release date is not written. The date field then keeps
     * whatever it held before (null on a fresh item), and the dot follows that value.
     */
    public void set(Album album, boolean shouldHideDate) {
        setImageUrls(Collections.singletonList(album.getImageUrl()));
        setTitle(album.getAlbumTitle());
        // The subtitle lists the album's artists, joined by ArtistItemUtils.
        setSubtitle(ArtistItemUtils.concatArtistsNames(album));
        if (!shouldHideDate) {
            setDate(album.getReleaseDate());
        }
        setEventType(CommonActionSheetEventType.NAV_TO_ALBUM);
        setShowNavigationArrow(true);
        // The dot is computed from the field after the date step, so it reflects the value trimmed
        // to the year.
        setShowDot(!TextUtils.isEmpty(this.date));
        setGlideOptions(GlideOptionProvider.forAlbum());
        setErrorDrwable(GlideOptionProvider.forAlbumErrorAttrId());
    }

    public void set(TrackItem trackItem) {
        setImageUrls(Collections.singletonList(trackItem.getImageUrl()));
        setTitle(trackItem.getTitle());
        setSubtitle(trackItem.getArtistNames());
        // The track item must have a track with an album; if either is null, this line throws.
        setDate(trackItem.getTrack().getAlbum().getReleaseDate());
        setEventType(CommonActionSheetEventType.NAV_TO_ALBUM);
        // The arrow is hidden for LOCAL_MEDIA tracks and shown for every other content type.
        setShowNavigationArrow(trackItem.getContentType() != ContentType.LOCAL_MEDIA);
        setShowDot(!TextUtils.isEmpty(this.date));
        setGlideOptions(GlideOptionProvider.forTrack());
        setErrorDrwable(GlideOptionProvider.forTrackErrorAttrId());
    }

    /**
     * My lists and playlists set no subtitle or date and always turn the dot off.
     */
    public void set(MyAlbum myAlbum) {
        setImageUrls(myAlbum.getImageUrls());
        setTitle(myAlbum.getTitle());
        setEventType(CommonActionSheetEventType.NAV_TO_MY_LIST);
        setShowNavigationArrow(true);
        setShowDot(false);
        setGlideOptions(GlideOptionProvider.forMyPlaylist());
        setErrorDrwable(GlideOptionProvider.forMyPlaylistErrorAttrId());
    }

    public void set(Playlist playlist) {
        setImageUrls(playlist.getImageUrls());
        setTitle(playlist.getTitle());
        setEventType(CommonActionSheetEventType.NAV_TO_PLAYLIST);
        setShowNavigationArrow(true);
        setShowDot(false);
        setGlideOptions(GlideOptionProvider.forMyPlaylist());
        setErrorDrwable(GlideOptionProvider.forMyPlaylistErrorAttrId());
    }

    public void set(Message message) {
        Track track = message.getTrack();
        // A message without a track leaves every field untouched.
        if (track == null) return;

        // The track is converted to a TrackItem to use its image, album-title and artist-name
        // getters. The row's title is the album title, not the track title.
        TrackItem trackItem = ContentItemConverter.convert(track);

        setImageUrls(Collections.singletonList(trackItem.getImageUrl()));
        setTitle(trackItem.getAlbumTitle());
        setSubtitle(trackItem.getArtistNames());
        setDate(trackItem.getTrack().getAlbum().getReleaseDate());
        setEventType(CommonActionSheetEventType.NAV_TO_ALBUM);
        // Only this overload fills the sender fields; the other overloads leave them as they were.
        setSenderNickName(message.getSenderNickName());
        setSenderProfileImgUrl(message.getSenderProfileImage());
        setShowNavigationArrow(true);
        setShowDot(!TextUtils.isEmpty(this.date));
        setGlideOptions(GlideOptionProvider.forTrack());
        setErrorDrwable(GlideOptionProvider.forTrackErrorAttrId());
    }

    private HostItemInfoActionItem() {

    }

    // Getters
    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public List<String> getImageUrls() {
        return imageUrls;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    @Bindable
    public String getSenderNickName() {
        // Returns the nickname formatted into received_track_sender_postfix, or an empty string
        // when none is set, so the layout never receives null.
        if (!TextUtils.isEmpty(senderNickName)) {
            return AppResources.getString(R.string.received_track_sender_postfix, senderNickName);
        } else {
            return "";
        }
    }

    @Bindable
    public String getSenderProfileImgUrl() {
        return senderProfileImgUrl;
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


    @Bindable
    public int getErrorImgAttrId() {
        return errorImgAttrId;
    }


    // Setters
    public void setErrorDrwable(int errorDrwableId) {
        this.errorImgAttrId = errorDrwableId;
        notifyPropertyChanged(BR.errorImgAttrId);
    }

    public void setGlideOptions(RequestOptions glideOptions) {
        this.glideOptions = glideOptions;
        notifyPropertyChanged(BR.glideOptions);
    }

    /**
     * This setter is the only way to set imageUrl. The set overloads fill imageUrls instead,
     * wrapping a single URL in a one-element list.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyPropertyChanged(BR.imageUrls);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.subtitle);
    }

    public void setDate(String date) {
        // Dates are trimmed to the year by default.
        setDate(date, true);
    }

    public void setDate(String date, boolean leaveYearOnly) {
        // With leaveYearOnly, any string longer than four characters keeps only its first four, so
        // a YYYY-MM-DD string becomes its YYYY prefix. Null, strings of four characters or fewer,
        // and calls with leaveYearOnly false pass through unchanged.
        this.date = leaveYearOnly && date != null && date.length() > 4 ?
                date.substring(0, 4) : date;
        notifyPropertyChanged(BR.date);
    }

    public void setSenderProfileImgUrl(String senderProfileImgUrl) {
        this.senderProfileImgUrl = senderProfileImgUrl;
        notifyPropertyChanged(BR.senderProfileImgUrl);
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
        notifyPropertyChanged(BR.senderNickName);
    }

    public void setShowNavigationArrow(boolean isShowNavigationArrow) {
        this.showNavigationArrow = isShowNavigationArrow;
        notifyPropertyChanged(BR.showNavigationArrow);
    }

    public void setShowDot(boolean isShowDot) {
        this.showDot = isShowDot;
        notifyPropertyChanged(BR.showDot);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.view_action_sheet_info_item;
    }
}
