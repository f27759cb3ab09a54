/*
 * Keeps a library track row's views in step with a LibraryTrackItemViewModel and passes the row's
 * clicks back to it. Setting the viewmodel, or a change in one of its observed properties, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * reads only the getters behind the set bits, and pushes the values into the title, artist,
 * thumbnail, badges, like view and more button. Five listener wrappers, each built with its own
 * source id, send clicks and the long press into _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which call whatever viewmodel is current at click time.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

/**
 * Implements both callback Listener interfaces so the wrappers built in the constructor can call
 * back into this binding, each passing its own source id.
 */
public class ViewLibraryTrackItemBindingImpl extends ViewLibraryTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The border is found by its id and stored at slot 8 of the bindings array, while slots 1
        // to 7 are the views located through their binding tags.
        sViewsWithIds.put(R.id.border, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mLikeClickListener;
    /**
     * These listeners are created once in the constructor and attached only when bit 0x800 is set;
     * their source ids select the branch taken in the callback methods.
     */
    private final android.view.View.OnClickListener mThumbnailClickListener;
    private final android.view.View.OnClickListener mItemClickListener;
    private final android.view.View.OnClickListener mMoreClickListener;
    private final android.view.View.OnLongClickListener mItemLongClickListener;

    public ViewLibraryTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root at slot 0, the tagged views at slots 1 to
        // 7, and the border at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewLibraryTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, and slot 0 is the viewmodel that setViewmodel
        // registers. The order of these casts must match the parameter order of the base
        // constructor.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.coinIcon.setTag(null);
        this.likeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreBtn.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        // Links this binding to the root view so that a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mLikeClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        mThumbnailClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mItemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mMoreClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        mItemLongClickListener = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with only 0x800, so the first
        // executeBindings reads every getter and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask that executeBindings tests, so this one bit forces a
                // full rebind, and it is the only bit that attaches the listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit from invalidateAll, setViewmodel or a property change is
            // waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the variable id this binding accepts for its viewmodel, and setViewmodel notifies
        // the same id. Any other id returns false, which tells the caller the variable does not
        // belong to this layout.
        if (268 == variableId) {
            // If the value has another type, this cast throws ClassCastException.
            setViewmodel((com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel Viewmodel) {
        // Moves observation at local slot 0 to the new viewmodel, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every dependent mask, so a new viewmodel makes every getter be
            // read again. The listeners need no reattachment because they fetch mViewmodel at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a viewmodel property id into one dirty bit, which executeBindings ties to a getter:
     * 237 to 0x2 (thumbnail URL), 67 to 0x4 (enabled), 250 to 0x8 (title), 14 to 0x10 (artist), 7
     * to 0x20 (adult), 36 to 0x40 (coin), 200 to 0x80 (coin badge), 185 to 0x100 (select view),
     * 122 to 0x200 (liked) and 249 to 0x400 (reaction). Returning true asks for a rebind; an
     * unknown id returns false and changes nothing.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel Viewmodel, int fieldId) {
        // Id 0 is treated like a new viewmodel: it sets 0x1, so every getter is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the viewmodel is null: strings stay null and flags stay false.
        // With no viewmodel, the adult icon and coin badge are GONE and the title, artist and more
        // button are disabled.
        int viewmodelShowCoinBadgeViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelThumbImageUrl = null;
        java.lang.String viewmodelCoin = null;
        boolean viewmodelEnabledConvertViewModelIsDisableAndroidDatabindingInverseMethodsB = false;
        java.lang.String viewmodelTrackTitle = null;
        com.naver.vibe.ui.search.TrackReaction viewmodelTrackReaction = null;
        boolean viewmodelLiked = false;
        boolean viewmodelEnabled = false;
        int moreBtnVisibility = 0;
        boolean viewmodelIsAdult = false;
        int viewmodelIsAdultViewVISIBLEViewGONE = 0;
        int viewmodelLikedViewVISIBLEViewINVISIBLE = 0;
        int viewmodelLikedViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewmodelArtistName = null;

        com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel viewmodel = mViewmodel;
        boolean viewmodelSelectViewVisible = false;
        boolean viewmodelShowCoinBadge = false;

        // 0xfff covers the twelve tracked bits, 0x1 through 0x800. Each inner mask is 0x801 plus
        // that getter's own bit; for example, 0x821 = 0x800 | 0x20 | 0x1 for isAdult. Bits from
        // 0x1000 upward are set only on the local copy to record which branch a condition took.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x821L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isAdult()
                        viewmodelIsAdult = viewmodel.isAdult();
                    }
                if((dirtyFlags & 0x821L) != 0) {
                    if(viewmodelIsAdult) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewmodelIsAdult ? View.VISIBLE : View.GONE
                    viewmodelIsAdultViewVISIBLEViewGONE = ((viewmodelIsAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getThumbImageUrl()
                        viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getCoin()
                        viewmodelCoin = viewmodel.getCoin();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEnabled()
                        viewmodelEnabled = viewmodel.isEnabled();
                    }
                    // read !viewmodelEnabled
                    viewmodelEnabledConvertViewModelIsDisableAndroidDatabindingInverseMethodsB = !viewmodelEnabled;
            }
            // 0xb01 combines the select-view bit 0x100 with the liked bit 0x200, because the more
            // button's visibility depends on both.
            if ((dirtyFlags & 0xb01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSelectViewVisible()
                        viewmodelSelectViewVisible = viewmodel.isSelectViewVisible();
                    }
                if((dirtyFlags & 0xb01L) != 0) {
                    if(viewmodelSelectViewVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            // 0x4000 records that the select view is hidden; the block after this
                            // section checks it to read isLiked for the more button.
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowCoinBadge()
                        viewmodelShowCoinBadge = viewmodel.isShowCoinBadge();
                    }
                if((dirtyFlags & 0x881L) != 0) {
                    if(viewmodelShowCoinBadge) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodelShowCoinBadge ? View.VISIBLE : View.GONE
                    viewmodelShowCoinBadgeViewVISIBLEViewGONE = ((viewmodelShowCoinBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLiked()
                        viewmodelLiked = viewmodel.isLiked();
                    }
                // This can be true only when the select-view block above has already run in this
                // pass and found the select view hidden.
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewmodelLiked) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(viewmodelLiked) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewmodelLiked ? View.VISIBLE : View.INVISIBLE
                    viewmodelLikedViewVISIBLEViewINVISIBLE = ((viewmodelLiked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTrackTitle()
                        viewmodelTrackTitle = viewmodel.getTrackTitle();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTrackReaction()
                        viewmodelTrackReaction = viewmodel.getTrackReaction();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getArtistName()
                        viewmodelArtistName = viewmodel.getArtistName();
                    }
            }
        }

        // Runs whenever the select view is hidden, even if the liked bit is clean. For example, if
        // only property 185 changes, dirtyFlags is 0x100, so the 0xa01 block is skipped, but this
        // block still reads isLiked and the more button uses the current liked state.
        if ((dirtyFlags & 0x4000L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isLiked()
                    viewmodelLiked = viewmodel.isLiked();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewmodelLiked) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa01L) != 0) {
                if(viewmodelLiked) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewmodelLiked ? View.INVISIBLE : View.VISIBLE
                viewmodelLikedViewINVISIBLEViewVISIBLE = ((viewmodelLiked) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // The more button is GONE while the select view shows; otherwise it is INVISIBLE when
        // liked and VISIBLE when not. For example, with the select view hidden and liked true, the
        // more button becomes INVISIBLE and likeView becomes VISIBLE.
        if ((dirtyFlags & 0xb01L) != 0) {
                // read viewmodelSelectViewVisible ? View.GONE : (viewmodelLiked ? View.INVISIBLE : View.VISIBLE)
                moreBtnVisibility = ((viewmodelSelectViewVisible) ? (android.view.View.GONE) : (viewmodelLikedViewINVISIBLEViewVISIBLE));
        }
        if ((dirtyFlags & 0xb01L) != 0) {

            this.moreBtn.setVisibility(moreBtnVisibility);
        }
        // One enabled flag drives several views. The adult icon receives the negated flag, so a
        // disabled row passes true to applyColorFilter.
        if ((dirtyFlags & 0x805L) != 0) {

            this.moreBtn.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, viewmodelEnabledConvertViewModelIsDisableAndroidDatabindingInverseMethodsB, false);
            this.trackArtist.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setThumbnailEnabled(this.trackThumbnailImage, viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.trackAdultIcon.setVisibility(viewmodelIsAdultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.likeView.setVisibility(viewmodelLikedViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full rebind (0x800); because they read mViewmodel when
        // clicked, swapping the viewmodel does not require reattaching them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.likeView.setOnClickListener(mLikeClickListener);
            this.rootLayout.setOnClickListener(mItemClickListener);
            this.rootLayout.setOnLongClickListener(mItemLongClickListener);
            this.moreBtn.setOnClickListener(mMoreClickListener);
            this.trackThumbnailImage.setOnClickListener(mThumbnailClickListener);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinIcon, viewmodelCoin);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.naver.vibe.ui.databinding.ReactionBindingAdapter.setImageResource(this.likeView, viewmodelTrackReaction);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // Passes no extra RequestOptions and gives the commonTrackDefaultImg attribute as the
            // last argument.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, com.naver.vibe.R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.coinIcon.setVisibility(viewmodelShowCoinBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId identifies the clicked view: 1 is the row, 3 the thumbnail, 4 the more button
        // and 5 the like view. Both the like view and the more button call onClickMore, and a null
        // viewmodel turns every click into a no-op.
        switch(sourceId) {
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClickMore();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClickThumbnailItem();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClickItem();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClickMore();
                }
                break;
            }
        }
    }
    /**
     * Only the wrapper with source id 2 calls this method, so sourceId is not checked. It returns
     * onLongClickItem's result as the consumed flag for the long press, or false when no viewmodel
     * is set, which leaves the press unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.library.subpage.track.LibraryTrackItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItemJavaLangObjectNull = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // viewmodel != null
        if (viewmodelJavaLangObjectNull) {



            viewmodelOnLongClickItemJavaLangObjectNull = viewmodel.onLongClickItem();
        }
        return viewmodelOnLongClickItemJavaLangObjectNull;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
