/*
 * Binds an ArtistTrackItemViewModel to a track row: album thumbnail, title, artist, adult icon,
 * coin badge, like/reaction icon and more button. Each property-change notification from the view
 * model sets one bit in mDirtyFlags through onChangeViewmodel. executeBindings then copies and
 * clears the flags under the lock, calls only the getters whose bits are set, and pushes the
 * values to the views. Bit 0x1 (view model replaced or all properties changed) refreshes every
 * view, and bit 0x400 from invalidateAll also attaches the click listeners. Clicks come back
 * through numbered source ids into _internalCallbackOnClick and _internalCallbackOnLongClick,
 * which call view model handlers only while a view model is set.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewEndArtistTrackItemBindingImpl extends ViewEndArtistTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The border view is found by its id and stored in slot 8 of the bindings array;
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.border, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries the source id given in the constructor, not the digit in its field
     * name: mCallback3 is id 4, mCallback4 is id 3, mCallback6 is id 5, mCallback1 is id 1, and
     * the long-click mCallback2 is id 2.
     */
    private final android.view.View.OnLongClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags, one bit per observed property
    private long mDirtyFlags = -1L;

    public ViewEndArtistTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root layout at 0, the seven tagged views at 1 to 7, and
        // border at 8 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewEndArtistTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is only the view model at local field 0.
        // Each cast picks the bindings slot for one view parameter of the base constructor, so
        // slot numbers must match the layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only while mapBindings located the views, so they are cleared
        // afterwards.
        this.albumThumbnailImage.setTag(null);
        this.coinIcon.setTag(null);
        this.likeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreBtn.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackTitle.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        // Only one long-click listener exists, so _internalCallbackOnLongClick ignores its source
        // id.
        mCallback2 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x400, so the first executeBindings reads every property and attaches all the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them. Every mask in executeBindings
                // contains 0x400, so this bit alone makes a pass re-read all properties and set
                // the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns true from construction until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.ArtistTrackItemViewModel) variable);
        }
        else {
            // Returning false lets the caller know this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.ArtistTrackItemViewModel Viewmodel) {
        // Moves local field 0's listener from the previous view model to this one, so the new
        // object's change notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model refreshes every view. The
            // listeners are not re-attached because they read mViewmodel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, not of the view model.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model, the only observed local field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.ArtistTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.ArtistTrackItemViewModel Viewmodel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Each property id maps to one bit: all 0x1, enabled 0x2, thumbnail 0x4, title 0x8,
            // artist 0x10, adult 0x20, coin 0x40, coin badge 0x80, liked 0x100, reaction 0x200.
            // Returning true tells the base class a rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // enabled
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // thumbnail image url
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // track title
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // artist name
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // adult
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // coin
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // show coin badge
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // liked
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // track reaction
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumbImageUrlViewmodel = null;
        boolean isAdultViewmodelBoolean = false;
        java.lang.String trackTitleViewmodel = null;
        boolean showCoinBadgeViewmodel = false;
        boolean likedViewmodel = false;
        boolean enabledViewmodelInvertedEnabled = false;
        java.lang.String coinViewmodel = null;
        boolean enabledViewmodel = false;
        int coinIconAndroidVisibleGoneShowCoinBadgeViewmodel = 0;
        int trackAdultIconAndroidVisibleGoneIsAdultViewmodel = 0;
        java.lang.String artistNameViewmodel = null;
        int likeViewAndroidVisibleVISIBLELikedViewmodel = 0;
        int moreBtnAndroidVisibleGoneLikedViewmodel = 0;
        com.naver.vibe.ui.search.TrackReaction trackReactionViewmodel = null;

        // A local copy keeps one view model for the whole pass even if setViewmodel runs
        // meanwhile.
        com.naver.vibe.ui.card.item.ArtistTrackItemViewModel Viewmodel = mViewmodel;

        // 0x7ff covers every input bit from 0x1 to 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x421 is view model (0x1), adult (0x20) and all (0x400). For example, a notification
            // with fieldId 7 sets only 0x20, so this block runs while the title block (0x409) is
            // skipped.
            if ((dirtyFlags & 0x421L) != 0) {

                    // read Viewmodel != null ? Viewmodel.isAdult() : false
                    isAdultViewmodelBoolean = (Viewmodel != null) ? Viewmodel.isAdult() : false;
                if((dirtyFlags & 0x421L) != 0) {
                    if(isAdultViewmodelBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isAdult? View.VISIBLE : View.GONE
                    trackAdultIconAndroidVisibleGoneIsAdultViewmodel = isAdultViewmodelBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if(Viewmodel != null) {
                    // read Viewmodel.getThumbImageUrl()
                    thumbImageUrlViewmodel = Viewmodel.getThumbImageUrl();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if(Viewmodel != null) {
                    // read Viewmodel.getCoin()
                    coinViewmodel = Viewmodel.getCoin();
                }
            }
            // Enabled and its inverse are computed together. A null view model gives enabled
            // false, so the views are shown disabled.
            if ((dirtyFlags & 0x403L) != 0) {

                    // read Viewmodel != null ? Viewmodel.isEnabled() : false
                    enabledViewmodel = (Viewmodel != null) ? Viewmodel.isEnabled() : false;


                    // read !(Viewmodel != null ? Viewmodel.isEnabled() : false)
                    enabledViewmodelInvertedEnabled = !(enabledViewmodel);
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    // read Viewmodel != null ? Viewmodel.isShowCoinBadge() : false
                    showCoinBadgeViewmodel = (Viewmodel != null) ? Viewmodel.isShowCoinBadge() : false;
                if((dirtyFlags & 0x481L) != 0) {
                    if(showCoinBadgeViewmodel) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read showCoinBadge? View.VISIBLE : View.GONE
                    coinIconAndroidVisibleGoneShowCoinBadgeViewmodel = showCoinBadgeViewmodel ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Liked toggles two views in opposite ways. Liked true shows likeView and makes
            // moreBtn INVISIBLE, and false does the reverse; INVISIBLE keeps each view's layout
            // space.
            if ((dirtyFlags & 0x501L) != 0) {

                    // read Viewmodel != null ? Viewmodel.isLiked() : false
                    likedViewmodel = (Viewmodel != null) ? Viewmodel.isLiked() : false;
                if((dirtyFlags & 0x501L) != 0) {
                    if(likedViewmodel) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read liked? View.INVISIBLE : View.VISIBLE
                    moreBtnAndroidVisibleGoneLikedViewmodel = likedViewmodel ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read liked? View.VISIBLE : View.INVISIBLE
                    likeViewAndroidVisibleVISIBLELikedViewmodel = likedViewmodel ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if(Viewmodel != null) {
                    // read Viewmodel.getTrackTitle()
                    trackTitleViewmodel = Viewmodel.getTrackTitle();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if(Viewmodel != null) {
                    // read Viewmodel.getArtistName()
                    artistNameViewmodel = Viewmodel.getArtistName();
                }
            }
            // The reaction is read only when bit 0x200, 0x1 or 0x400 is set, and it stays null
            // when there is no view model.
            if ((dirtyFlags & 0x601L) != 0) {
                if(Viewmodel != null) {
                    // read Viewmodel.getTrackReaction()
                    trackReactionViewmodel = Viewmodel.getTrackReaction();
                }
            }
        }
        // Only bit 0x400 reaches here. The listeners are final and read mViewmodel when clicked,
        // so attaching them once is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            this.albumThumbnailImage.setOnClickListener(mCallback4);
            this.likeView.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
            this.moreBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setThumbnailEnabled(this.albumThumbnailImage, enabledViewmodel);
            this.moreBtn.setEnabled(enabledViewmodel);
            // The adult icon receives the inverted flag, so its color filter flag is true when the
            // row is disabled.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, enabledViewmodelInvertedEnabled, false);
            this.trackArtist.setEnabled(enabledViewmodel);
            this.trackTitle.setEnabled(enabledViewmodel);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // The thumbnail URL is null when there is no view model; the call passes no
            // RequestOptions and R.attr.commonTrackDefaultImg as the default image attribute.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.albumThumbnailImage, thumbImageUrlViewmodel, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // The coin text (bit 0x40) and the coin icon's visibility (bit 0x80) update
            // independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinIcon, coinViewmodel);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.coinIcon.setVisibility(coinIconAndroidVisibleGoneShowCoinBadgeViewmodel);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.likeView.setVisibility(likeViewAndroidVisibleVISIBLELikedViewmodel);
            this.moreBtn.setVisibility(moreBtnAndroidVisibleGoneLikedViewmodel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.naver.vibe.ui.databinding.ReactionBindingAdapter.setImageResource(this.likeView, trackReactionViewmodel);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.trackAdultIcon.setVisibility(trackAdultIconAndroidVisibleGoneIsAdultViewmodel);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, artistNameViewmodel);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, trackTitleViewmodel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Viewmodel
        com.naver.vibe.ui.card.item.ArtistTrackItemViewModel Viewmodel = mViewmodel;



        // The ids come from the listener constructors: 1 is the row, 4 is moreBtn, 3 is the
        // thumbnail and 5 is likeView. With no view model set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // Viewmodel != null
                viewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    Viewmodel.onClickItem();
                }
                break;
            }
            case 4: {
                // Viewmodel != null
                viewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    Viewmodel.onClickMore();
                }
                break;
            }
            case 3: {
                // Viewmodel != null
                viewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    Viewmodel.onClickThumbnailItem();
                }
                break;
            }
            // The likeView listener calls the same onClickMore handler as the more button.
            case 5: {
                // Viewmodel != null
                viewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    Viewmodel.onClickMore();
                }
                break;
            }
        }
    }
    /**
     * Returns whatever onLongClickItem returns, or false when no view model is set, which reports
     * the long click as not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Viewmodel
        com.naver.vibe.ui.card.item.ArtistTrackItemViewModel Viewmodel = mViewmodel;
        // Viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItemJavaLangBooleanFalse = false;



            // Viewmodel != null
            viewmodelJavaLangObjectNull = (Viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelOnLongClickItemJavaLangBooleanFalse = Viewmodel.onLongClickItem();
            }
        return viewmodelOnLongClickItemJavaLangBooleanFalse;
    }
}
