/*
 * Presents a Playlist as a card, reading the title, images and update flag from the playlist on
 * each call. A SubheadAdapter chooses the subhead: the subtitle by default, the description, the
 * provider name, or the provider followed by the description on a second line. The display
 * options, which are subtitle visibility, use of the update flag, wide mode and the subhead line
 * limit, are set after construction, and each setter notifies bound views. A click or long click
 * posts an ITEM event carrying the playlist, built with DefaultItemActionEvent.builder.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.ui.common.DefaultItemActionEvent;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemViewModel;

import java.util.List;

public final class CardPlaylistViewModel extends ItemViewModel {

    public interface SubheadAdapter {
        String getSubHead(Playlist playlist);
    }

    public static final class SubTitleUseSubheadAdapter implements SubheadAdapter {

        @Override
        public String getSubHead(Playlist playlist) {
            return playlist.getSubTitle();
        }
    }

    public static final class DescriptionUseSubheadAdapter implements SubheadAdapter {

        @Override
        public String getSubHead(Playlist playlist) {
            return playlist.getDesc();
        }
    }

    public static final class ProviderUseSubheadAdapter implements SubheadAdapter {

        @Override
        public String getSubHead(Playlist playlist) {
            return "By " + playlist.getProviderName();
        }
    }

    public static final class ProviderWithDescUseSubheadAdapter implements SubheadAdapter {

        @Override
        public String getSubHead(Playlist playlist) {
            // Puts the description on the line after "By <provider>", so the subhead needs two
            // lines to show both.
            return "By " + playlist.getProviderName() + "\n" + playlist.getDesc();
        }
    }

    private final Playlist playlist;
    private final SubheadAdapter subheadAdapter;
    private boolean showSubTitle;
    private boolean useUpdateFlag;
    private boolean wideMode;
    /**
     * Zero means the limit is unset; getSubheadMaxLine raises it to at least 1.
     */
    private int subheadMaxLine = 0;

    public CardPlaylistViewModel(Playlist playlist) {
        this(playlist, new SubTitleUseSubheadAdapter());
    }

    public CardPlaylistViewModel(Playlist playlist, SubheadAdapter subheadAdapter) {
        this.playlist = playlist;
        this.subheadAdapter = subheadAdapter;
    }

    @Bindable
    public String getTitle() {
        return playlist.getTitle();
    }

    @Bindable
    public String getSubhead() {
        return subheadAdapter.getSubHead(playlist);
    }

    @Bindable
    public List<String> getImageUrls() {
        return playlist.getImageUrls();
    }

    @Bindable
    public boolean isUpdate() {
        return playlist.isUpdate();
    }

    @Bindable
    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    @Bindable
    public boolean isUseUpdateFlag() {
        return useUpdateFlag;
    }

    @Bindable
    public int getSubheadMaxLine() {
        // Clamps the limit to at least one line, so 0 or a negative value gives 1 and 3 stays 3.
        return Math.max(subheadMaxLine, 1);
    }

    public void setUseUpdateFlag(boolean useUpdateFlag) {
        this.useUpdateFlag = useUpdateFlag;
        notifyPropertyChanged(BR.useUpdateFlag);
    }

    public void setShowSubTitle(boolean showSubTitle) {
        this.showSubTitle = showSubTitle;
        notifyPropertyChanged(BR.showSubTitle);
    }

    public void setSubheadMaxLine(int subheadMaxLine) {
        this.subheadMaxLine = subheadMaxLine;
        notifyPropertyChanged(BR.subheadMaxLine);
    }

    @Bindable
    public boolean isWideMode() {
        return wideMode;
    }

    public void setWideMode(boolean wideMode) {
        this.wideMode = wideMode;
        // Wide mode also resets the line limit to 2, or to 1 when off, but notifies only wideMode;
        // a later setSubheadMaxLine call replaces this limit, so call order decides the result.
        subheadMaxLine = wideMode ? 2 : 1;
        notifyPropertyChanged(BR.wideMode);
    }

    @Override
    public void onClickItem() {
        // The click passes 0 as a second argument to invokeEvent and ignores its result; the long
        // click marks the event as LONG_CLICK instead.
        invokeEvent(DefaultItemActionEvent.builder()
            .setActionType(DefaultItemActionType.ITEM)
            .setValue(playlist)
            .build(), 0);
    }

    @Override
    public boolean onLongClickItem() {
        return invokeEvent(DefaultItemActionEvent.builder()
            .setActionType(DefaultItemActionType.ITEM)
            .setValue(playlist)
            .setEventType(ItemActionEvent.EventType.LONG_CLICK)
            .build());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_playlist;
    }
}
