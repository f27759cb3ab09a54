/*
 * Binds the playback-controls layout to a PlaylistItem and a PlaybackControlsViewModel. The
 * playlist item fills the album art, the title and the artist line. The view model's mixing and
 * playing ObservableBooleans decide the artist text and the selected state of both text lines.
 * Setters and change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * rewrites only the affected views. The view model's two observables are registered inside
 * executeBindings, not in setViewModel. A click on the layout is passed to the view model.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.ui.databinding.CommonBindingUtils;

public class ViewPlaybackControlsBindingImpl extends ViewPlaybackControlsBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the border is found by id. The other four views carry binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.border, 4);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ViewPlaybackControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views with mapBindings and passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPlaybackControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for viewModel.mixing, 1 for the playlist item, and 2 for
        // viewModel.playing.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.placeholderAlbumArt.setTag(null);
        this.placeholderArtist.setTag(null);
        this.placeholderLayout.setTag(null);
        this.placeholderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit set here is part of every mask in executeBindings, so the first
        // pass fills all views and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 mixing changed, 0x2 playlist item, 0x4 playing changed, 0x8 new
                // view model and 0x10 full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the playlist item and view model ids. Any other id returns false, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        // playlistItem
        if (157 == variableId) {
            setPlaylistItem((com.naver.vibe.playlist.PlaylistItem) variable);
        }
        // viewModel
        else if (267 == variableId) {
            setViewModel((com.naver.vibe.miniplayer.PlaybackControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistItem(@Nullable com.naver.vibe.playlist.PlaylistItem PlaylistItem) {
        // Slot 1 listens to the playlist item, so its whole-object notifications (fieldId 0) set
        // bit 0x2 again.
        updateRegistration(1, PlaylistItem);
        this.mPlaylistItem = PlaylistItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.naver.vibe.miniplayer.PlaybackControlsViewModel ViewModel) {

        // The view model itself is not observed, only its mixing and playing fields.
        // executeBindings registers those fields, so a replaced view model's fields are picked up
        // on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1c and 0x1f, so a new view model refreshes the artist
            // text and the selected state but not the title or the album art.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 and 2 in executeBindings, and 1
        // in setPlaylistItem.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMixing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlaylistItem((com.naver.vibe.playlist.PlaylistItem) object, fieldId);
            case 2 :
                return onChangeViewModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMixing(androidx.databinding.ObservableBoolean ViewModelMixing, int fieldId) {
        // An ObservableBoolean change arrives with fieldId 0. Bit 0x1 is part of mask 0x1f only,
        // so only the artist text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaylistItem(com.naver.vibe.playlist.PlaylistItem PlaylistItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.databinding.ObservableBoolean ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistItemTitle = null;
        java.lang.String playlistItemThumbnailImageUrl = null;
        java.lang.String playlistItemArtistName = null;
        java.lang.String placeholderArtistText = null;
        androidx.databinding.ObservableBoolean viewModelPlaying = null;
        androidx.databinding.ObservableBoolean viewModelMixing = null;
        boolean viewModelIsPlaying = false;
        boolean viewModelIsMixing = false;
        boolean viewModelIsMixingViewModelIsPlaying = false;
        com.naver.vibe.playlist.PlaylistItem playlistItem = mPlaylistItem;
        com.naver.vibe.miniplayer.PlaybackControlsViewModel viewModel = mViewModel;

        // Mask 0x12 covers the playlist item and a full refresh. A null item leaves the title and
        // thumbnail null, and those nulls are then written to the views.
        if ((dirtyFlags & 0x12L) != 0 && playlistItem != null) {
                    // read playlistItem.title
                    playlistItemTitle = playlistItem.getTitle();
                    // read playlistItem.thumbnailImageUrl
                    playlistItemThumbnailImageUrl = playlistItem.getThumbnailImageUrl();
        }
        // Any dirty bit reaches this block. The fields are read again each time, so a swapped view
        // model's observables take over slots 0 and 2, and a null view model clears those slots.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                    // read viewModel.mixing
                    viewModelMixing = viewModel.mixing;
                    // read viewModel.playing
                    viewModelPlaying = viewModel.playing;
            }
            updateRegistration(0, viewModelMixing);
            updateRegistration(2, viewModelPlaying);


            // A null view model or a null field reads as false for that flag.
            if (viewModelMixing != null) {
                // read viewModel.mixing.get()
                viewModelIsMixing = viewModelMixing.get();
            }
            if (viewModelPlaying != null) {
                // read viewModel.playing.get()
                viewModelIsPlaying = viewModelPlaying.get();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsPlaying) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read viewModel.mixing && viewModel.playing
            viewModelIsMixingViewModelIsPlaying = CommonBindingUtils.isTrue(viewModelIsMixing, viewModelIsPlaying);
            if ((dirtyFlags & 0x1fL) != 0) {
                if(viewModelIsMixingViewModelIsPlaying) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // When neither playing, a new view model nor a full refresh is dirty, the selected
            // state is not rewritten below, so the value read above is reset to false.
            if ((dirtyFlags & 0x1cL) == 0) {
                viewModelIsPlaying = false;
            }
        }

        // Bit 0x20 was set above only when the combined flag from isTrue is false, so the artist
        // name is read only when it will be shown. For example, following the read comment above,
        // mixing true and playing false leaves the flag false, so the artist name is shown.
        if ((dirtyFlags & 0x20L) != 0 && playlistItem != null) {
                    // read playlistItem.artistName
                    playlistItemArtistName = playlistItem.getArtistName();
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // while mixing and playing the artist line shows the mixing label
            placeholderArtistText = viewModelIsMixingViewModelIsPlaying ? this.placeholderArtist.getResources().getString(R.string.player_mixing_label) : playlistItemArtistName;
        }
        // The thumbnail URL is passed with the theme attribute commonTrackDefaultImg and no Glide
        // request options. The title gets the same mask.
        if ((dirtyFlags & 0x12L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.placeholderAlbumArt, playlistItemThumbnailImageUrl, (RequestOptions) null, com.naver.vibe.R.attr.commonTrackDefaultImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholderTitle, playlistItemTitle);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholderArtist, placeholderArtistText);
        }
        // Mask 0x1c covers playing, a new view model and a full refresh. Both text lines get the
        // same selected state, which is false without a view model.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.placeholderArtist, viewModelIsPlaying);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.placeholderTitle, viewModelIsPlaying);
        }
        // Installed only on a full refresh. The listener reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.placeholderLayout.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.naver.vibe.miniplayer.PlaybackControlsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one callback exists, so sourceId is not checked. With a null view model the click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickControlLayout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
