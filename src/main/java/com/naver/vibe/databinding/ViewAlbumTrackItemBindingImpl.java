/*
 * Keeps an album track row in step with an AlbumTrackItemViewModel. It maps twelve views once and
 * records each view-model property change as a bit in mDirtyFlags; on each executeBindings pass it
 * pushes only the affected values to the views. Changes arrive through onFieldChange, which sets
 * one bit per property; setViewmodel sets the whole-model bit, and invalidateAll sets the bit that
 * refreshes every view and attaches the click listeners. The four listeners carry source ids and
 * call back into the two _internalCallback methods, which read the current view model at click
 * time and forward the event to it.
 */
package com.naver.vibe.databinding;

import android.text.TextUtils;
import android.transition.TransitionSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.generated.callback.OnLongClickListener;
import com.naver.vibe.ui.card.item.AlbumTrackItemViewModel;
import com.naver.vibe.ui.common.TransitionFactory;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;
import com.naver.vibe.ui.databinding.ReactionBindingAdapter;
import com.naver.vibe.ui.search.TrackReaction;

/**
 * One object receives every click and long click for the row; the source id stored in each
 * listener tells the callbacks which view fired.
 */
public class ViewAlbumTrackItemBindingImpl extends ViewAlbumTrackItemBinding implements
        OnClickListener.Listener,
        OnLongClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root row container; it carries both the row click listener and the long-click listener.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Selection background view, bound together with checkBox to the selected and
     * select-view-visibility values.
     */
    private final ImageView mboundView1;
    /**
     * Source ids set in the constructor: mCallback7 is the long click with id 2 on the root,
     * mCallback9 id 1 on the root, mCallback10 id 3 on moreBtn and mCallback8 id 4 on likeView.
     * The callbacks switch on these ids, not on the numbers in the field names.
     */
    private final View.OnLongClickListener mCallback7;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    /**
     * Pending-change bits: 0x1 is the whole view model, 0x2 to 0x1000 are one property each as
     * listed in onChangeViewmodel, and 0x2000 is a full refresh. It starts as -1, with all bits
     * set, and the constructor's invalidateAll replaces that with 0x2000 before any binding runs;
     * it is read and written only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ViewAlbumTrackItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 12-slot array indexed by each view's binding
        // index; the private constructor then casts slot 0 to the root and slots 1 to 11 to the
        // named view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewAlbumTrackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and slot 0 is the view model registered
        // in setViewmodel. The bindings indices here fix which layout view lands in each field of
        // the base class.
        super(bindingComponent, root, 1
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (TextView) bindings[11]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to locate each view, so the views no longer carry
        // binding markers.
        this.badgeHit.setTag(null);
        this.badgeTitle.setTag(null);
        this.checkBox.setTag(null);
        this.coinIcon.setTag(null);
        this.likeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackDiskNumber.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnLongClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 1);
        // Schedules the first full bind. Listeners are attached only on a pass carrying 0x2000, so
        // this call is what wires up the clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 is part of every mask tested in executeBindings, so
            // this one bit stands for all properties at once.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 268 is the id that setViewmodel also announces through notifyPropertyChanged; any other
        // id is reported as false so the caller can handle it.
        if (268 == variableId) {
            setViewmodel((AlbumTrackItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(AlbumTrackItemViewModel Viewmodel) {
        // Registers the new model as observable local field 0, so its property changes come back
        // through onFieldChange; registering a new model replaces the old registration.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Only the model bit is set. Every property block reruns, since each mask includes
            // 0x1, but the listener block, guarded by 0x2000 alone, is skipped; the listeners read
            // mViewmodel when fired and so follow the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other source returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((AlbumTrackItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(AlbumTrackItemViewModel Viewmodel, int fieldId) {
        // Field id 0 means every property changed. Each other known id sets the single bit that
        // executeBindings tests for that property, and an unknown id returns false with
        // mDirtyFlags untouched.
        if (fieldId == 0) {
            // whole view model
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 187) {
            // selected
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 185) {
            // select view visibility
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 67) {
            // enabled
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 248) {
            // track number
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 122) {
            // liked
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 249) {
            // track reaction
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 250) {
            // track title
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 7) {
            // adult
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 214) {
            // title badge
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 204) {
            // hit badge
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 36) {
            // coin
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 200) {
            // coin badge
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below starts as null, false or 0. With a null view model the row therefore
        // gets null text and false flags: for example the adult icon becomes GONE and the like
        // view INVISIBLE.
        AlbumTrackItemViewModel viewmodel = mViewmodel;
        String viewmodelTrackNumber = null;
        TransitionSet viewCommonTransitionGetItemViewTransition = null;
        boolean viewmodelTrackAdult = false;
        boolean viewmodelShowCoinBadge = false;
        TrackReaction viewmodelTrackReaction = null;
        boolean viewmodelIsSelectViewVisible = false;
        String viewmodelCoin = null;
        int viewmodelTrackAdultViewVISIBLEViewGONE = 0;
        int viewmodelShowCoinBadgeViewVISIBLEViewGONE = 0;
        boolean viewmodelIsSelected = false;
        boolean viewmodelShowHitBadge = false;
        int viewmodelIsLikedViewVISIBLEViewINVISIBLE = 0;
        String viewmodelArtistName = null;
        int viewmodelIsLikedViewVISIBLEViewINVISIBLEViewINVISIBLEViewVISIBLE = 0;
        int viewmodelArtistNameViewVISIBLEViewGONE = 0;
        boolean viewmodelIsShowTitleBadge = false;
        boolean viewmodelIsEnabled = false;
        int viewmodelShowHitBadgeViewVISIBLEViewGONE = 0;
        boolean viewmodelIsEnabledViewModelGetArtistNameViewGONEViewVISIBLE = false;
        boolean viewmodelIsLiked = false;
        String viewmodelTrackTitle = null;
        int viewmodelIsSelectViewVisibleViewGONEViewVISIBLE = 0;
        int viewmodelIsSelectViewVisibleViewVISIBLEViewGONE = 0;
        int viewmodelIsShowTitleBadgeViewVISIBLEViewGONE = 0;

        // Each mask combines 0x2000 (full refresh), 0x1 (new model) and a property bit. Here
        // 0x2005 adds 0x4 (select-view visibility), so the transition is fetched only on passes
        // that will set the checkBox visibility.
        if ((dirtyFlags & 0x2005L) != 0) {
            // read TransitionFactory.getItemViewTransition()
            viewCommonTransitionGetItemViewTransition = TransitionFactory.getItemViewTransition();
        }

        // 0x3fff covers every dirty bit from 0x1 through 0x2000; bits from 0x4000 up exist only on
        // the local copy.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x2101L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.adult
                    viewmodelTrackAdult = viewmodel.isAdult();
                }
                // Bits from 0x4000 upward record, on the local copy only, which branch of each
                // visibility choice was taken. Of these, only 0x1000000 is tested again later; the
                // others do not change which views are written.
                if ((dirtyFlags & 0x2101L) != 0) {
                    if (viewmodelTrackAdult) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read viewmodel.adult ? View.VISIBLE : View.GONE
                viewmodelTrackAdultViewVISIBLEViewGONE = ((viewmodelTrackAdult) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.coin
                    viewmodelCoin = viewmodel.getCoin();
                }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showCoinBadge
                    viewmodelShowCoinBadge = viewmodel.isShowCoinBadge();
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewmodelShowCoinBadge) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }


                // read viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
                viewmodelShowCoinBadgeViewVISIBLEViewGONE = ((viewmodelShowCoinBadge) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.trackTitle
                    viewmodelTrackTitle = viewmodel.getTrackTitle();
                }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.trackReaction
                    viewmodelTrackReaction = viewmodel.getTrackReaction();
                }
            }
            if ((dirtyFlags & 0x2001L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.artistName
                    viewmodelArtistName = viewmodel.getArtistName();
                }


                // read TextUtils.isEmpty(viewmodel.artistName)
                boolean viewmodelArtistNameIsEmpty = TextUtils.isEmpty(viewmodelArtistName);
                if ((dirtyFlags & 0x2001L) != 0) {
                    if (viewmodelArtistNameIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }


                // read TextUtils.isEmpty(viewmodel.artistName) ? View.GONE : View.VISIBLE
                viewmodelArtistNameViewVISIBLEViewGONE = ((viewmodelArtistNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showTitleBadge
                    viewmodelIsShowTitleBadge = viewmodel.isShowTitleBadge();
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                    if (viewmodelIsShowTitleBadge) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                // read viewmodel.showTitleBadge ? View.VISIBLE : View.GONE
                viewmodelIsShowTitleBadgeViewVISIBLEViewGONE = ((viewmodelIsShowTitleBadge) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.enabled
                    viewmodelIsEnabled = viewmodel.isEnabled();
                }


                // read !viewmodel.enabled
                viewmodelIsEnabledViewModelGetArtistNameViewGONEViewVISIBLE = !viewmodelIsEnabled;
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showHitBadge
                    viewmodelShowHitBadge = viewmodel.isShowHitBadge();
                }
                if ((dirtyFlags & 0x2401L) != 0) {
                    if (viewmodelShowHitBadge) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read viewmodel.showHitBadge ? View.VISIBLE : View.GONE
                viewmodelShowHitBadgeViewVISIBLEViewGONE = ((viewmodelShowHitBadge) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.trackNumber
                    viewmodelTrackNumber = viewmodel.getTrackNumber();
                }
            }
            if ((dirtyFlags & 0x2025L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selectViewVisible
                    viewmodelIsSelectViewVisible = viewmodel.isSelectViewVisible();
                }
                // Select-view visibility drives two opposite values. When it is true, checkBox and
                // the selection background become VISIBLE and trackDiskNumber GONE; when it is
                // false, the reverse.
                if ((dirtyFlags & 0x2005L) != 0) {
                    if (viewmodelIsSelectViewVisible) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x2025L) != 0) {
                    if (viewmodelIsSelectViewVisible) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        // 0x1000000 marks that the select view is hidden. That is the only case
                        // where the more button's visibility depends on liked, and the block after
                        // this section tests it.
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x2005L) != 0) {

                    // read viewmodel.selectViewVisible ? View.GONE : View.VISIBLE
                    viewmodelIsSelectViewVisibleViewGONEViewVISIBLE = ((viewmodelIsSelectViewVisible) ? (View.GONE) : (View.VISIBLE));
                    // read viewmodel.selectViewVisible ? View.VISIBLE : View.GONE
                    viewmodelIsSelectViewVisibleViewVISIBLEViewGONE = ((viewmodelIsSelectViewVisible) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.liked
                    viewmodelIsLiked = viewmodel.isLiked();
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (viewmodelIsLiked) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x2021L) != 0) {
                    if (viewmodelIsLiked) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }


                // read viewmodel.liked ? View.VISIBLE : View.INVISIBLE
                viewmodelIsLikedViewVISIBLEViewINVISIBLE = ((viewmodelIsLiked) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x2003L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelIsSelected = viewmodel.isSelected();
                }
            }
        }
        // set only while the select view is hidden
        if ((dirtyFlags & 0x1000000L) != 0) {

            // If only select-view visibility changed (bit 0x4), the liked block above was skipped.
            // liked is read here so the more button still gets a correct value.
            if (viewmodel != null) {
                // read viewmodel.liked
                viewmodelIsLiked = viewmodel.isLiked();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewmodelIsLiked) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                if (viewmodelIsLiked) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }


            // read viewmodel.liked ? View.INVISIBLE : View.VISIBLE
            viewmodelIsLikedViewVISIBLEViewINVISIBLEViewINVISIBLEViewVISIBLE = ((viewmodelIsLiked) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        int moreBtnVisibility = 0;
        // Worked cases: select view hidden and liked false gives VISIBLE; select view hidden and
        // liked true gives INVISIBLE while likeView shows; select view shown gives GONE whatever
        // liked is.
        if ((dirtyFlags & 0x2025L) != 0) {

            // read viewmodel.selectViewVisible ? View.GONE : (viewmodel.liked ? View.INVISIBLE : View.VISIBLE)
            moreBtnVisibility = ((viewmodelIsSelectViewVisible) ? (View.GONE) : (viewmodelIsLikedViewVISIBLEViewINVISIBLEViewINVISIBLEViewVISIBLE));
        }
        // From here on each view write runs only when its mask shares a bit with dirtyFlags. A
        // change to one property, for example 0x80 title, touches only trackTitle.
        if ((dirtyFlags & 0x2401L) != 0) {

            this.badgeHit.setVisibility(viewmodelShowHitBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            ImageBindingAdapter.applyColorFilter(this.badgeHit, viewmodelIsEnabledViewModelGetArtistNameViewGONEViewVISIBLE, false);
            ImageBindingAdapter.applyColorFilter(this.badgeTitle, viewmodelIsEnabledViewModelGetArtistNameViewGONEViewVISIBLE, false);
            this.moreBtn.setEnabled(viewmodelIsEnabled);
            ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, viewmodelIsEnabledViewModelGetArtistNameViewGONEViewVISIBLE, false);
            this.trackArtist.setEnabled(viewmodelIsEnabled);
            this.trackDiskNumber.setEnabled(viewmodelIsEnabled);
            this.trackTitle.setEnabled(viewmodelIsEnabled);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.badgeTitle.setVisibility(viewmodelIsShowTitleBadgeViewVISIBLEViewGONE);
        }
        // The selected flag goes to both checkBox and the selection background, and the same flag
        // also sets that background's check color.
        if ((dirtyFlags & 0x2003L) != 0) {

            CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelIsSelected);
            CommonViewBindingAdapter.setCheckBtnBgColor(this.mboundView1, viewmodelIsSelected);
            CommonViewBindingAdapter.setSelected(this.mboundView1, viewmodelIsSelected);
        }
        // checkBox and the selection background get their visibility through
        // setTransitionVisibility with the shared TransitionSet, while trackDiskNumber's opposite
        // visibility is set directly.
        if ((dirtyFlags & 0x2005L) != 0) {

            CommonViewBindingAdapter.setTransitionVisibility(this.checkBox, viewmodelIsSelectViewVisibleViewVISIBLEViewGONE, viewCommonTransitionGetItemViewTransition);
            CommonViewBindingAdapter.setTransitionVisibility(this.mboundView1, viewmodelIsSelectViewVisibleViewVISIBLEViewGONE, viewCommonTransitionGetItemViewTransition);
            this.trackDiskNumber.setVisibility(viewmodelIsSelectViewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.coinIcon, viewmodelCoin);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.coinIcon.setVisibility(viewmodelShowCoinBadgeViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh (0x2000). Later model swaps keep them,
        // since each callback looks up mViewmodel when it fires.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.likeView.setOnClickListener(mCallback8);
            this.mboundView0.setOnClickListener(mCallback9);
            this.mboundView0.setOnLongClickListener(mCallback7);
            this.moreBtn.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.likeView.setVisibility(viewmodelIsLikedViewVISIBLEViewINVISIBLE);
        }
        // The like view's image comes from the track reaction, separately from its visibility,
        // which follows liked.
        if ((dirtyFlags & 0x2041L) != 0) {

            ReactionBindingAdapter.setImageResource(this.likeView, viewmodelTrackReaction);
        }
        if ((dirtyFlags & 0x2025L) != 0) {

            this.moreBtn.setVisibility(moreBtnVisibility);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.trackAdultIcon.setVisibility(viewmodelTrackAdultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
            this.trackArtist.setVisibility(viewmodelArtistNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            TextViewBindingAdapter.setText(this.trackDiskNumber, viewmodelTrackNumber);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AlbumTrackItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // Only the root has a long-click listener, so sourceId is not checked. The model's
            // return value decides whether the long press is consumed.
            return viewmodel.onLongClickItem();
        }
        // With no view model the long press is reported as not consumed.
        return false;
    }
    /**
     * Dispatches on the source id given to each listener in the constructor. Id 1 from the row
     * root calls onClickItem; ids 3 (moreBtn) and 4 (likeView) both call onClickMore. With a null
     * model every click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AlbumTrackItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickMore();
                }
                break;
            }
            case 4: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickMore();
                }
                break;
            }
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickItem();
                }
                break;
            }
        }
    }
}
