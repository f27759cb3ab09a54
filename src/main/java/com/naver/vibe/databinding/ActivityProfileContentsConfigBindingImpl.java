/*
 * Shows SocialContentsConfigViewModel.title in the header text. Setting the model, or a change in
 * the title ObservableField, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * clears the bits under the lock, rereads the field, moves the slot-0 observer onto it and sets
 * the text from title.get(). The list, save and back views are mapped but get no data from this
 * class.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.config.SocialContentsConfigViewModel;

public class ActivityProfileContentsConfigBindingImpl extends ActivityProfileContentsConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline, back button, save button and item list are found by id at slots 2 to 5;
        // slot 1 is the header title and slot 0 the root.
        sViewsWithIds.put(R.id.header_area_guide, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.save_btn, 4);
        sViewsWithIds.put(R.id.config_item_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileContentsConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, and the private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileContentsConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which holds viewmodel.title. headerTitle
        // comes from slot 1 and the item list from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the header title and the root have their tags reset.
        this.headerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so that the first executeBindings sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough, because the only mask tested is 0x7.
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
        // Only variable id 268 is known here; any other id returns false and leaves state alone.
        if (268 == variableId) {
            setViewmodel((SocialContentsConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SocialContentsConfigViewModel Viewmodel) {
        // Bit 0x2 makes the title be reread from the new model; with a null model the header text
        // is set from null.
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
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // fieldId 0 is a change of the ObservableField's value and sets 0x1.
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
        com.naver.vibe.ui.social.config.SocialContentsConfigViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.title
                viewmodelTitle = viewmodel.title;
            }
            updateRegistration(0, viewmodelTitle);


            // If the model or its title field is null, viewmodelTitleGet stays null and null is
            // passed to setText.
            if (viewmodelTitle != null) {
                // read viewmodel.title.get()
                viewmodelTitleGet = viewmodelTitle.get();
            }
        }
        // This uses the same mask as the read above, so the header text is rewritten on every
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewmodelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
