/*
 * Binds a station card view model to a layout made of a root ConstraintLayout, an image and a name
 * TextView. Property changes on the view model set bits in mDirtyFlags: 0x1 for the whole view
 * model, 0x2 for wideMode and 0x4 for thumbImageUrl. invalidateAll sets 0x8, which also wires the
 * click listener. executeBindings copies and clears those bits under the lock, calls only the
 * getters the bits select, then pushes the values to the views. Clicks on the root reach
 * _internalCallbackOnClick, which forwards to the view model's onClickItem when one is set.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewStationBindingImpl extends ViewStationBinding  implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is found by id at index 3 of the bindings array, which is where the
        // private constructor reads it before passing it to the base class.
        sViewsWithIds.put(R.id.bottom_margin_guide, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ViewStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array that mapBindings fills: root at 0, image at 1,
        // station name at 2 and guideline at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the only one, and setViewmodel
        // uses it to register the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.naver.vibe.view.AnimatableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapBindings has found the views, their tags are reset to null; setRootTag then
        // marks the root as belonging to this binding.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stationName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the invalidate bit and schedules the first
        // bind, which fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone selects every branch, because each mask
                // tested in executeBindings (0xf, 0xb, 0xd, 0x9, 0x8) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings zeroes the flags, and again
            // after any later change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: viewmodel variable id
        if (268 == variableId) {
            // Any other id returns false, so a caller can tell the variable does not belong to
            // this layout; an object that is not a CardStationViewModel fails the cast.
            setViewmodel((com.naver.vibe.ui.card.item.CardStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardStationViewModel Viewmodel) {
        // Observes the new view model in slot 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is part of every per-property mask, so replacing the view model makes
            // executeBindings reread all its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewmodelFieldChanged((com.naver.vibe.ui.card.item.CardStationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for property ids this layout reads, which signals that a rebind is needed;
     * any other id leaves the flags unchanged.
     */
    private boolean onViewmodelFieldChanged(com.naver.vibe.ui.card.item.CardStationViewModel ViewmodelObj, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 278: wideMode
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 237: thumbImageUrl
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the same lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.card.item.CardStationViewModel viewmodel = mViewmodel;
        float viewmodelWideModeViewmodelIsWideModeThumbSizeForMedium = 0f;
        java.lang.String viewmodelStationName = null;
        java.lang.String viewmodelThumbImageUrl = null;
        int viewmodelAiDjStationVISIBLEGONE = 0;
        boolean viewmodelWideMode = false;
        boolean viewmodelAiDjStation = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers view model, wideMode and invalidate. For example, a wideMode change sets
            // 0x2; since 0x2 & 0xb != 0 the width is recomputed, while 0x2 & 0xd == 0 leaves the
            // image untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewmodel.wideMode
                    viewmodelWideMode = ((viewmodel != null) ? viewmodel.isWideMode() : false);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewmodelWideMode) {
                            // 0x80 and 0x40 only record which branch of the width choice was
                            // taken; no later test reads them.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.wideMode ? thumbnail_size_wide : thumbnail_size_medium
                    viewmodelWideModeViewmodelIsWideModeThumbSizeForMedium = ((viewmodelWideMode) ? (mboundView0.getResources().getDimension(R.dimen.thumbnail_size_wide)) : (mboundView0.getResources().getDimension(R.dimen.thumbnail_size_medium)));
            }
            // 0xd covers view model, thumbImageUrl and invalidate.
            if ((dirtyFlags & 0xdL) != 0) {



                    // read viewmodel.thumbImageUrl
                    viewmodelThumbImageUrl = ((viewmodel != null) ? viewmodel.getThumbImageUrl() : null);
            }
            // 0x9 covers only the view model and invalidate bits. stationName and aiDjStation have
            // no property ids in onViewmodelFieldChanged, so they refresh only when the view model
            // is replaced, property 0 fires, or everything is invalidated.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read viewmodel.stationName
                    viewmodelStationName = ((viewmodel != null) ? viewmodel.getStationName() : null);
                    // read viewmodel.aiDjStation
                    viewmodelAiDjStation = ((viewmodel != null) ? viewmodel.isAiDjStation() : false);
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewmodelAiDjStation) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewmodel.aiDjStation ? View.VISIBLE : View.GONE
                    viewmodelAiDjStationVISIBLEGONE = ((viewmodelAiDjStation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // No request options are given; the theme attribute R.attr.commonAlbumDefaultImg is
            // handed to the adapter, and the URL is null when no view model is set.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.image, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonAlbumDefaultImg
            );
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes once it is created, so it is attached only on a full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The same dimension is passed as both width arguments; with no view model, wideMode
            // reads false and the medium size is used.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidth(this.mboundView0, viewmodelWideModeViewmodelIsWideModeThumbSizeForMedium, viewmodelWideModeViewmodelIsWideModeThumbSizeForMedium, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, viewmodelStationName);
            // The name is shown only for AI DJ stations and is GONE otherwise, including when no
            // view model is set.
            this.stationName.setVisibility(viewmodelAiDjStationVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.CardStationViewModel viewmodel = mViewmodel;


        // When no view model is set, a click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
