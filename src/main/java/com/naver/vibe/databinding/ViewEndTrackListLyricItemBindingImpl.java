/*
 * Binds one track row of a lyric search result list to a ListEndTrackLyricItemViewModel: title,
 * artist, thumbnail, rank change, coin and adult badges, listened count, like state, selection
 * check box and the lyric text with the search keyword highlighted. Each observable property of
 * the view model has one bit in mDirtyFlags. Changes set bits under a lock, and executeBindings
 * later takes a snapshot of them and updates only the views whose inputs changed. Clicks on the
 * row, thumbnail, more button and like view come back through numbered callbacks. Each callback
 * reads the current view model at click time.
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
import com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel;
import com.naver.vibe.ui.common.TransitionFactory;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;
import com.naver.vibe.ui.databinding.ReactionBindingAdapter;
import com.naver.vibe.ui.search.SearchBindingAdapter;
import com.naver.vibe.ui.search.TrackReaction;

/**
 * Both listener interfaces route every click and long click back into this binding with a small
 * source id, so one set of handlers serves all five listener objects.
 */
public class ViewEndTrackListLyricItemBindingImpl extends ViewEndTrackListLyricItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 and 15 hold the two guidelines, which have ids but no bound values, so that
        // mapBindings can still place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_guide, 14);
        sViewsWithIds.put(R.id.top_guide, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView checkBackground;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener itemLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    @Nullable
    private final android.view.View.OnClickListener thumbnailClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;

    public ViewEndTrackListLyricItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indexes 0 to 15; the private constructor below casts each slot
        // to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewEndTrackListLyricItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings found these views through their tags, so the tags are cleared here and no
        // longer carry binding markers.
        this.checkBox.setTag(null);
        this.coinIcon.setTag(null);
        this.likeView.setTag(null);
        this.lyric.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root layout and the check background are not exposed by the parent class, so this
        // class keeps its own references to them.
        this.checkBackground = (android.widget.ImageView) bindings[1];
        this.checkBackground.setTag(null);
        this.moreBtn.setTag(null);
        this.rankVariationImage.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackCount.setTag(null);
        this.trackImg.setTag(null);
        this.trackNumber.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        itemLongClickListener = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        itemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        thumbnailClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        moreClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        likeClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        // Forces the first executeBindings to fill every view, including the one-time listener
        // setup that runs only under bit 0x80000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80000 is the full-rebind bit, and every mask in
                // executeBindings contains it, so this one bit makes every step run.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the only variable id this binding accepts; any other id leaves the state
        // untouched and returns false, so the caller can tell the variable is not part of this
        // layout.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel Viewmodel) {
        // Moves observation to the new view model in slot 0, so its property change events reach
        // onFieldChange; a null argument just leaves the slot empty.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so replacing the view model refreshes
            // everything that reads from it.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own viewmodel property know that it was replaced.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; events from any other slot are ignored and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel Viewmodel, int fieldId) {
        // Maps each property id to its own dirty bit from 0x2 to 0x40000; fieldId 0 means every
        // property changed and is treated like a new view model. Returning true is what schedules
        // the rebind.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            // selected
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 185) {
            // selectViewVisible
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // enabled
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 237) {
            // thumbImageUrl
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 248) {
            // trackNumber
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 210) {
            // showRankVariation
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 170) {
            // rankVariation
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 250) {
            // trackTitle
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // artistName
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 205) {
            // showListenedCount
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // adult
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // coin
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 200) {
            // showCoinBadge
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // listenedCount
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // liked
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 249) {
            // trackReaction
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 127) {
            // lyric
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 168) {
            // queryKeyword
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Property ids that no view depends on return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while the
            // views are being updated sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a view model set from another thread mid-pass cannot mix values from
        // two models.
        ListEndTrackLyricItemViewModel viewmodel = mViewmodel;
        TransitionSet itemViewTransition = null;
        // These defaults apply when the view model is null: strings stay null and booleans false,
        // so the adult and coin badges end up GONE, the like view INVISIBLE and the views dimmed.
        int adultIconVisibility = View.VISIBLE;
        String viewmodelCoin = null;
        boolean viewmodelSelectViewVisible = false;
        boolean viewmodelIsLiked = false;
        String viewmodelLyric = null;
        String viewmodelQueryKeyword = null;
        int coinIconVisibility = View.VISIBLE;
        String viewmodelTrackTitle = null;
        String viewmodelArtistName = null;
        TrackReaction viewmodelTrackReaction = null;
        int viewmodelRankVariation = 0;
        String viewmodelThumbImageUrl = null;
        int likeViewVisibility = View.VISIBLE;
        boolean viewmodelIsSelected = false;
        String viewmodelListenedCount = null;
        String viewmodelTrackNumber = null;
        int checkBoxVisibility = View.VISIBLE;
        boolean viewmodelIsEnabled = false;
        boolean viewmodelIsDisabled = false;
        boolean viewmodelIsShowListenedCount = false;
        int trackNumberVisibility = View.VISIBLE;
        int likedMoreBtnVisibility = View.VISIBLE;
        int rankVariationImageVisibility = View.VISIBLE;
        int moreBtnVisibility = View.VISIBLE;

        // The transition is only needed for the animated check box change, which uses the same
        // mask, 0x80005, at the bottom.
        if ((dirtyFlags & 0x80005L) != 0) {
            // read TransitionFactory.getItemViewTransition()
            itemViewTransition = TransitionFactory.getItemViewTransition();
        }

        // 0xfffff covers all 20 input bits; bits above that are set inside this method to record
        // which branch of a condition was taken.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Mask 0x80801 is full rebind, new view model or adult changed; bits 0x200000 and
            // 0x100000 record the true and false branches.
            if ((dirtyFlags & 0x80801L) != 0) {
                boolean viewmodelIsAdult = false;
                if (viewmodel != null) {
                    // read viewmodel.isAdult()
                    viewmodelIsAdult = viewmodel.isAdult();
                }
                if ((dirtyFlags & 0x80801L) != 0) {
                    if (viewmodelIsAdult) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewmodel.isAdult() ? View.VISIBLE : View.GONE
                adultIconVisibility = ((viewmodelIsAdult) ? (View.VISIBLE) : (View.GONE));
            }
            // read viewmodel.getCoin()
            if ((dirtyFlags & 0x81001L) != 0) {
                if (viewmodel != null) {
                    viewmodelCoin = viewmodel.getCoin();
                }
            }
            // Lyric and keyword are read together because the highlight step needs both whenever
            // either one, or the model, changes.
            if ((dirtyFlags & 0xe0001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getLyric()
                    viewmodelLyric = viewmodel.getLyric();
                    // read viewmodel.getQueryKeyword()
                    viewmodelQueryKeyword = viewmodel.getQueryKeyword();
                }
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                boolean viewmodelIsShowCoinBadge = false;
                if (viewmodel != null) {
                    // read viewmodel.isShowCoinBadge()
                    viewmodelIsShowCoinBadge = viewmodel.isShowCoinBadge();
                }
                if ((dirtyFlags & 0x82001L) != 0) {
                    if (viewmodelIsShowCoinBadge) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // read viewmodel.isShowCoinBadge() ? View.VISIBLE : View.GONE
                coinIconVisibility = ((viewmodelIsShowCoinBadge) ? (View.VISIBLE) : (View.GONE));
            }
            // read viewmodel.getTrackTitle()
            if ((dirtyFlags & 0x80101L) != 0) {
                if (viewmodel != null) {
                    viewmodelTrackTitle = viewmodel.getTrackTitle();
                }
            }
            // read viewmodel.getArtistName()
            if ((dirtyFlags & 0x80201L) != 0) {
                if (viewmodel != null) {
                    viewmodelArtistName = viewmodel.getArtistName();
                }
            }
            // read viewmodel.getTrackReaction()
            if ((dirtyFlags & 0x90001L) != 0) {
                if (viewmodel != null) {
                    viewmodelTrackReaction = viewmodel.getTrackReaction();
                }
            }
            // read viewmodel.isShowListenedCount()
            if ((dirtyFlags & 0x80401L) != 0) {
                if (viewmodel != null) {
                    viewmodelIsShowListenedCount = viewmodel.isShowListenedCount();
                }
            }
            // read viewmodel.getRankVariation()
            if ((dirtyFlags & 0x80081L) != 0) {
                if (viewmodel != null) {
                    viewmodelRankVariation = viewmodel.getRankVariation();
                }
            }
            // read viewmodel.getThumbImageUrl()
            if ((dirtyFlags & 0x80011L) != 0) {
                if (viewmodel != null) {
                    viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                }
            }
            // With a null view model, enabled stays false and disabled becomes true, so every view
            // tied to this flag is shown disabled or dimmed.
            if ((dirtyFlags & 0x80009L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isEnabled()
                    viewmodelIsEnabled = viewmodel.isEnabled();
                }
                // read !viewmodel.isEnabled()
                viewmodelIsDisabled = !viewmodelIsEnabled;
            }
            // read viewmodel.getTrackNumber()
            if ((dirtyFlags & 0x80021L) != 0) {
                if (viewmodel != null) {
                    viewmodelTrackNumber = viewmodel.getTrackNumber();
                }
            }
            // The select-mode flag feeds four visibilities: check box, track number, rank image
            // and more button. It is read if any of their masks, combined here as 0x88065, is
            // dirty.
            if ((dirtyFlags & 0x88065L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isSelectViewVisible()
                    viewmodelSelectViewVisible = viewmodel.isSelectViewVisible();
                }
                // Example: select mode off with trackNumber dirty (0x20) sets 0x400000, which
                // later makes the track number's "0" test run.
                if ((dirtyFlags & 0x80025L) != 0) {
                    if (viewmodelSelectViewVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Bits 0x2000000 and 0x1000000 record the branch for the check box; the visibility
                // itself is chosen just below.
                if ((dirtyFlags & 0x80005L) != 0) {
                    if (viewmodelSelectViewVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x80045L) != 0) {
                    if (viewmodelSelectViewVisible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Bit 0x100000000, select mode off, is what later makes the more button depend on
                // the liked state.
                if ((dirtyFlags & 0x88005L) != 0) {
                    if (viewmodelSelectViewVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x80005L) != 0) {
                    // read viewmodel.isSelectViewVisible() ? View.VISIBLE : View.GONE
                    checkBoxVisibility = ((viewmodelSelectViewVisible) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Liked shows the like view; when not liked it becomes INVISIBLE, so it keeps its
            // space in the layout.
            if ((dirtyFlags & 0x88001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isLiked()
                    viewmodelIsLiked = viewmodel.isLiked();
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (viewmodelIsLiked) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x88001L) != 0) {
                    if (viewmodelIsLiked) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read viewmodel.isLiked() ? View.VISIBLE : View.INVISIBLE
                likeViewVisibility = ((viewmodelIsLiked) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // read viewmodel.isSelected()
            if ((dirtyFlags & 0x80003L) != 0) {
                if (viewmodel != null) {
                    viewmodelIsSelected = viewmodel.isSelected();
                }
            }
            // read viewmodel.getListenedCount()
            if ((dirtyFlags & 0x84001L) != 0) {
                if (viewmodel != null) {
                    viewmodelListenedCount = viewmodel.getListenedCount();
                }
            }
        }

        // Runs only when select mode is off. A track number of exactly "0" hides the number; null
        // or any other text, for example "3", shows it.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.getTrackNumber()
                viewmodelTrackNumber = viewmodel.getTrackNumber();
            }
            // read TextUtils.equals(viewmodel.getTrackNumber(), "0")
            boolean viewmodelTrackNumberIsZero = TextUtils.equals(viewmodelTrackNumber, "0");
            if ((dirtyFlags & 0x400000L) != 0) {
                if (viewmodelTrackNumberIsZero) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // read TextUtils.equals(viewmodel.getTrackNumber(), "0") ? View.GONE : View.VISIBLE
            trackNumberVisibility = ((viewmodelTrackNumberIsZero) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs only when select mode is off: the more button takes the opposite of the like view,
        // so liked gives like view VISIBLE and more button INVISIBLE.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isLiked()
                viewmodelIsLiked = viewmodel.isLiked();
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewmodelIsLiked) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x88001L) != 0) {
                if (viewmodelIsLiked) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // read viewmodel.isLiked() ? View.INVISIBLE : View.VISIBLE
            likedMoreBtnVisibility = ((viewmodelIsLiked) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Runs only when select mode is off; showRankVariation decides whether the rank image is
        // shown.
        if ((dirtyFlags & 0x10000000L) != 0) {
            boolean viewmodelIsShowRankVariation = false;
            if (viewmodel != null) {
                // read viewmodel.isShowRankVariation()
                viewmodelIsShowRankVariation = viewmodel.isShowRankVariation();
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewmodelIsShowRankVariation) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // read viewmodel.isShowRankVariation() ? View.VISIBLE : View.GONE
            rankVariationImageVisibility = ((viewmodelIsShowRankVariation) ? (View.VISIBLE) : (View.GONE));
        }

        // Select mode overrides the zero check and always hides the number. The else branch is
        // reached only when the track number's inputs are clean, and then that value is not
        // applied.
        if ((dirtyFlags & 0x80025L) != 0) {
            // the select view hides the track number
            if (viewmodelSelectViewVisible) {
                trackNumberVisibility = View.GONE;
            }
        }
        else {
            trackNumberVisibility = View.VISIBLE;
        }
        // As with the track number, select mode hides the rank image whatever showRankVariation
        // says.
        if ((dirtyFlags & 0x80045L) != 0) {
            // the select view hides the rank variation image
            if (viewmodelSelectViewVisible) {
                rankVariationImageVisibility = View.GONE;
            }
        }
        else {
            rankVariationImageVisibility = View.VISIBLE;
        }
        // Example: select mode on gives GONE; select mode off and liked gives INVISIBLE; select
        // mode off and not liked gives VISIBLE.
        if ((dirtyFlags & 0x88005L) != 0) {
            // read !viewmodel.isSelectViewVisible() ? likedMoreBtnVisibility : View.GONE
            moreBtnVisibility = ((!viewmodelSelectViewVisible) ? (likedMoreBtnVisibility) : (View.GONE));
        }

        // The check box and its background share the selected state; the background also gets its
        // color from it.
        if ((dirtyFlags & 0x80003L) != 0) {
            CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelIsSelected);
            CommonViewBindingAdapter.setCheckBtnBgColor(this.checkBackground, viewmodelIsSelected);
            CommonViewBindingAdapter.setSelected(this.checkBackground, viewmodelIsSelected);
        }
        // Both check views appear and disappear together through the same transition.
        if ((dirtyFlags & 0x80005L) != 0) {
            CommonViewBindingAdapter.setTransitionVisibility(this.checkBox, checkBoxVisibility, itemViewTransition);
            CommonViewBindingAdapter.setTransitionVisibility(this.checkBackground, checkBoxVisibility, itemViewTransition);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            TextViewBindingAdapter.setText(this.coinIcon, viewmodelCoin);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            this.coinIcon.setVisibility(coinIconVisibility);
        }
        // The listener objects are final and read the view model only at click time, so they are
        // attached once, on a full rebind.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.likeView.setOnClickListener(likeClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
            this.rootLayout.setOnLongClickListener(itemLongClickListener);
            this.moreBtn.setOnClickListener(moreClickListener);
            this.trackImg.setOnClickListener(thumbnailClickListener);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            this.likeView.setVisibility(likeViewVisibility);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            ReactionBindingAdapter.setImageResource(this.likeView, viewmodelTrackReaction);
        }
        // The plain text is set before the highlight step below, and the highlight step also runs
        // alone when only the query keyword changes.
        if ((dirtyFlags & 0xa0001L) != 0) {
            TextViewBindingAdapter.setText(this.lyric, viewmodelLyric);
        }
        if ((dirtyFlags & 0xe0001L) != 0) {
            SearchBindingAdapter.setLyricHighlightKeyword(this.lyric, viewmodelLyric, viewmodelQueryKeyword);
        }
        // One enabled flag drives the more button, adult icon, artist, count, thumbnail, number
        // and title; the adult icon and count take its negation.
        if ((dirtyFlags & 0x80009L) != 0) {
            this.moreBtn.setEnabled(viewmodelIsEnabled);
            ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, viewmodelIsDisabled, false);
            this.trackArtist.setEnabled(viewmodelIsEnabled);
            com.naver.vibe.ui.databinding.TextViewBindingAdapter.applyDim(this.trackCount, viewmodelIsDisabled);
            ImageBindingAdapter.setThumbnailEnabled(this.trackImg, viewmodelIsEnabled);
            this.trackNumber.setEnabled(viewmodelIsEnabled);
            this.trackTitle.setEnabled(viewmodelIsEnabled);
        }
        // The select-mode flag and the liked state both feed this visibility, so its mask covers
        // both.
        if ((dirtyFlags & 0x88005L) != 0) {
            this.moreBtn.setVisibility(moreBtnVisibility);
        }
        if ((dirtyFlags & 0x80045L) != 0) {
            this.rankVariationImage.setVisibility(rankVariationImageVisibility);
        }
        // The rank image's drawable follows rankVariation separately from its visibility, which is
        // set just above.
        if ((dirtyFlags & 0x80081L) != 0) {
            CardChartTrackViewModel.setRankVariationImage(this.rankVariationImage, viewmodelRankVariation);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            this.trackAdultIcon.setVisibility(adultIconVisibility);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        // One flag sets the visibility of both the artist and the listened count text, through two
        // different adapters.
        if ((dirtyFlags & 0x80401L) != 0) {
            CardTrackViewModel.setVisibility(this.trackArtist, viewmodelIsShowListenedCount);
            CommonViewBindingAdapter.setVisibility(this.trackCount, viewmodelIsShowListenedCount);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            TextViewBindingAdapter.setText(this.trackCount, viewmodelListenedCount);
        }
        // Null RequestOptions means no extra request settings; the theme attribute supplies the
        // default track image.
        if ((dirtyFlags & 0x80011L) != 0) {
            ImageBindingAdapter.setImageUrl(this.trackImg, viewmodelThumbImageUrl, (RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            TextViewBindingAdapter.setText(this.trackNumber, viewmodelTrackNumber);
        }
        // Applies the result of both the "0" check and the select-mode override.
        if ((dirtyFlags & 0x80025L) != 0) {
            this.trackNumber.setVisibility(trackNumberVisibility);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * sourceId is not checked because only one long-click listener exists. Without a view model it
     * returns false, so the long click is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel viewmodel = mViewmodel;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItem = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // mViewmodel was copied into a local first, so the null check and the call use the same
        // object.
        if (viewmodelJavaLangObjectNull) {
            // read viewmodel.onLongClickItem()
            viewmodelOnLongClickItem = viewmodel.onLongClickItem();
        }
        return viewmodelOnLongClickItem;
    }
    /**
     * Each case copies mViewmodel before the null check, so a view model swapped mid-click cannot
     * be null at the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 3 is the thumbnail listener.
            case 3: {
                // viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // viewmodel
                com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel Viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {
                    Viewmodel.onClickThumbnailItem();
                }
                break;
            }
            // Source 4 is the more button listener.
            case 4: {
                // viewmodel != null
                boolean ViewmodelJavaLangObjectNull1 = false;
                // viewmodel
                com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel Viewmodel1 = mViewmodel;

                ViewmodelJavaLangObjectNull1 = (Viewmodel1) != (null);
                if (ViewmodelJavaLangObjectNull1) {
                    Viewmodel1.onClickMore();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean ViewmodelJavaLangObjectNull2 = false;
                // viewmodel
                com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel Viewmodel2 = mViewmodel;

                ViewmodelJavaLangObjectNull2 = (Viewmodel2) != (null);
                if (ViewmodelJavaLangObjectNull2) {
                    Viewmodel2.onClickMore();
                }
                break;
            }
            // Source 1 is the whole-row click on the root layout.
            case 1: {
                // viewmodel != null
                boolean ViewmodelJavaLangObjectNull3 = false;
                // viewmodel
                com.naver.vibe.ui.card.item.ListEndTrackLyricItemViewModel Viewmodel3 = mViewmodel;

                ViewmodelJavaLangObjectNull3 = (Viewmodel3) != (null);
                if (ViewmodelJavaLangObjectNull3) {
                    Viewmodel3.onClickItem();
                }
                break;
            }
        }
    }
}
