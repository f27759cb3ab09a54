/*
 * Keeps the config page in step with its view model. setViewmodel marks flag 0x1, and a change to
 * the observed configItemViewModels list marks 0x2. executeBindings then rereads the list,
 * registers it as observed field 0 and hands it to the RecyclerView. The continue button gets its
 * shared click callback only on a full rebind (0x4). Clicks come back through
 * _internalCallbackOnClick, which reads the view model current at click time.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

/**
 * Binds the social settings page: the config rows come from viewmodel.configItemViewModels and
 * the continue button saves the choices through viewmodel.saveAndContinue().
 */
public class SocialInitConfigPageBindingImpl extends SocialInitConfigPageBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions; their numbers are slots in the bindings array after 0
        // for the root and 1 and 2 for the button and list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.header_area_guide, 4);
        sViewsWithIds.put(R.id.bottom_area_guide, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SocialInitConfigPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two bound views and the three id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SocialInitConfigPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, taken by the configItemViewModels list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.btnContinue.setTag(null);
        this.configItemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; because executeBindings tests 0x7, it also refreshes
                // the list as well as setting the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.naver.vibe.ui.social.init.SocialInitConfigPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.social.init.SocialInitConfigPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps bits already pending, so a list change and a new view model before one pass
            // are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings.
                return onChangeViewmodelConfigItemViewModels((androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelConfigItemViewModels(androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> ViewmodelConfigItemViewModels, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> viewmodelConfigItemViewModels = null;
        com.naver.vibe.ui.social.init.SocialInitConfigPageViewModel viewmodel = mViewmodel;

        // Any of the three bits rereads the list, e.g. a new view model (0x1) must replace a list
        // that may belong to the old one.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.configItemViewModels
                viewmodelConfigItemViewModels = viewmodel.configItemViewModels;
            }
            // Moves the observation to the current list; when the list or view model is null, the
            // earlier list is no longer observed.
            updateRegistration(0, viewmodelConfigItemViewModels);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The three trailing arguments are null, so only the item list comes from the view
            // model; a null list is passed as is.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.configItemList, viewmodelConfigItemViewModels, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so it is attached only on the full rebind.
            this.btnContinue.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.social.init.SocialInitConfigPageViewModel viewmodel = mViewmodel;
        // The view model was read once into a local so the null check and the call use the same
        // instance; with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                if (viewmodel != null) {
                    viewmodel.saveAndContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodelConfigItemViewModels
        flag 2 (0x4L): null
    flag mapping end*/
}
