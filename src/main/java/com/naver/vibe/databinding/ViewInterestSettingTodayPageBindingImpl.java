/*
 * Binds a CardInterestSettingViewModel to a ConstraintLayout root that holds one
 * AnimatableImageView. The image shows the model's bannerUrl, and a click on the image calls the
 * model's onClickItem. Setting the model, or a property change from it, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, reads bannerUrl once
 * and pushes it to the image. Among the methods, only invalidateAll sets bit 0x4, and that bit
 * alone attaches the click listener.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewInterestSettingTodayPageBindingImpl extends ViewInterestSettingTodayPageBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot entries.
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
    @NonNull
    private final com.naver.vibe.view.AnimatableImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // viewmodel은 CardInterestSettingViewModel 타입의 오브젝트입니다.
    // bindings 정보를 mapBindings 메소드에 전달하여 파라미터화된 뷰 bindings 배열을 가져오고
    // root tag로 view를 전달합니다.
    public ViewInterestSettingTodayPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 is the root ConstraintLayout and slot 1 is
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewInterestSettingTodayPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, as field 0, is
        // watched.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.naver.vibe.view.AnimatableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit and schedules the first pass, so the click listener is attached
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x4; executeBindings' 0x7
                // mask still treats 0x4 as a reason to re-read bannerUrl.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the listener-only bit 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except 268, so a caller can tell the variable is not part of
        // this layout.
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            // The cast throws ClassCastException if another type is passed for this id.
            setViewmodel((com.naver.vibe.ui.card.item.CardInterestSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardInterestSettingViewModel Viewmodel) {
        // Moves observation to the new model under local field 0, so its changes arrive at
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone is enough, because any bit in 0x7 makes executeBindings re-read
            // bannerUrl.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardInterestSettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (all properties) sets 0x1 and id 23 sets 0x2; both return true so a rebind
     * follows, and other ids return false with the flags unchanged.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardInterestSettingViewModel Viewmodel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bannerUrl
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the view
        // updates sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBannerUrl = null;
        com.naver.vibe.ui.card.item.CardInterestSettingViewModel viewmodel = mViewmodel;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x7 is nonzero, so bannerUrl
        // is read even though the model did not change.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no model, viewmodelBannerUrl stays null and null is passed to the image.
                if (viewmodel != null) {
                    // read viewmodel.bannerUrl
                    viewmodelBannerUrl = viewmodel.getBannerUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.mboundView1, viewmodelBannerUrl, null, 0);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.CardInterestSettingViewModel viewmodel = mViewmodel;



        // mViewmodel is copied to a local first, so a setViewmodel between the null check and the
        // call cannot swap it; a click with no model does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.bannerUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
