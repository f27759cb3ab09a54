/*
 * Binds one friend-track list row to a ListEndFriendTrackItemViewModel, covering the title,
 * artist, thumbnail, profile image, adult icon, coin badge, select checkbox, like view and more
 * button. Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads only the viewmodel properties they cover, and
 * pushes the values into the views. Clicks and long clicks on the row, thumbnail, more button and
 * like view come back through numbered callbacks that forward to the current viewmodel when it is
 * set.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;

public class ViewEndFriendTrackListItemBindingImpl extends ViewEndFriendTrackListItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks, by source id
    @Nullable
    private final android.view.View.OnClickListener mMoreBtnClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mLikeViewClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;
    @Nullable
    private final android.view.View.OnLongClickListener mItemLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mTrackImgClickCallback;

    public ViewEndFriendTrackListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of bound views; mapBindings fills a 10-slot array, and the private
        // constructor reads its indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewEndFriendTrackListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed object, the viewmodel, which is
        // registered as local field id 0 in setViewmodel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Each bound view's tag is cleared once it has been mapped into the array, so the tags are
        // free for other uses.
        this.checkBox.setTag(null);
        this.coinIcon.setTag(null);
        this.likeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreBtn.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackImg.setTag(null);
        this.trackTitle.setTag(null);
        this.userProfileImg.setTag(null);
        setRootTag(root);
        // listeners
        mMoreBtnClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id (1 to 5) that picks the case in
        // _internalCallbackOnClick or _internalCallbackOnLongClick. One instance per view is kept,
        // so rebinding reuses the same objects.
        mLikeViewClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        mItemClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mItemLongClickCallback = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mTrackImgClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        // This forces the first executeBindings to run every branch, because every mask tested
        // there includes 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial all-ones value rather than OR-ing into it.
                // Only the 0x2000 bit stays set, and that bit alone is enough to rebind every view
                // and attach the listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a derived bit left over from a previous pass, counts as
            // pending work until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 268 is accepted, the same id setViewmodel reports through
        // notifyPropertyChanged. Other ids return false so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel Viewmodel) {
        // Registering under local field id 0 makes the viewmodel's property changes arrive in
        // onFieldChange with localFieldId 0; passing a new object drops the old registration.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask in executeBindings, so a new viewmodel, or
            // null, refreshes every viewmodel-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel Viewmodel, int fieldId) {
        // A fieldId of 0 means the whole object changed and marks bit 0x1. Each specific property
        // id below sets the one bit listed for that property in the flag mapping at the end of the
        // class, and unknown ids return false without scheduling work.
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
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during
        // binding therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read into a local once, so every getter in this pass uses the same
        // object even if setViewmodel runs concurrently.
        com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel viewmodel = mViewmodel;
        // The transition is fetched only when the checkbox visibility will be rebound, that is, on
        // invalidate-all, a new viewmodel or a selectViewVisible change. It is then passed to
        // setTransitionVisibility below.
        android.transition.TransitionSet transitionFactoryGetItemViewTransition = ((dirtyFlags & 0x2005L) != 0) ? com.naver.vibe.ui.common.TransitionFactory.getItemViewTransition() : null;
        int viewmodelAdultViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelCoin = null;
        int viewmodelShowCoinBadgeViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelTrackTitle = null;
        java.lang.String viewmodelArtistName = null;
        com.naver.vibe.ui.search.TrackReaction viewmodelTrackReaction = null;
        java.lang.String viewmodelThumbImageUrl = null;
        boolean viewmodelEnabled = false;
        boolean viewmodelEnabledNot = false;
        boolean viewmodelSelectViewVisible = false;
        int viewmodelSelectViewVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelProfileImageUrl = null;
        boolean viewmodelLiked = false;
        int viewmodelLikedViewVISIBLEViewINVISIBLE = 0;
        boolean viewmodelSelected = false;
        int viewmodelLikedViewINVISIBLEViewVISIBLE = 0;
        int viewmodelSelectViewVisibleViewGONEViewmodelLikedViewINVISIBLEViewVISIBLE = 0;

        // 0x3fff covers bits 0 to 13, the viewmodel, its properties and invalidate-all. With a
        // null viewmodel every getter falls back to false or null, so the views are reset instead
        // of keeping stale values.
        if ((dirtyFlags & 0x3fffL) != 0) {

                if ((dirtyFlags & 0x2101L) != 0) {
                        // read viewmodel.adult
                        boolean viewmodelAdult = ((viewmodel != null) ? viewmodel.isAdult() : false);
                    // Bits 0x4000 and 0x8000 only record which branch of the adult ternary was
                    // taken; no later check reads them.
                    if((dirtyFlags & 0x2101L) != 0) {
                        if(viewmodelAdult) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read viewmodel.adult ? View.VISIBLE : View.GONE
                        viewmodelAdultViewVISIBLEViewGONE = viewmodelAdult ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Each mask is 0x2000 | 0x1 | one property bit. For example, a coin change sets
                // 0x200, and 0x200 & 0x2201 is non-zero, so only the coin text is recomputed and
                // rebound.
                if ((dirtyFlags & 0x2201L) != 0) {

                        // read viewmodel.coin
                        viewmodelCoin = ((viewmodel != null) ? viewmodel.getCoin() : null);
                }
                if ((dirtyFlags & 0x2401L) != 0) {
                        // read viewmodel.showCoinBadge
                        boolean viewmodelShowCoinBadge = ((viewmodel != null) ? viewmodel.isShowCoinBadge() : false);
                    if((dirtyFlags & 0x2401L) != 0) {
                        if(viewmodelShowCoinBadge) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // read viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
                        viewmodelShowCoinBadgeViewVISIBLEViewGONE = viewmodelShowCoinBadge ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x2041L) != 0) {

                        // read viewmodel.trackTitle
                        viewmodelTrackTitle = ((viewmodel != null) ? viewmodel.getTrackTitle() : null);
                }
                if ((dirtyFlags & 0x2081L) != 0) {

                        // read viewmodel.artistName
                        viewmodelArtistName = ((viewmodel != null) ? viewmodel.getArtistName() : null);
                }
                if ((dirtyFlags & 0x3001L) != 0) {

                        // read viewmodel.trackReaction
                        viewmodelTrackReaction = ((viewmodel != null) ? viewmodel.getTrackReaction() : null);
                }
                if ((dirtyFlags & 0x2011L) != 0) {

                        // read viewmodel.thumbImageUrl
                        viewmodelThumbImageUrl = ((viewmodel != null) ? viewmodel.getThumbImageUrl() : null);
                }
                // Both enabled and its negation come from one read. The negation feeds the
                // colour-filter call on the adult icon.
                if ((dirtyFlags & 0x2009L) != 0) {
                        // read viewmodel.enabled
                        viewmodelEnabled = ((viewmodel != null) ? viewmodel.isEnabled() : false);

                        // read !viewmodel.enabled
                        viewmodelEnabledNot = !viewmodelEnabled;
                }
                // 0x2805 is tested because selectViewVisible drives both the checkbox visibility
                // (mask 0x2005) and the more-button visibility, which also depends on liked
                // (0x800).
                if ((dirtyFlags & 0x2805L) != 0) {
                        // read viewmodel.selectViewVisible
                        viewmodelSelectViewVisible = ((viewmodel != null) ? viewmodel.isSelectViewVisible() : false);
                    if((dirtyFlags & 0x2005L) != 0) {
                        if(viewmodelSelectViewVisible) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // Bit 0x40000 marks the case where the select view is hidden. That is the only
                    // case in which the more button's visibility depends on liked.
                    if((dirtyFlags & 0x2805L) != 0) {
                        if(viewmodelSelectViewVisible) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    if ((dirtyFlags & 0x2005L) != 0) {
                        // read viewmodel.selectViewVisible ? View.VISIBLE : View.GONE
                        viewmodelSelectViewVisibleViewVISIBLEViewGONE = viewmodelSelectViewVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
                if ((dirtyFlags & 0x2021L) != 0) {

                        // read viewmodel.profileImageUrl
                        viewmodelProfileImageUrl = ((viewmodel != null) ? viewmodel.getProfileImageUrl() : null);
                }
                // Here liked feeds the like view's visibility. When selectViewVisible is false it
                // also feeds the more button, through bit 0x40000.
                if ((dirtyFlags & 0x2801L) != 0) {
                        // read viewmodel.liked
                        viewmodelLiked = ((viewmodel != null) ? viewmodel.isLiked() : false);
                    if((dirtyFlags & 0x40000L) != 0) {
                        if(viewmodelLiked) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(viewmodelLiked) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        // read viewmodel.liked ? View.VISIBLE : View.INVISIBLE
                        viewmodelLikedViewVISIBLEViewINVISIBLE = viewmodelLiked ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                // Mask 0x2003 ties selected only to invalidate-all, a new viewmodel or the
                // selected bit.
                if ((dirtyFlags & 0x2003L) != 0) {

                        // read viewmodel.selected
                        viewmodelSelected = ((viewmodel != null) ? viewmodel.isSelected() : false);
                }
        }
        // liked is needed for the more button only while the select view is hidden
        if ((dirtyFlags & 0x40000L) != 0) {

                        // If only selectViewVisible changed (0x4), mask 0x2801 did not match above
                        // and liked was never read, so it is read here. A null viewmodel leaves it
                        // false.
                        if(viewmodel != null) {
                                // read viewmodel.liked
                                viewmodelLiked = viewmodel.isLiked();
                        }
            // These repeat the branch-marker bits from the first block for the re-read value; no
            // binding below tests them.
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewmodelLiked) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2801L) != 0) {
                if(viewmodelLiked) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                        // read viewmodel.liked ? View.INVISIBLE : View.VISIBLE
                        viewmodelLikedViewINVISIBLEViewVISIBLE = viewmodelLiked ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        // Worked case: selectViewVisible false and liked true gives INVISIBLE; liked false gives
        // VISIBLE; selectViewVisible true gives GONE whatever liked is. While the select view is
        // hidden, the like view's visibility is the opposite of the more button's.
        if ((dirtyFlags & 0x2805L) != 0) {

                // read viewmodel.selectViewVisible ? View.GONE : (viewmodel.liked ? View.INVISIBLE : View.VISIBLE)
                viewmodelSelectViewVisibleViewGONEViewmodelLikedViewINVISIBLEViewVISIBLE = viewmodelSelectViewVisible ? android.view.View.GONE : viewmodelLikedViewINVISIBLEViewVISIBLE;
        }
        if ((dirtyFlags & 0x2003L) != 0) {

                // The checkbox's selected state follows viewmodel.selected, and its visibility is
                // bound separately just below.
                CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelSelected);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

                CommonViewBindingAdapter.setTransitionVisibility(this.checkBox, viewmodelSelectViewVisibleViewVISIBLEViewGONE, transitionFactoryGetItemViewTransition);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

                // The coin text and the coin visibility use separate masks, so a coin change alone
                // does not touch the visibility and the reverse.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinIcon, viewmodelCoin);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

                this.coinIcon.setVisibility(viewmodelShowCoinBadgeViewVISIBLEViewGONE);
        }
        // Listeners are attached only when the invalidate-all bit is set, because the listener
        // objects never change after construction.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.likeView.setOnClickListener(mLikeViewClickCallback);
            this.mboundView0.setOnClickListener(mItemClickCallback);
            this.mboundView0.setOnLongClickListener(mItemLongClickCallback);
            this.moreBtn.setOnClickListener(mMoreBtnClickCallback);
            this.trackImg.setOnClickListener(mTrackImgClickCallback);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

                this.likeView.setVisibility(viewmodelLikedViewVISIBLEViewINVISIBLE);
        }
        // The like view's image comes from trackReaction, and a null reaction is handed to the
        // adapter as is.
        if ((dirtyFlags & 0x3001L) != 0) {

                com.naver.vibe.ui.databinding.ReactionBindingAdapter.setImageResource(this.likeView, viewmodelTrackReaction);
        }
        // One enabled flag updates the more button, artist and title text enabled states, both
        // thumbnails and the adult icon's colour filter. A disabled row passes true to
        // applyColorFilter.
        if ((dirtyFlags & 0x2009L) != 0) {

            this.moreBtn.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, viewmodelEnabledNot, false);
            this.trackArtist.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setThumbnailEnabled(this.trackImg, viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setThumbnailEnabled(this.userProfileImg, viewmodelEnabled);
        }
        if ((dirtyFlags & 0x2805L) != 0) {

                this.moreBtn.setVisibility(viewmodelSelectViewVisibleViewGONEViewmodelLikedViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

                this.trackAdultIcon.setVisibility(viewmodelAdultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

                // The track thumbnail passes no RequestOptions and a theme attribute for the
                // default image. The profile image below passes user-profile Glide options and 0
                // in that slot.
                com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackImg, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions)null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

                com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userProfileImg, viewmodelProfileImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelNotNull = false;
        // viewmodel
        com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel viewmodel = mViewmodel;

        // Source ids match the listeners built in the constructor: 1 is the row, 3 the thumbnail
        // and 4 the more button.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                // With no viewmodel bound, a click is silently dropped.
                if (viewmodelNotNull) {

                    viewmodel.onClickItem();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {

                    viewmodel.onClickThumbnailItem();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {

                    viewmodel.onClickMore();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {

                    viewmodel.onClickMore();
                }
                break;
            }
        }
    }
    /**
     * Source id 2 is the only long-click listener, so the id is not switched on.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelNotNull = false;
        // viewmodel
        com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel viewmodel = mViewmodel;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItem = false;

        // viewmodel != null
        viewmodelNotNull = (viewmodel) != (null);
        if (viewmodelNotNull) {

            // viewmodel.onLongClickItem()
            viewmodelOnLongClickItem = viewmodel.onLongClickItem();
        }
        // The result is false when no viewmodel is bound, which tells Android the long click was
        // not consumed.
        return viewmodelOnLongClickItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.selected
        flag 2 (0x4L): viewmodel.selectViewVisible
        flag 3 (0x8L): viewmodel.enabled
        flag 4 (0x10L): viewmodel.thumbImageUrl
        flag 5 (0x20L): viewmodel.profileImageUrl
        flag 6 (0x40L): viewmodel.trackTitle
        flag 7 (0x80L): viewmodel.artistName
        flag 8 (0x100L): viewmodel.adult
        flag 9 (0x200L): viewmodel.coin
        flag 10 (0x400L): viewmodel.showCoinBadge
        flag 11 (0x800L): viewmodel.liked
        flag 12 (0x1000L): viewmodel.trackReaction
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewmodel.adult ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.adult ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewmodel.selectViewVisible ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewmodel.selectViewVisible ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewmodel.selectViewVisible ? View.GONE : viewmodel.liked ? View.INVISIBLE : View.VISIBLE
        flag 19 (0x80000L): viewmodel.selectViewVisible ? View.GONE : viewmodel.liked ? View.INVISIBLE : View.VISIBLE
        flag 20 (0x100000L): viewmodel.liked ? View.INVISIBLE : View.VISIBLE
        flag 21 (0x200000L): viewmodel.liked ? View.INVISIBLE : View.VISIBLE
        flag 22 (0x400000L): viewmodel.liked ? View.VISIBLE : View.INVISIBLE
        flag 23 (0x800000L): viewmodel.liked ? View.VISIBLE : View.INVISIBLE
        flag 24 (0x1000000L): viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
    flag mapping end*/
}
