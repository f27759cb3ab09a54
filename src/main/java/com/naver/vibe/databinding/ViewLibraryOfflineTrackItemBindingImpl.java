/*
 * Implements the offline track row binding by observing a LibraryDownloadTrackItemViewModel and
 * pushing its values into the row's views. setViewmodel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads just
 * the model properties whose bits are set and updates only the views that depend on them. Bit 0x40
 * means a full refresh: invalidateAll sets it, and every mask tested in executeBindings includes
 * it, which the constructor's first pass relies on. Clicks on the five listeners come back through
 * the two callback methods, which forward to the model's handlers only while a model is present.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackItemViewModel;

public class ViewLibraryOfflineTrackItemBindingImpl extends ViewLibraryOfflineTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only border is located by id, in bindings slot 7; the other views are found through
        // their layout tags. That is why border alone is never passed to setTag(null) below.
        sViewsWithIds.put(R.id.border, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    // listeners
    private final View.OnLongClickListener itemLongClickListener;
    /**
     * Each listener carries a source id from 1 to 5, which the callback methods use to tell which
     * view fired.
     */
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener thumbnailClickListener;
    private final View.OnClickListener itemClickListener;
    private final View.OnClickListener cancelLikeClickListener;

    public ViewLibraryOfflineTrackItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, from slot 0 for the root
        // ConstraintLayout to slot 7 for border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewLibraryOfflineTrackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-object slot, slot 0, which setViewmodel and
        // onFieldChange use for the view model. The array indices passed here must match the slots
        // mapBindings filled.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.likeCancelTouchView.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.moreBtn.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        itemLongClickListener = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        moreClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        thumbnailClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        itemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        cancelLikeClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        // Replaces the initial all-ones value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any model
            // change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            setViewmodel((LibraryDownloadTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LibraryDownloadTrackItemViewModel Viewmodel) {
        // Moves the observation in slot 0 from the previous model to this one, so changes on the
        // old model no longer mark this row dirty. Passing null simply stops observing.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new or null model refreshes every view. The
            // listeners are not reattached, because only bit 0x40 does that.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own viewmodel property that it changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so a change reported for any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlags((LibraryDownloadTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id reported by the model into its dirty bit. Returning true tells
     * ViewDataBinding the change matters, so a rebind is requested; an unknown id returns false
     * and the views stay as they are.
     */
    private boolean updateDirtyFlags(LibraryDownloadTrackItemViewModel Viewmodel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        // thumbImageUrl
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        // enabled
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        // trackTitle
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        // artistName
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that lands while the views
            // are being updated then sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelThumbImageUrl = null;
        boolean viewmodelEnabled = false;
        java.lang.String viewmodelTrackTitle = null;
        // Read once, so every property below comes from the same model even if setViewmodel runs
        // meanwhile.
        com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackItemViewModel viewmodel = mViewmodel;
        boolean viewmodelEnabledInvert = false;
        int viewmodelEnabledViewGONEViewVISIBLE = 0;
        boolean viewmodelAdult = false;
        int viewmodelAdultViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelArtistName = null;

        // 0x7f covers bits 0 to 6: the model, its five properties and the full-refresh bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines full refresh, model and adult. With a null model adult reads false, so
            // the adult icon ends up GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewmodel.adult
                    viewmodelAdult = (viewmodel != null) ? viewmodel.isAdult() : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelAdult) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewmodel.adult ? View.VISIBLE : View.GONE
                    viewmodelAdultViewVISIBLEViewGONE = ((viewmodelAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x43 combines full refresh, model and thumbImageUrl. For example, a change of
            // thumbImageUrl alone sets only 0x2, which matches this mask and the thumbnail update
            // but none of the other masks, so no other view is touched.
            if ((dirtyFlags & 0x43L) != 0) {


                    // read viewmodel.thumbImageUrl
                    viewmodelThumbImageUrl = (viewmodel != null) ? viewmodel.getThumbImageUrl() : null;


            }
            // 0x45 combines full refresh, model and enabled. With a null model enabled reads
            // false, which shows the like-cancel view and disables the more button and both texts.
            if ((dirtyFlags & 0x45L) != 0) {


                    // read viewmodel.enabled
                    viewmodelEnabled = (viewmodel != null) ? viewmodel.isEnabled() : false;
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewmodelEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.enabled ? View.GONE : View.VISIBLE
                    viewmodelEnabledViewGONEViewVISIBLE = ((viewmodelEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !viewmodel.enabled
                    viewmodelEnabledInvert = (!viewmodelEnabled);
            }
            // 0x51 combines full refresh, model and artistName; a null model yields null text.
            if ((dirtyFlags & 0x51L) != 0) {


                    // read viewmodel.artistName
                    viewmodelArtistName = (viewmodel != null) ? viewmodel.getArtistName() : null;
            }
            // 0x49 combines full refresh, model and trackTitle; a null model yields null text.
            if ((dirtyFlags & 0x49L) != 0) {


                    // read viewmodel.trackTitle
                    viewmodelTrackTitle = (viewmodel != null) ? viewmodel.getTrackTitle() : null;
            }
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.likeCancelTouchView.setOnClickListener(cancelLikeClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
            this.itemLayout.setOnLongClickListener(itemLongClickListener);
            this.moreBtn.setOnClickListener(moreClickListener);
            this.trackThumbnailImage.setOnClickListener(thumbnailClickListener);
        }
        // When enabled is true, the like-cancel touch view is hidden and the more button, artist
        // and title are enabled; when false, the reverse. The adult icon's color filter adapter is
        // given the inverted flag, !enabled.
        if ((dirtyFlags & 0x45L) != 0) {

            this.likeCancelTouchView.setVisibility(viewmodelEnabledViewGONEViewVISIBLE);
            this.moreBtn.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, viewmodelEnabledInvert, false);
            this.trackArtist.setEnabled(viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        // The adult icon is VISIBLE only when adult is true; false or a null model makes it GONE.
        if ((dirtyFlags & 0x61L) != 0) {

            this.trackAdultIcon.setVisibility(viewmodelAdultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        // The thumbnail URL, which may be null, goes to the image adapter together with null
        // request options and the commonTrackDefaultImg theme attribute.
        if ((dirtyFlags & 0x43L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackItemViewModel viewmodel = mViewmodel;



        // With no model the long click returns false, so the event is not consumed. sourceId is
        // not checked because id 2 is the only long-click source.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            return viewmodel.onLongClickItem();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 3, 4 and 5 map to the item, thumbnail, more button and like-cancel view, matching
        // the listeners made in the constructor. A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackItemViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickItem();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackItemViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickThumbnailItem();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackItemViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickMore();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.library.subpage.downloadtrack.LibraryDownloadTrackItemViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickCancelLike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.thumbImageUrl
        flag 2 (0x4L): viewmodel.enabled
        flag 3 (0x8L): viewmodel.trackTitle
        flag 4 (0x10L): viewmodel.artistName
        flag 5 (0x20L): viewmodel.adult
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.adult ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.adult ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.enabled ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewmodel.enabled ? View.GONE : View.VISIBLE
    flag mapping end*/
}
