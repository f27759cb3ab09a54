/*
 * Keeps an image-stream screen's index label, count label and root padding in step with an
 * ImageStreamsViewModel. Changes arrive in two ways: through setViewModel, or through listeners on
 * the model's two ObservableField<String> values. Each path only ORs a bit into mDirtyFlags under
 * the object lock and then requests a rebind. executeBindings later takes and clears those bits in
 * one step and updates only the views whose mask overlaps them. While doing so it re-registers
 * listeners on whatever observables the current model exposes. The binding component must supply
 * FullScreenComponentBindingAdapter, because the padding step calls it.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class FragmentImageStreamsBindingImpl extends FragmentImageStreamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 5 of the array that mapBindings fills; slot 0 is the root, and
     * slots 1 and 2 are found through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings gets 6 slots, one for each view slot 0 to 5, and the private constructor then
     * casts each slot to its view type.
     */
    public FragmentImageStreamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentImageStreamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.naver.vibe.view.SwipeViewPager) bindings[3]
            );
        // Checked here so that a missing component fails at construction rather than later in
        // executeBindings, which calls mBindingComponent.getFullScreenComponentBindingAdapter().
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        // Clears the tags that mapBindings used to locate these views.
        this.count.setTag(null);
        this.index.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of all three masks in executeBindings
                // (0x1a, 0x1c and 0x11), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded by the setter or the field listeners has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 267 belongs to this layout; any other id returns false, so the caller
        // knows nothing was set.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.player.image.ImageStreamsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.player.image.ImageStreamsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x1a and 0x1c, so a new model refreshes the index and count
            // texts and moves their listeners to the new model's fields. The padding mask 0x11
            // does not include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The return value tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTransformerChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onIndexChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTotalCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTransformerChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer object, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends. Any other
        // field id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalCountChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and clearing under the lock means a change flagged while the views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentIndexGet = null;
        com.naver.vibe.player.image.ImageStreamsViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentIndex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCount = null;

        // Example: if only currentIndex changed, dirtyFlags is 0x2. 0x2 & 0x1a is 0x2, so the
        // index text is rebound, while 0x2 & 0x1c and 0x2 & 0x11 are both 0, so count and padding
        // are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentIndex
                    viewModelCurrentIndex = viewModel.currentIndex;
                }
                // Registers slot 1 on the current model's field and drops the previous
                // registration. With a null model the slot is cleared and the index text becomes
                // null.
                updateRegistration(1, viewModelCurrentIndex);


                if (viewModelCurrentIndex != null) {
                    // read viewModel.currentIndex.get()
                    viewModelCurrentIndexGet = viewModelCurrentIndex.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.totalCount;
                }
                updateRegistration(2, viewModelTotalCount);


                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.get()
                    viewModelTotalCountGet = viewModelTotalCount.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // count shows totalCount and index shows currentIndex; each gets null text when the
            // model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModelTotalCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, viewModelCurrentIndexGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The padding uses a fresh default transformer from WindowInsetsTransformerFactory,
            // not a registered field, and runs when the invalidate-all bit or the transformer bit
            // is set.
            mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.rootLayout, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): transformer
        flag 1 (0x2L): viewModel.currentIndex
        flag 2 (0x4L): viewModel.totalCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
