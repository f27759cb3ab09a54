/*
 * Binds one row of the received-track list to a LibraryReceivedTrackItemViewModel: it pushes
 * title, artist, thumbnail, coin badge, adult icon, like state and enabled state into the views,
 * and routes clicks and long clicks back to the view model. Changes arrive through onFieldChange,
 * which turns each property id into a bit in mDirtyFlags. executeBindings later takes and clears
 * those bits and updates only the views whose mask matches. Bit 0x400 (full rebind) is in every
 * mask, and bit 0x1 (new view model) is in every mask except the listener one, so either refreshes
 * all values. Every read and write of mDirtyFlags is done while synchronized on this instance.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewLibraryReceivedTrackItemBindingImpl extends ViewLibraryReceivedTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with their slot in the
        // bindings array; border is slot 8, so mapBindings finds it by id rather than by a binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnLongClickListener itemLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    @Nullable
    private final android.view.View.OnClickListener thumbnailClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public ViewLibraryReceivedTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 9 slots: slot 0 is the root layout,
        // slots 1 to 7 come from binding tags on the views, and slot 8 is border from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewLibraryReceivedTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, since only the view model is observed, in slot 0 used by
        // updateRegistration and onFieldChange. Each cast relies on its slot holding that view
        // type, and a mismatch fails with ClassCastException during construction.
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
        // Clearing the tags removes the binding markers that mapBindings read, so the views keep
        // no leftover tag values.
        this.coinIcon.setTag(null);
        this.likeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreBtn.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        moreClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        itemLongClickListener = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        likeClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        thumbnailClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        itemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and reads
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which loses nothing because
                // 0x400 alone matches every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because there are no included layouts to check
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the id this class announces in setViewmodel; any other id leaves the binding
        // unchanged and returns false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackItemViewModel Viewmodel) {
        // Observes the new view model in local field slot 0 and drops the previous registration,
        // so its property changes reach onFieldChange case 0; a null argument only unregisters.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every value mask in executeBindings, so a new or null view model
            // re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackItemViewModel Viewmodel, int fieldId) {
        // Field id 0 is the whole-object change notification, mapped to the same bit as replacing
        // the view model so every value refreshes; each id below sets one property bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 237) {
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
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed above return false, so that notification schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null: null texts and
        // thumbnail URL, adult icon and coin badge GONE, like view INVISIBLE, more button VISIBLE,
        // and every enabled-dependent view disabled.
        java.lang.String viewmodelCoin = null;
        boolean viewmodelEnabled = false;
        boolean viewmodelAdult = false;
        boolean viewmodelShowCoinBadge = false;
        int viewmodelShowCoinBadgeViewVISIBLEViewGONE = 0;
        int viewmodelAdultViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelThumbImageUrl = null;
        com.naver.vibe.ui.search.TrackReaction viewmodelTrackReaction = null;
        boolean viewmodelLiked = false;
        int viewmodelLikedViewINVISIBLEViewVISIBLE = 0;
        int viewmodelLikedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewmodelArtistName = null;
        java.lang.String viewmodelTrackTitle = null;
        com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackItemViewModel viewmodel = mViewmodel;

        // 0x7ff is the union of bits 0 to 10, so no value is read when no tracked bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Example: 0x421 is 0x400 full rebind plus 0x20 adult plus 0x1 view model, so any of
            // them re-reads adult; true shows trackAdultIcon as VISIBLE and false hides it with
            // GONE. Every block below pairs its own property bit with 0x401 the same way.
            if ((dirtyFlags & 0x421L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.adult
                    viewmodelAdult = viewmodel.isAdult();
                }
                if(viewmodelAdult) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read viewmodel.adult ? View.VISIBLE : View.GONE
                viewmodelAdultViewVISIBLEViewGONE = ((viewmodelAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.thumbImageUrl
                    viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.coin
                    viewmodelCoin = viewmodel.getCoin();
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.enabled
                    viewmodelEnabled = viewmodel.isEnabled();
                }
            }
            if((dirtyFlags & 0x481L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showCoinBadge
                    viewmodelShowCoinBadge = viewmodel.isShowCoinBadge();
                }
                if(viewmodelShowCoinBadge) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // read viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
                viewmodelShowCoinBadgeViewVISIBLEViewGONE = ((viewmodelShowCoinBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Liked swaps two views: true makes likeView VISIBLE and moreBtn INVISIBLE, false does
            // the reverse; INVISIBLE keeps each view's layout space so the row does not shift.
            if((dirtyFlags & 0x501L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.liked
                    viewmodelLiked = viewmodel.isLiked();
                }
                if(viewmodelLiked) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                // read viewmodel.liked ? View.INVISIBLE : View.VISIBLE
                viewmodelLikedViewINVISIBLEViewVISIBLE = ((viewmodelLiked) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewmodel.liked ? View.VISIBLE : View.INVISIBLE
                viewmodelLikedViewVISIBLEViewINVISIBLE = ((viewmodelLiked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.trackTitle
                    viewmodelTrackTitle = viewmodel.getTrackTitle();
                }
            }
            // 0x601 is 0x400 plus 0x200 trackReaction plus 0x1, so a reaction change alone
            // re-reads only this value.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.trackReaction
                    viewmodelTrackReaction = viewmodel.getTrackReaction();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.artistName
                    viewmodelArtistName = viewmodel.getArtistName();
                }
            }
        }
        // Each setter tests the same mask as the read of its value, so a view gets a default only
        // when the view model is null.
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinIcon, viewmodelCoin);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.coinIcon.setVisibility(viewmodelShowCoinBadgeViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit attaches listeners; they read mViewmodel at click time, so
        // setting a new view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.likeView.setOnClickListener(likeClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
            this.rootLayout.setOnLongClickListener(itemLongClickListener);
            this.moreBtn.setOnClickListener(moreClickListener);
            this.trackThumbnailImage.setOnClickListener(thumbnailClickListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.likeView.setVisibility(viewmodelLikedViewVISIBLEViewINVISIBLE);
            this.moreBtn.setVisibility(viewmodelLikedViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The like view's image comes from trackReaction through ReactionBindingAdapter, while
            // liked only controls its visibility.
            com.naver.vibe.ui.databinding.ReactionBindingAdapter.setImageResource(this.likeView, viewmodelTrackReaction);
        }
        // One enabled value drives five views; applyColorFilter receives its inverse, so true is
        // passed when the item is disabled.
        if ((dirtyFlags & 0x403L) != 0) {
            this.moreBtn.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, !viewmodelEnabled, false);
            this.trackArtist.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setThumbnailEnabled(this.trackThumbnailImage, viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.trackAdultIcon.setVisibility(viewmodelAdultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, viewmodelThumbImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forTrack(), 0);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Source ids match the ids given to the listeners in the constructor; with a null view
        // model every click does nothing. Id 2 never arrives here because it belongs to the
        // long-click listener.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickItem();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickThumbnailItem();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickMore();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickMore();
                }
                break;
            }
        }
    }
    /**
     * Returns the view model's answer as the long-click result; with no view model it returns
     * false, leaving the event unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.library.subpage.receivedtrack.LibraryReceivedTrackItemViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            return viewmodel.onLongClickItem();
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.enabled
        flag 2 (0x4L): viewmodel.thumbImageUrl
        flag 3 (0x8L): viewmodel.trackTitle
        flag 4 (0x10L): viewmodel.artistName
        flag 5 (0x20L): viewmodel.adult
        flag 6 (0x40L): viewmodel.coin
        flag 7 (0x80L): viewmodel.showCoinBadge
        flag 8 (0x100L): viewmodel.liked
        flag 9 (0x200L): viewmodel.trackReaction
        flag 10 (0x400L): full rebind, listeners
    flag mapping end*/
}
