/*
 * Binds a PlaylistTrackItemViewModel to the playlist track item views and routes clicks back to
 * it. setViewmodel registers the viewmodel as observed field 0, so each property change sets one
 * bit in mDirtyFlags through onFieldChange, and the scheduled executeBindings snapshots and clears
 * those bits and pushes only the matching values. Bit 0x1 (a new or wholly changed viewmodel) and
 * 0x1000 (invalidateAll) refresh every bound value. Five listener objects share this instance as
 * target and pass an integer id that the two _internalCallback methods switch on, reading
 * mViewmodel at click time.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

/**
 * Implements both callback Listener interfaces, so this one instance receives every click and long
 * click from the listener objects built in the constructor.
 */
public class ViewEndPlaylistTrackItemBindingImpl extends ViewEndPlaylistTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the border view's id to slot 10 of the bindings array; border is found by id only and
     * gets no bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds bindings[1], an ImageView with no public field that mirrors checkBox: it gets the same
     * selected state and transition visibility, plus a check button background color.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Collects 11 views (slots 0 to 10) from the root before delegating; sIncludes being null
     * means no included layouts are mapped.
     */
    public ViewEndPlaylistTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewEndPlaylistTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed field count, matching the single local field id 0 used by
        // setViewmodel; slots map as 3 thumbnail, 10 border, 2 checkBox, 7 coin, 9 like, 8 more, 6
        // adult icon, 5 artist and 4 title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings read to place each view in the array.
        this.albumThumbnailImage.setTag(null);
        this.checkBox.setTag(null);
        this.coinIcon.setTag(null);
        this.likeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackTitle.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the root view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        // Listener ids are 1 for the root click, 2 for the root long click, 3 for the thumbnail, 4
        // for moreBtn and 5 for likeView; match a listener to its case by this second argument,
        // not by the field's number.
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings also attaches the listeners, which
        // happens only when bit 0x1000 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since any earlier bits add nothing: 0x1000 is in each
                // mask that updates a view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one queued while a bind was running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the variable id this binding answers to, the same id setViewmodel notifies with;
        // other ids return false, so a caller setting variables generically can tell this layout
        // lacks them.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel Viewmodel) {
        // Moves the property observer from any previous viewmodel to this one as local field 0, so
        // later property changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every view-update mask except the listener one, so a new viewmodel
            // refreshes all values but leaves listener wiring alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning false for anything else means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    // each bindable property of the view model marks its own dirty bit
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel Viewmodel, int fieldId) {
        // Field id 0 means all properties changed and sets 0x1, which refreshes everything; each
        // other id sets a single bit. For example, 187 sets 0x2, which only the 0x1003 mask for
        // selected reads, so just checkBox and the second check image update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelArtistName = null;
        java.lang.String viewmodelTrackTitle = null;
        com.naver.vibe.ui.search.TrackReaction viewmodelTrackReaction = null;
        boolean viewmodelAdult = false;
        int viewmodelAdultViewVISIBLEViewGONE = 0;
        boolean viewmodelLiked = false;
        android.transition.TransitionSet ItemViewTransition = null;
        boolean viewmodelSelectViewVisible = false;
        java.lang.String viewmodelThumbImageUrl = null;
        java.lang.String viewmodelCoin = null;
        int viewmodelSelectViewVisibleViewVISIBLEViewGONE = 0;
        int viewmodelLikedViewVISIBLEViewINVISIBLE = 0;
        int viewmodelLikedViewINVISIBLEViewVISIBLE = 0;
        int moreBtnVisibility = 0;
        boolean viewmodelShowCoinBadge = false;
        int viewmodelShowCoinBadgeViewVISIBLEViewGONE = 0;
        boolean viewmodelEnabled = false;
        boolean viewmodelEnabledViewModelEnabled = false;
        // Reads the field once into a local; every property read below null-checks it and falls
        // back to null or false, so a null viewmodel gives empty texts, hidden badges and disabled
        // views.
        com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel viewmodel = mViewmodel;
        boolean viewmodelSelected = false;

        // Fetched only when checkBox visibility may change (bits 0x1, 0x4 or 0x1000), since only
        // those setTransitionVisibility calls use it.
        if ((dirtyFlags & 0x1005L) != 0) {

                // read com.naver.vibe.ui.common.TransitionFactory.getItemViewTransition()
                ItemViewTransition = com.naver.vibe.ui.common.TransitionFactory.getItemViewTransition();
        }
        // 0x1fff covers bits 0x1 through 0x1000, so this block runs on any property change; each
        // inner mask pairs 0x1001 with the bit of the property it reads.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1081L) != 0) {

                    // read viewmodel.adult
                    viewmodelAdult = ((viewmodel != null) ? (viewmodel.isAdult()) : (false));
                if((dirtyFlags & 0x1081L) != 0) {
                    if(viewmodelAdult) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewmodel.adult ? View.VISIBLE : View.GONE
                    viewmodelAdultViewVISIBLEViewGONE = ((viewmodelAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    // read viewmodel.thumbImageUrl
                    viewmodelThumbImageUrl = ((viewmodel != null) ? (viewmodel.getThumbImageUrl()) : (null));
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    // read viewmodel.coin
                    viewmodelCoin = ((viewmodel != null) ? (viewmodel.getCoin()) : (null));
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    // read viewmodel.enabled
                    viewmodelEnabled = ((viewmodel != null) ? (viewmodel.isEnabled()) : (false));
                    // read !viewmodel.enabled
                    viewmodelEnabledViewModelEnabled = !viewmodelEnabled;
            }
            // Read under 0x1405 because both checkBox visibility (0x4) and moreBtn (0x4 and 0x400)
            // depend on it, so a liked change re-reads it too.
            if ((dirtyFlags & 0x1405L) != 0) {

                    // read viewmodel.selectViewVisible
                    viewmodelSelectViewVisible = ((viewmodel != null) ? (viewmodel.isSelectViewVisible()) : (false));
                if((dirtyFlags & 0x1405L) != 0) {
                    if(viewmodelSelectViewVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            // Bit 0x8000 exists only in the local copy and records that the select
                            // view is hidden; the block at the end tests it to derive moreBtn
                            // visibility from liked.
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1005L) != 0) {
                    if(viewmodelSelectViewVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1005L) != 0) {

                        // read viewmodel.selectViewVisible ? View.VISIBLE : View.GONE
                        viewmodelSelectViewVisibleViewVISIBLEViewGONE = ((viewmodelSelectViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    // read viewmodel.showCoinBadge
                    viewmodelShowCoinBadge = ((viewmodel != null) ? (viewmodel.isShowCoinBadge()) : (false));
                if((dirtyFlags & 0x1201L) != 0) {
                    if(viewmodelShowCoinBadge) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
                    viewmodelShowCoinBadgeViewVISIBLEViewGONE = ((viewmodelShowCoinBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // liked makes likeView VISIBLE when true and INVISIBLE otherwise; the opposite value
            // for moreBtn is derived further down, only while the select view is hidden.
            if ((dirtyFlags & 0x1401L) != 0) {

                    // read viewmodel.liked
                    viewmodelLiked = ((viewmodel != null) ? (viewmodel.isLiked()) : (false));
                if((dirtyFlags & 0x8000L) != 0) {
                    if(viewmodelLiked) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(viewmodelLiked) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewmodel.liked ? View.VISIBLE : View.INVISIBLE
                    viewmodelLikedViewVISIBLEViewINVISIBLE = ((viewmodelLiked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    // read viewmodel.trackTitle
                    viewmodelTrackTitle = ((viewmodel != null) ? (viewmodel.getTrackTitle()) : (null));
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    // read viewmodel.artistName
                    viewmodelArtistName = ((viewmodel != null) ? (viewmodel.getArtistName()) : (null));
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewmodel.trackReaction
                    viewmodelTrackReaction = ((viewmodel != null) ? (viewmodel.getTrackReaction()) : (null));
            }
            if ((dirtyFlags & 0x1003L) != 0) {

                    // read viewmodel.selected
                    viewmodelSelected = ((viewmodel != null) ? (viewmodel.isSelected()) : (false));
            }
        }
        // Re-reads liked because on a selectViewVisible-only change (bit 0x4) the 0x1401 block did
        // not run, yet moreBtn still needs liked once the select view is hidden.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read viewmodel.liked
                if (viewmodel != null) {
                    viewmodelLiked = viewmodel.isLiked();
                }
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewmodelLiked) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1401L) != 0) {
                if(viewmodelLiked) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read viewmodel.liked ? View.INVISIBLE : View.VISIBLE
                viewmodelLikedViewINVISIBLEViewVISIBLE = ((viewmodelLiked) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: select view hidden and liked true gives INVISIBLE, hidden and not liked gives
        // VISIBLE, and a shown select view gives GONE whatever liked is.
        if ((dirtyFlags & 0x1405L) != 0) {

                // moreBtn is gone while the select view shows, otherwise invisible when liked
                moreBtnVisibility = ((viewmodelSelectViewVisible) ? (android.view.View.GONE) : (viewmodelLikedViewINVISIBLEViewVISIBLE));
        }
        // Listeners need no refresh when the viewmodel is swapped, because each callback reads
        // mViewmodel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.albumThumbnailImage.setOnClickListener(mCallback4);
            this.likeView.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView0.setOnLongClickListener(mCallback2);
            this.moreBtn.setOnClickListener(mCallback5);
        }
        // enabled toggles the thumbnail, moreBtn, artist and title together, while the adult
        // icon's color filter receives the inverted flag.
        if ((dirtyFlags & 0x1009L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setThumbnailEnabled(this.albumThumbnailImage, viewmodelEnabled);
            this.moreBtn.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, viewmodelEnabledViewModelEnabled, false);
            this.trackArtist.setEnabled(viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // Runs on a thumbImageUrl change (0x10) or a full refresh; with no viewmodel the
            // adapter receives a null url and no Glide RequestOptions.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.albumThumbnailImage, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // checkBox and the second check image take the same selected value, which also drives
            // the second image's background color.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelSelected);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setCheckBtnBgColor(this.mboundView1, viewmodelSelected);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.mboundView1, viewmodelSelected);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            // Both check views switch between VISIBLE and GONE through the same shared item
            // transition, keeping them in step.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setTransitionVisibility(this.checkBox, viewmodelSelectViewVisibleViewVISIBLEViewGONE, ItemViewTransition);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setTransitionVisibility(this.mboundView1, viewmodelSelectViewVisibleViewVISIBLEViewGONE, ItemViewTransition);
        }
        // Coin text (0x100) and badge visibility (0x200) sit on separate bits, so a text change
        // leaves visibility alone.
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinIcon, viewmodelCoin);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.coinIcon.setVisibility(viewmodelShowCoinBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.likeView.setVisibility(viewmodelLikedViewVISIBLEViewINVISIBLE);
        }
        // likeView takes its visibility from liked and its image from trackReaction (0x800), so
        // each updates independently.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.naver.vibe.ui.databinding.ReactionBindingAdapter.setImageResource(this.likeView, viewmodelTrackReaction);
        }
        // Uses 0x1405 because moreBtnVisibility depends on both selectViewVisible (0x4) and liked
        // (0x400).
        if ((dirtyFlags & 0x1405L) != 0) {

            this.moreBtn.setVisibility(moreBtnVisibility);
        }
        // GONE, not INVISIBLE, when not adult, so the icon takes no layout space.
        if ((dirtyFlags & 0x1081L) != 0) {

            this.trackAdultIcon.setVisibility(viewmodelAdultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    /**
     * Handles the root long click (id 2); with no viewmodel it returns false, so the long click is
     * not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel viewmodel = mViewmodel;
        boolean viewmodelNull = false;
        boolean viewmodelOnLongClickItem = false;

        viewmodelNull = (viewmodel) != (null);
        if (viewmodelNull) {

            viewmodelOnLongClickItem = viewmodel.onLongClickItem();
        }
        return viewmodelOnLongClickItem;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.card.item.PlaylistTrackItemViewModel viewmodel = mViewmodel;
        // Every case null-checks the viewmodel, so clicks before setViewmodel do nothing.
        boolean viewmodelNull = false;

        // Dispatches on the id given to each listener in the constructor; unknown ids reach
        // default and do nothing.
        switch(sourceId) {
            // Id 5 comes from likeView and, like id 4 from moreBtn, calls onClickMore.
            case 5: {
                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {

                    viewmodel.onClickMore();
                }
                break;
            }
            // Id 1 is the click on the whole row's root layout.
            case 1: {
                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {

                    viewmodel.onClickItem();
                }
                break;
            }
            case 4: {
                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {

                    viewmodel.onClickMore();
                }
                break;
            }
            // Id 3 is the album thumbnail click.
            case 3: {
                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {

                    viewmodel.onClickThumbnailItem();
                }
                break;
            }
            default: {
            }
        }
    }

}
