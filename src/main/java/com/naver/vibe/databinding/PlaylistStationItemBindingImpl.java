/*
 * Binds one playlist track row to a PlaylistItem, its PlaylistItemState and a PlayerViewModel.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the view groups whose mask matches. The item
 * and the item state are observed through slots 0 and 1, so their change notifications come back
 * through onFieldChange as further dirty bits. Clicks on the row and on the thumbnail arrive
 * through _internalCallbackOnClick, which passes the item to the view model.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class PlaylistStationItemBindingImpl extends PlaylistStationItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PlaylistStationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned into a seven-entry array of views, with no included layouts and no
        // extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlaylistStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observer slots that setItem and setItemState register into.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.artist.setTag(null);
        this.itemLayout.setTag(null);
        // Index 2 has no public field, so it is kept here for the play-state visibility update.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.playingAnimation.setTag(null);
        this.thumbnailImage.setTag(null);
        this.title.setTag(null);
        this.trackAdultIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on. mCallback1 (2) goes on the thumbnail and calls onThumbnailClicked; mCallback2 (1)
        // goes on the row and calls onUpNextItemClicked.
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Sets the 0x20 bit, which every mask in executeBindings includes, so the first pass fills
        // all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, because 0x20 alone already selects every
                // update group, so other pending bits are not needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit that is still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // value was ignored.
        boolean variableSet = true;
            if (108 == variableId) {
                setItem((com.naver.vibe.playlist.PlaylistItem) variable);
            }
            else if (152 == variableId) {
                setPlayState((com.naver.vibe.playlist.ui.PlaylistItemState.PlayState) variable);
            }
            else if (109 == variableId) {
                setItemState((com.naver.vibe.playlist.ui.PlaylistItemState) variable);
            }
            else if (267 == variableId) {
                setViewModel((com.naver.vibe.player.PlayerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.naver.vibe.playlist.PlaylistItem Item) {
        // Moves the slot-0 observer onto the new item before storing it, so later notifications
        // from it reach onItemChanged.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 selects the item group (mask 0x21) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setPlayState(@Nullable com.naver.vibe.playlist.ui.PlaylistItemState.PlayState PlayState) {
        this.mPlayState = PlayState;
    }
    public void setItemState(@Nullable com.naver.vibe.playlist.ui.PlaylistItemState ItemState) {
        // Slot 1 is the one that onFieldChange maps to onItemStateChanged.
        updateRegistration(1, ItemState);
        this.mItemState = ItemState;
        synchronized(this) {
            // 0x2 is in both the 0x32 and the 0x22 masks, so a new state refreshes the play
            // indicator, the title selection and the playing animation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.naver.vibe.player.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so no view changes here. The click handlers
            // read mViewModel at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result reports that the
        // change marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.naver.vibe.playlist.PlaylistItem) object, fieldId);
            case 1 :
                return onItemStateChanged((com.naver.vibe.playlist.ui.PlaylistItemState) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.naver.vibe.playlist.PlaylistItem Item, int fieldId) {
        // fieldId 0 is a whole-object change and is handled like replacing the item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemStateChanged(com.naver.vibe.playlist.ui.PlaylistItemState ItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            // A change to property 152 alone sets 0x10, which only the 0x32 mask includes. The
            // indicator and the title selection update, but setPlayingAnimation (mask 0x22) does
            // not run.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdultContent = false;
        int playStateGetPlayState = 0;
        com.naver.vibe.playlist.PlaylistItem item = mItem;
        com.naver.vibe.playlist.ui.PlaylistItemState itemState = mItemState;
        boolean isPlayStateActive = false;
        com.naver.vibe.repository.model.item.TrackItem itemTrackItem = null;
        int VISIBLEInt = 0;
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
        com.naver.vibe.repository.model.Track trackItemTrackItemTrack = null;
        int VISIBLEInt0 = 0;
        java.lang.String imageUrl = null;
        java.lang.String title = null;
        java.lang.String itemArtistNames = null;

        // 0x21 means an item change or a full invalidate. Each read is null-guarded: with no item
        // or no trackItem, the texts and the URL stay null and isAdultContent stays false, so the
        // adult icon is GONE.
        if ((dirtyFlags & 0x21L) != 0) {


                if (item != null) {
                    // read item.trackItem
                    itemTrackItem = item.getTrackItem();
                }


                if (itemTrackItem != null) {
                    // read trackItem.track
                    trackItemTrackItemTrack = itemTrackItem.getTrack();
                    // read trackItem.imageUrl
                    imageUrl = itemTrackItem.getImageUrl();
                    // read trackItem.title
                    title = itemTrackItem.getTitle();
                    // read trackItem.artistNames
                    itemArtistNames = itemTrackItem.getArtistNames();
                }


                if (trackItemTrackItemTrack != null) {
                    // read trackItem.track.isAdult
                    isAdultContent = trackItemTrackItemTrack.isAdult();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(isAdultContent) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read track.isAdult() ? VISIBLE : GONE
                VISIBLEInt0 = ((isAdultContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x32 covers a new itemState, a playState change on it, or a full invalidate. A null
        // state leaves playState at 0, so the indicator is GONE. A playState of 3, for example,
        // counts as active, which gives VISIBLE and a selected title.
        if ((dirtyFlags & 0x32L) != 0) {

                if (itemState != null) {
                    // read itemState.playState
                    playStateGetPlayState = itemState.getPlayState();
                }


                // read itemState.playState != 0
                isPlayStateActive = playStateGetPlayState != 0;

                if((dirtyFlags & 0x32L) != 0) {
                    if(isPlayStateActive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read itemState.playState != 0 ? VISIBLE : GONE
                VISIBLEInt = ((isPlayStateActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views that depend on the item are written only under the same mask their values were
        // read under, so the local defaults never reach them.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, itemArtistNames);
            com.naver.vibe.playlist.ui.PlaylistItemBindingAdapter.setBackgroundColor(this.itemLayout, item);
            // The adapter is still called when the URL is null, together with null request options
            // and the theme attribute R.attr.commonTrackDefaultImg.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.thumbnailImage, imageUrl, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonTrackDefaultImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
            this.trackAdultIcon.setVisibility(VISIBLEInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The unnamed view at index 2 is shown or hidden through the animated adapter rather
            // than a direct setVisibility.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.mboundView2, VISIBLEInt);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.title, isPlayStateActive);
        }
        // The listeners are final objects that never change, so they are attached only on the
        // full-invalidate pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemLayout.setOnClickListener(mCallback2);
            this.thumbnailImage.setOnClickListener(mCallback1);
        }
        // The playing animation takes the whole itemState. It runs on a new state (0x2) or a full
        // pass, but not on a playState-only change (0x10).
        if ((dirtyFlags & 0x22L) != 0) {

            com.naver.vibe.playlist.ui.PlaylistItemBindingAdapter.setPlayingAnimation(this.playingAnimation, itemState);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor. Both cases read
        // the fields once into locals and do nothing while no view model is set. The item is
        // passed as it is, so it may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.naver.vibe.playlist.PlaylistItem item = mItem;
                // viewModel
                com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.onUpNextItemClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.naver.vibe.playlist.PlaylistItem item = mItem;
                // viewModel
                com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                        viewModel.onThumbnailClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
