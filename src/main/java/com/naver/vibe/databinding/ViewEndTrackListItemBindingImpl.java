/*
 * Binds a ListEndTrackItemViewModel to the views of one track row: title, artist, number,
 * thumbnail, rank change icon, coin badge, adult icon, like and more buttons, and a selection
 * check box. Setting the view model, or a change to one of its observed properties, sets bits in
 * mDirtyFlags. executeBindings then takes and clears those bits, re-reads only the getters whose
 * bits are set, and pushes the results to the views. Some results depend on several inputs, so
 * executeBindings also adds extra branch bits to its local copy while it runs, for example to
 * check the track number for "0" only when the select view is hidden. Clicks and long clicks on
 * the row, thumbnail, like and more views come back through numbered callbacks and are passed on
 * to the current view model.
 */
package com.naver.vibe.databinding;

import android.text.TextUtils;
import android.transition.TransitionSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.CardChartTrackViewModel;
import com.naver.vibe.ui.card.item.CardTrackViewModel;
import com.naver.vibe.ui.card.item.ListEndTrackItemViewModel;
import com.naver.vibe.ui.common.TransitionFactory;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;
import com.naver.vibe.ui.databinding.ReactionBindingAdapter;
import com.naver.vibe.ui.search.TrackReaction;

/**
 * Implements both callback listener interfaces so the five listener objects built in the
 * constructor can report back here with their source id.
 */
public class ViewEndTrackListItemBindingImpl extends ViewEndTrackListItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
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
    /**
     * mboundView1 gets the same selection and visibility updates as checkBox, but the base class
     * does not expose it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback6;
    /**
     * Each listener is made once and carries a fixed source id, so the same instances serve every
     * rebind and every view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewEndTrackListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 13 bound views into an array, and the private
        // constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewEndTrackListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observed fields; only the view model, at local field 0,
        // is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared once the view has been found, so the tag no longer carries
        // the binding marker.
        this.checkBox.setTag(null);
        this.coinIcon.setTag(null);
        this.likeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn.setTag(null);
        this.rankVariationImage.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackCount.setTag(null);
        this.trackImg.setTag(null);
        this.trackNumber.setTag(null);
        this.trackTitle.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x20000,
                // so this single bit makes every view update run and makes the listeners get
                // attached.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only input bits are ever stored in mDirtyFlags. The branch bits added in
            // executeBindings stay in its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 268 is accepted, and any other id returns false. A value of another
        // type passed with id 268 fails the cast with ClassCastException.
        if (268 == variableId) {
            setViewmodel((ListEndTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ListEndTrackItemViewModel Viewmodel) {
        // Registers for property changes on the new model under local field 0 and replaces any
        // earlier registration, so changes to a model that has been replaced no longer mark this
        // binding dirty.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask in executeBindings, so a new model re-reads
            // every getter. The listeners are not reattached, because they read mViewmodel at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Any local field other than 0
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ListEndTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets one bit that gates a single group of getters. For example,
     * id 187 sets 0x2, which matches mask 0x20003, so isSelected is re-read and pushed to checkBox
     * and mboundView1. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewmodel(ListEndTrackItemViewModel Viewmodel, int fieldId) {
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
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A property change that arrives while
        // binding is in progress then sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model skips every getter, so the views get the defaults below. For example,
        // the adult icon and coin badge become GONE and all texts are set to null.
        ListEndTrackItemViewModel viewmodel = mViewmodel;
        TransitionSet itemViewTransition = null;
        int trackAdultIconVisibility = 0;
        String viewmodelCoin = null;
        int coinIconVisibility = 0;
        String viewmodelTrackTitle = null;
        String viewmodelArtistName = null;
        TrackReaction viewmodelTrackReaction = null;
        boolean viewmodelShowListenedCount = false;
        int viewmodelRankVariation = 0;
        String viewmodelThumbImageUrl = null;
        boolean viewmodelEnabled = false;
        boolean viewmodelDisabled = false;
        String viewmodelTrackNumber = null;
        boolean viewmodelSelectViewVisible = false;
        int selectViewVisibility = 0;
        boolean viewmodelLiked = false;
        int likeViewVisibility = 0;
        boolean viewmodelSelected = false;
        String viewmodelListenedCount = null;
        int trackNumberVisibility = 0;
        int moreBtnLikedVisibility = 0;
        int rankVariationImageVisibility = 0;
        int moreBtnVisibility = 0;

        // The transition is only needed when the check box visibility is applied, which uses the
        // same mask 0x20005 further down.
        if ((dirtyFlags & 0x20005L) != 0) {
            itemViewTransition = TransitionFactory.getItemViewTransition();
        }
        // 0x3ffff spans all 18 input bits, from 0x1 up to 0x20000.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            if ((dirtyFlags & 0x20801L) != 0) {
                boolean viewmodelAdult = false;
                if (viewmodel != null) {
                    viewmodelAdult = viewmodel.isAdult();
                }
                dirtyFlags |= viewmodelAdult ? 0x80000L : 0x40000L;
                trackAdultIconVisibility = viewmodelAdult ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x21001L) != 0 && viewmodel != null) {
                viewmodelCoin = viewmodel.getCoin();
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                boolean viewmodelShowCoinBadge = false;
                if (viewmodel != null) {
                    viewmodelShowCoinBadge = viewmodel.isShowCoinBadge();
                }
                dirtyFlags |= viewmodelShowCoinBadge ? 0x2000000000L : 0x1000000000L;
                coinIconVisibility = viewmodelShowCoinBadge ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20101L) != 0 && viewmodel != null) {
                viewmodelTrackTitle = viewmodel.getTrackTitle();
            }
            if ((dirtyFlags & 0x20201L) != 0 && viewmodel != null) {
                viewmodelArtistName = viewmodel.getArtistName();
            }
            if ((dirtyFlags & 0x30001L) != 0 && viewmodel != null) {
                viewmodelTrackReaction = viewmodel.getTrackReaction();
            }
            if ((dirtyFlags & 0x20401L) != 0 && viewmodel != null) {
                viewmodelShowListenedCount = viewmodel.isShowListenedCount();
            }
            if ((dirtyFlags & 0x20081L) != 0 && viewmodel != null) {
                viewmodelRankVariation = viewmodel.getRankVariation();
            }
            if ((dirtyFlags & 0x20011L) != 0 && viewmodel != null) {
                viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
            }
            // A null view model leaves viewmodelEnabled false, so viewmodelDisabled is true and
            // the row is drawn disabled.
            if ((dirtyFlags & 0x20009L) != 0) {
                if (viewmodel != null) {
                    viewmodelEnabled = viewmodel.isEnabled();
                }
                viewmodelDisabled = !viewmodelEnabled;
            }
            if ((dirtyFlags & 0x20021L) != 0 && viewmodel != null) {
                viewmodelTrackNumber = viewmodel.getTrackNumber();
            }
            // 0x28065 joins every input that depends on whether the select view is visible: its
            // own bit 0x4, the track number 0x20, 0x40, liked 0x8000, plus 0x1 and 0x20000. The
            // branch bits below then record which case applies to each dependent.
            if ((dirtyFlags & 0x28065L) != 0) {
                if (viewmodel != null) {
                    viewmodelSelectViewVisible = viewmodel.isSelectViewVisible();
                }
                if ((dirtyFlags & 0x20025L) != 0) {
                    // When the select view is hidden and track number inputs are dirty, 0x100000
                    // is set, and that bit triggers the "0" check further down.
                    dirtyFlags |= viewmodelSelectViewVisible ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x20005L) != 0) {
                    dirtyFlags |= viewmodelSelectViewVisible ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x20045L) != 0) {
                    dirtyFlags |= viewmodelSelectViewVisible ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x28005L) != 0) {
                    // 0x40000000 is set only when the select view is hidden and the more button
                    // inputs are dirty, and it leads to the liked-based more button visibility
                    // below.
                    dirtyFlags |= viewmodelSelectViewVisible ? 0x80000000L : 0x40000000L;
                }
                // selectViewVisibility keeps its default of 0, which is View.VISIBLE, unless the
                // select view is hidden.
                if ((dirtyFlags & 0x20005L) != 0 && !viewmodelSelectViewVisible) {
                    selectViewVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x28001L) != 0) {
                if (viewmodel != null) {
                    viewmodelLiked = viewmodel.isLiked();
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= viewmodelLiked ? 0x200000000L : 0x100000000L;
                }
                dirtyFlags |= viewmodelLiked ? 0x800000000L : 0x400000000L;
                // INVISIBLE rather than GONE, so an unliked row keeps the like view's space.
                likeViewVisibility = viewmodelLiked ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x20003L) != 0 && viewmodel != null) {
                viewmodelSelected = viewmodel.isSelected();
            }
            if ((dirtyFlags & 0x24001L) != 0 && viewmodel != null) {
                viewmodelListenedCount = viewmodel.getListenedCount();
            }
        }
        // track number "0" is hidden
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewmodel != null) {
                viewmodelTrackNumber = viewmodel.getTrackNumber();
            }
            // TextUtils.equals accepts null. For example, "0" gives GONE, while "7" or a null
            // number gives VISIBLE.
            boolean trackNumberZero = TextUtils.equals(viewmodelTrackNumber, "0");
            dirtyFlags |= trackNumberZero ? 0x2000000L : 0x1000000L;
            trackNumberVisibility = trackNumberZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewmodel != null) {
                // isLiked is re-read here because the block above runs only on mask 0x28001. A
                // change to the select view's visibility alone (bit 0x4) reaches this point
                // without it.
                viewmodelLiked = viewmodel.isLiked();
            }
            dirtyFlags |= viewmodelLiked ? 0x200000000L : 0x100000000L;
            if ((dirtyFlags & 0x28001L) != 0) {
                dirtyFlags |= viewmodelLiked ? 0x800000000L : 0x400000000L;
            }
            // The more button takes the opposite of the like view: liked gives INVISIBLE here,
            // while the like view is VISIBLE.
            moreBtnLikedVisibility = viewmodelLiked ? View.INVISIBLE : View.VISIBLE;
        }
        // Entered only when the select view is hidden and a rank input is dirty, so the rank icon
        // can be shown only outside selection mode.
        if ((dirtyFlags & 0x4000000L) != 0) {
            boolean viewmodelShowRankVariation = false;
            if (viewmodel != null) {
                viewmodelShowRankVariation = viewmodel.isShowRankVariation();
            }
            dirtyFlags |= viewmodelShowRankVariation ? 0x20000000L : 0x10000000L;
            rankVariationImageVisibility = viewmodelShowRankVariation ? View.VISIBLE : View.GONE;
        }
        // When the mask is set, a visible select view forces the track number to GONE. Otherwise
        // the value from the "0" check stands. The same captured mask later decides whether
        // setVisibility is called at all.
        long trackNumberVisibilityFlags = dirtyFlags & 0x20025L;
        if (trackNumberVisibilityFlags != 0) {
            if (viewmodelSelectViewVisible) {
                trackNumberVisibility = View.GONE;
            }
        } else {
            trackNumberVisibility = View.VISIBLE;
        }
        long rankVariationImageVisibilityFlags = dirtyFlags & 0x20045L;
        if (rankVariationImageVisibilityFlags != 0) {
            if (viewmodelSelectViewVisible) {
                rankVariationImageVisibility = View.GONE;
            }
        } else {
            rankVariationImageVisibility = View.VISIBLE;
        }
        long moreBtnVisibilityFlags = dirtyFlags & 0x28005L;
        if (moreBtnVisibilityFlags != 0) {
            // Worked cases: select view hidden and not liked gives VISIBLE, hidden and liked gives
            // INVISIBLE, and select view visible gives GONE.
            moreBtnVisibility = !viewmodelSelectViewVisible ? moreBtnLikedVisibility : View.GONE;
        }

        // One selected flag drives both views, including the background color of mboundView1.
        if ((dirtyFlags & 0x20003L) != 0) {
            CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelSelected);
            CommonViewBindingAdapter.setCheckBtnBgColor(this.mboundView1, viewmodelSelected);
            CommonViewBindingAdapter.setSelected(this.mboundView1, viewmodelSelected);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            // Both views use the same computed visibility and the same transition, so they appear
            // and disappear together.
            CommonViewBindingAdapter.setTransitionVisibility(this.checkBox, selectViewVisibility, itemViewTransition);
            CommonViewBindingAdapter.setTransitionVisibility(this.mboundView1, selectViewVisibility, itemViewTransition);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            TextViewBindingAdapter.setText(this.coinIcon, viewmodelCoin);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            this.coinIcon.setVisibility(coinIconVisibility);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Listeners are attached only on a full rebind. They look up mViewmodel when clicked,
            // so a new view model needs no re-attachment.
            this.likeView.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(this.mCallback6);
            this.moreBtn.setOnClickListener(mCallback5);
            this.trackImg.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            this.likeView.setVisibility(likeViewVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            ReactionBindingAdapter.setImageResource(this.likeView, viewmodelTrackReaction);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            // Text views and the more button take the enabled flag directly, while the adult icon
            // and the play count receive the inverse through their adapters.
            this.moreBtn.setEnabled(viewmodelEnabled);
            ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, viewmodelDisabled, false);
            this.trackArtist.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.TextViewBindingAdapter.applyDim(this.trackCount, viewmodelDisabled);
            ImageBindingAdapter.setThumbnailEnabled(this.trackImg, viewmodelEnabled);
            this.trackNumber.setEnabled(viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        // The masks captured before the view updates are reused here, so visibility is applied
        // only in the same cases in which it was computed.
        if (moreBtnVisibilityFlags != 0) {
            this.moreBtn.setVisibility(moreBtnVisibility);
        }
        if (rankVariationImageVisibilityFlags != 0) {
            this.rankVariationImage.setVisibility(rankVariationImageVisibility);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            CardChartTrackViewModel.setRankVariationImage(this.rankVariationImage, viewmodelRankVariation);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            this.trackAdultIcon.setVisibility(trackAdultIconVisibility);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            // One flag, isShowListenedCount, drives both the artist and the count views, through
            // two different adapters.
            CardTrackViewModel.setVisibility(this.trackArtist, viewmodelShowListenedCount);
            CommonViewBindingAdapter.setVisibility(this.trackCount, viewmodelShowListenedCount);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            TextViewBindingAdapter.setText(this.trackCount, viewmodelListenedCount);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            // No extra request options are passed, and the theme attribute commonTrackDefaultImg
            // supplies the default image.
            ImageBindingAdapter.setImageUrl(this.trackImg, viewmodelThumbImageUrl, (RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            TextViewBindingAdapter.setText(this.trackNumber, viewmodelTrackNumber);
        }
        if (trackNumberVisibilityFlags != 0) {
            this.trackNumber.setVisibility(trackNumberVisibility);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ListEndTrackItemViewModel viewmodel = mViewmodel;



        // Only the row's long-click listener (source 2) calls this method, so sourceId is not
        // checked. The result tells the view whether the press was consumed, and it is false when
        // no view model is set.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            return viewmodel.onLongClickItem();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the listener's source id, and an id not listed does nothing. The view
        // model is read into a local once, so the null check and the call use the same instance.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                ListEndTrackItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // A click anywhere on the row, source 1, reaches the view model here.
                    viewmodel.onClickItem();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                ListEndTrackItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 3 comes from the thumbnail image.
                    viewmodel.onClickThumbnailItem();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                ListEndTrackItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 4 comes from the more button.
                    viewmodel.onClickMore();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                ListEndTrackItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onClickMore();
                }
                break;
            }
        }
    }
    // dirty flag; 0x20000L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
