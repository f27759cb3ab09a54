/*
 * Binds one playlist row layout to a PlaylistItem, a PlaylistItemState and a PlayerViewModel.
 * Setters and property-change callbacks record what changed as bits in mDirtyFlags and then
 * request a rebind. executeBindings takes and clears those bits under a lock and rewrites only the
 * views whose masks match. Three click listeners, each built with its own id, lead into
 * _internalCallbackOnClick, which hands the tap and the current item to the view model.
 * invalidateAll sets the fallback bit that every mask includes, so the first pass writes every
 * view and attaches the listeners.
 */
package com.naver.vibe.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.naver.vibe.R;

/**
 * Implements the listener interface so the three click listeners made in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class PlaylistItemBindingImpl extends PlaylistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The drag handle is found by its view id rather than a binding tag. It is stored at index
        // 9 of the bindings array, which the constructor passes on as the ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 9);
    }
    // views
    private final ImageView checkBackground;
    /**
     * Kept here because the base class has no field for it; executeBindings shows or hides it by
     * play state.
     */
    private final View playStateView;
    // listeners
    private final View.OnClickListener thumbnailClickListener;
    private final View.OnClickListener itemClickListener;
    private final View.OnClickListener checkBoxClickListener;
    /**
     * All bits are set until the constructor calls invalidateAll, which replaces them with the
     * fallback bit alone.
     */
    private long mDirtyFlags = -1L;

    public PlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array: indices 0 to 9, one per bound view, and the
        // private constructor reads all of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching updateRegistration slots 0 (item) and
        // 1 (itemState).
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.artist.setTag(null);
        this.checkBox.setTag(null);
        this.itemLayout.setTag(null);
        this.checkBackground = (ImageView) bindings[1];
        this.checkBackground.setTag(null);
        this.playStateView = (View) bindings[4];
        this.playStateView.setTag(null);
        this.playingAnimation.setTag(null);
        this.thumbnailImage.setTag(null);
        this.title.setTag(null);
        this.trackAdultIcon.setTag(null);
        setRootTag(root);
        // listeners
        thumbnailClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        itemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        checkBoxClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // Starts with the fallback bit so the first executeBindings writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, the fallback bit; every mask tested in executeBindings includes it,
                // so one pass refreshes all views.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; each id here is the one its setter passes to notifyPropertyChanged.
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

    @Override
    public void setItem(@Nullable com.naver.vibe.playlist.PlaylistItem Item) {
        // Registers the item in observer slot 0, so later property changes on it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setPlayState(@Nullable com.naver.vibe.playlist.ui.PlaylistItemState.PlayState PlayState) {
        // Only stored for getPlayState; executeBindings takes the play state from itemState, not
        // from this field.
        this.mPlayState = PlayState;
    }
    @Override
    public void setItemState(@Nullable com.naver.vibe.playlist.ui.PlaylistItemState ItemState) {
        // Slot 1 makes property changes on the state arrive in onFieldChange as localFieldId 1.
        updateRegistration(1, ItemState);
        this.mItemState = ItemState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.naver.vibe.player.PlayerViewModel ViewModel) {
        // No observer is registered, and bit 0x8 appears in no executeBindings mask, so a new view
        // model changes no view; the click callback reads mViewModel at the moment of the tap.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change by the slot the object was registered in; returning true tells
        // the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.naver.vibe.playlist.PlaylistItem) object, fieldId);
            case 1 :
                return onChangeItemState((com.naver.vibe.playlist.ui.PlaylistItemState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.naver.vibe.playlist.PlaylistItem Item, int fieldId) {
        // fieldId 0 means the whole item changed and marks it as setItem does. 187 marks only the
        // selected bit, so the next pass redraws the check box state and skips title, artist and
        // thumbnail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeItemState(com.naver.vibe.playlist.ui.PlaylistItemState ItemState, int fieldId) {
        // fieldId 0 marks the whole state. 152 marks only playState, which drives the play-state
        // view and the title. It does not drive the playing animation, whose mask 0x42 lacks 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemSelected = false;
        int itemStatePlayState = 0;
        int itemTrackItemTrackAdultViewVisibleViewGone = 0;
        boolean itemTrackItemTrackAdult = false;
        boolean itemStatePlayStateNotZero = false;
        java.lang.String itemArtistName = null;
        java.lang.String itemThumbnailImageUrl = null;
        // Fields are read once into locals so every view in this pass sees the same objects.
        com.naver.vibe.playlist.PlaylistItem item = mItem;
        com.naver.vibe.playlist.ui.PlaylistItemState itemState = mItemState;
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;

        // 0x51 joins item (0x1), item.selected (0x10) and fallback (0x40). For example, a change
        // with only 0x10 set passes here but fails 0x41 below, so only isSelected is read.
        if ((dirtyFlags & 0x51L) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {
                    // Each link of item.trackItem.track is checked for null; a null anywhere
                    // leaves adult false, so the icon gets GONE.
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.thumbnailImageUrl
                        itemThumbnailImageUrl = item.getThumbnailImageUrl();
                        // read item.trackItem
                        com.naver.vibe.repository.model.item.TrackItem itemTrackItem = item.getTrackItem();
                        // read item.artistName
                        itemArtistName = item.getArtistName();


                        if (itemTrackItem != null) {
                            // read item.trackItem.track
                            com.naver.vibe.repository.model.Track itemTrackItemTrack = itemTrackItem.getTrack();


                            if (itemTrackItemTrack != null) {
                                // read item.trackItem.track.adult
                                itemTrackItemTrackAdult = itemTrackItemTrack.isAdult();
                            }
                        }
                    }


                    // Records which way adult went as bit 0x100 or 0x80 in the local copy, per the
                    // flag mapping.
                    if((dirtyFlags & 0x41L) != 0) {
                        if(itemTrackItemTrackAdult) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read item.trackItem.track.adult ? View.VISIBLE : View.GONE
                        itemTrackItemTrackAdultViewVisibleViewGone = ((itemTrackItemTrackAdult) ? (0) : (8));
            }


            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
            }
        }

        // 0x62 joins itemState (0x2), playState (0x20) and fallback. A null itemState leaves
        // playState at 0, which counts as not playing.
        if ((dirtyFlags & 0x62L) != 0) {



                if (itemState != null) {
                    // read itemState.playState
                    itemStatePlayState = itemState.getPlayState();
                }


                // read itemState.playState != 0
                itemStatePlayStateNotZero = (itemStatePlayState) != (0);


                // Records the nonzero or zero branch as 0x400 or 0x200 in the local copy.
                if((dirtyFlags & 0x62L) != 0) {
                    if(itemStatePlayStateNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Everything read from the item except selected is written only when the item itself or
        // the fallback bit is dirty.
        if ((dirtyFlags & 0x41L) != 0) {

                // read item.artistName
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, itemArtistName);
                // read item
                com.naver.vibe.playlist.ui.PlaylistItemBindingAdapter.setBackgroundColor(this.itemLayout, item);
                // read item.thumbnailImageUrl
                com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.thumbnailImage, itemThumbnailImageUrl, null, R.attr.commonTrackDefaultImg);
                // read item.title
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
                // read item.trackItem.track.adult ? View.VISIBLE : View.GONE
                this.trackAdultIcon.setVisibility(itemTrackItemTrackAdultViewVisibleViewGone);
        }
        // Listeners are attached only on the fallback pass, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkBox.setOnClickListener(checkBoxClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
            this.thumbnailImage.setOnClickListener(thumbnailClickListener);
        }
        // One selected value drives the check box and both the background color and the selected
        // state of checkBackground.
        if ((dirtyFlags & 0x51L) != 0) {

                // read item.selected
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.checkBox, itemSelected);
                // read item.selected
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setCheckBtnBgColor(this.checkBackground, itemSelected);
                // read item.selected
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.checkBackground, itemSelected);
        }
        // A nonzero play state shows playStateView (0 is VISIBLE, 8 is GONE) and marks the title
        // selected; zero hides the view and clears the title's selected state.
        if ((dirtyFlags & 0x62L) != 0) {

                // read itemState.playState != 0 ? View.VISIBLE : View.GONE
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.playStateView, ((itemStatePlayStateNotZero) ? (0) : (8)));
                // read itemState.playState != 0
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.title, itemStatePlayStateNotZero);
        }
        // Passes the whole state object, null included, to the adapter.
        if ((dirtyFlags & 0x42L) != 0) {

                // read itemState
                com.naver.vibe.playlist.ui.PlaylistItemBindingAdapter.setPlayingAnimation(this.playingAnimation, itemState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // item
        com.naver.vibe.playlist.PlaylistItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;



        // Item and view model are the field values at tap time. A null view model makes the tap do
        // nothing, while a null item is passed on unchanged.
        switch(sourceId) {
            // 3 comes from the thumbnail listener.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onThumbnailClicked(item);
                }
                break;
            }
            // 1 comes from the row (itemLayout) listener.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUpNextItemClicked(item);
                }
                break;
            }
            // 2 comes from the check box listener.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCheckBoxClicked(item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemState
        flag 2 (0x4L): unused
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): item.selected
        flag 5 (0x20L): itemState.playState
        flag 6 (0x40L): fallbackVariable
        flag 7 (0x80L): item.trackItem.track.adult is false
        flag 8 (0x100L): item.trackItem.track.adult is true
        flag 9 (0x200L): itemState.playState == 0
        flag 10 (0x400L): itemState.playState != 0
    flag mapping end*/
}
