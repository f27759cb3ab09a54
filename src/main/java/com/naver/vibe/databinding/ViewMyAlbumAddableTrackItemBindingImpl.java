/*
 * Keeps the addable-track row views in step with a MyAlbumAddableTrackItemViewModel by recording
 * which properties changed in a bit mask and redrawing only the views they feed. setViewmodel and
 * onFieldChange set bits in mDirtyFlags under the object lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the mask, reads only the getters it needs,
 * then pushes the values into the views. Clicks on the root row go through one OnClickListener
 * that calls back into _internalCallbackOnClick. The flag mapping at the end of the class is the
 * key to every mask used here.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMyAlbumAddableTrackItemBindingImpl extends ViewMyAlbumAddableTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Passes 6 as the view count to mapBindings, matching bindings indices 0 through 5 that the
     * private constructor reads.
     */
    public ViewMyAlbumAddableTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMyAlbumAddableTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, which setViewmodel
        // registers at slot 0. Array slots follow the layout rather than the parameter order, for
        // example addBtn is bindings[5] and albumThumbnailImage is bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then tags the root
        // with this binding.
        this.addBtn.setTag(null);
        this.albumThumbnailImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings fills all views and
        // attaches the listener even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, and 0x80 alone is enough because every
                // update test in executeBindings includes it, for example 0xa1 & 0x80 is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.myalbum.MyAlbumAddableTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.myalbum.MyAlbumAddableTrackItemViewModel Viewmodel) {
        // Moves the property observer to the new model at local slot 0, so its notifications reach
        // onFieldChange; a null model just drops the observer.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks a model swap and is part of every update mask except the listener-only
            // 0x80, so all data views refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewmodel variable changed before the rebind
        // is scheduled.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.end.myalbum.MyAlbumAddableTrackItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.myalbum.MyAlbumAddableTrackItemViewModel Viewmodel, int fieldId) {
        // Field id 0 means every property changed, so it sets the same bit as a model swap. Each
        // other recognised id sets the single bit the flag mapping gives one property, and
        // returning true has the library schedule a rebind.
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
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unrecognised field ids return false, so changes to properties this row does not show
        // cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelThumbImageUrl = null;
        int viewmodelAdultViewVISIBLEGONE = 0;
        boolean viewmodelSelected = false;
        com.naver.vibe.ui.end.myalbum.MyAlbumAddableTrackItemViewModel viewmodel = mViewmodel;
        boolean viewmodelAdult = false;
        java.lang.String viewmodelArtistName = null;
        java.lang.String viewmodelTrackTitle = null;
        boolean viewmodelEnabled = false;

        // 0xff covers bits 0 through 7; bits 8 and 9 only record the adult branch taken below and
        // never start a read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is model, isAdult and all-bindings. Example: if only isSelected changed, the
            // mask is 0x40, 0x40 & 0xa1 is 0, so isAdult is not read and the badge is left as it
            // was.
            if ((dirtyFlags & 0xa1L) != 0) {
                // With no model the default false stands, so the adult badge ends up GONE.
                if (viewmodel != null) {
                        // read viewmodel.isAdult()
                        viewmodelAdult = viewmodel.isAdult();
                }
                // Records the branch in the local mask, 0x200 for adult and 0x100 otherwise,
                // matching flags 9 and 8 of the mapping.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewmodelAdult) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // the adult badge is only shown for adult tracks
                    viewmodelAdultViewVISIBLEGONE = ((viewmodelAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each remaining read is skipped for a null model, leaving the null or false default,
            // which is still written to the views below and replaces values from the previous
            // model.
            if ((dirtyFlags & 0x85L) != 0 && viewmodel != null) {

                    // read viewmodel.getThumbImageUrl()
                    viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
            }
            if ((dirtyFlags & 0x83L) != 0 && viewmodel != null) {

                    // read viewmodel.isEnabled()
                    viewmodelEnabled = viewmodel.isEnabled();
            }
            if ((dirtyFlags & 0x89L) != 0 && viewmodel != null) {

                    // read viewmodel.getTrackTitle()
                    viewmodelTrackTitle = viewmodel.getTrackTitle();
            }
            if ((dirtyFlags & 0x91L) != 0 && viewmodel != null) {

                    // read viewmodel.getArtistName()
                    viewmodelArtistName = viewmodel.getArtistName();
            }
            if ((dirtyFlags & 0xc1L) != 0 && viewmodel != null) {

                    // read viewmodel.isSelected()
                    viewmodelSelected = viewmodel.isSelected();
            }
        }
        // View writes test the same masks outside the read block, so a null model still pushes its
        // defaults.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows the selection state on the add button through the app's adapter.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.addBtn, viewmodelSelected);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // A null URL is passed through as well, together with no RequestOptions and the
            // commonTrackDefaultImg attribute.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.albumThumbnailImage, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, com.naver.vibe.R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Enables or disables the whole row; with no model the default false disables it.
            this.mboundView0.setEnabled(viewmodelEnabled);
        }
        // The listener is attached only on a full rebind, since mCallback1 never changes and the
        // model is looked up when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.trackAdultIcon.setVisibility(viewmodelAdultViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewmodelJavaLangObjectNull = false;
        // A click with no model is ignored; the local copy keeps the null check and the call on
        // the same object.
        com.naver.vibe.ui.end.myalbum.MyAlbumAddableTrackItemViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.isEnabled()
        flag 2 (0x4L): viewmodel.getThumbImageUrl()
        flag 3 (0x8L): viewmodel.getTrackTitle()
        flag 4 (0x10L): viewmodel.getArtistName()
        flag 5 (0x20L): viewmodel.isAdult()
        flag 6 (0x40L): viewmodel.isSelected()
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): viewmodel.isAdult() is false
        flag 9 (0x200L): viewmodel.isAdult() is true
    flag mapping end*/
}
