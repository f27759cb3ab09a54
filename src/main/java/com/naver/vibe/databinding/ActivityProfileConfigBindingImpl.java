/*
 * Keeps the profile settings RecyclerView filled from
 * SocialProfileConfigViewModel.configItemViewModels. Setting the model, or a change in that
 * observable list, ORs a bit into mDirtyFlags and requests a rebind. executeBindings clears the
 * bits under the lock, rereads the list field, moves the slot-0 observer onto it and hands it to
 * the list adapter. Every bit lies in mask 0x7, so any change reruns the whole binding.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.config.SocialProfileConfigViewModel;

public class ActivityProfileConfigBindingImpl extends ActivityProfileConfigBinding {

    /**
     * There are no included layouts. The guideline, back button and header title are found by id
     * at slots 2, 3 and 4, while slots 1 and 0 hold the list and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_area_guide, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.header_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a five-slot array, and the private constructor unpacks it by index.
     */
    public ActivityProfileConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: slot 0 holds viewmodel.configItemViewModels.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the list and the root have their tags reset. This class binds no data to the back
        // button, guideline or header title.
        this.configItemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so that the first executeBindings fills the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough, because the only mask
                // executeBindings tests is 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending; it uses the same lock as the setters and the list
        // callback.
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
        // Only variable id 268 is known here; any other id returns false and leaves state alone.
        if (268 == variableId) {
            setViewmodel((SocialProfileConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SocialProfileConfigViewModel Viewmodel) {
        // Bit 0x2 forces the list to be reread from the new model; a null model sends a null list
        // to the adapter.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelConfigItemViewModels((androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelConfigItemViewModels(androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> ViewmodelConfigItemViewModels, int fieldId) {
        // fieldId 0 is a change to the list itself and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // schedules the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.social.config.SocialProfileConfigViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> viewmodelConfigItemViewModels = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The list is read from the public field, not from a getter, and the slot-0 observer
            // then moves to whichever list that field holds.
            if (viewmodel != null) {
                // read viewmodel.configItemViewModels
                viewmodelConfigItemViewModels = viewmodel.configItemViewModels;
            }
            updateRegistration(0, viewmodelConfigItemViewModels);
        }
        // This uses the same mask as the read above, so the adapter receives the list on every
        // pass, with null for the remaining three arguments.
        if ((dirtyFlags & 0x7L) != 0) {

            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.configItemList, viewmodelConfigItemViewModels, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.configItemViewModels
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
