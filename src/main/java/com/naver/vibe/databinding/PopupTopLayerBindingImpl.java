/*
 * Keeps the popup_top_layer views in step with a TopLayerViewModel, using a bit mask of dirty
 * flags. Bit 0x2 marks the view model as replaced, 0x4 marks a change to one of its fields, 0x1
 * marks an inset change and 0x8 means rebind everything. Setters and observer callbacks OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears the mask in one step and updates only the views whose masks overlap it. The content text
 * follows 0xe and the root's top padding follows 0x9.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.R;
import com.naver.vibe.ui.dialog.TopLayerViewModel;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

public class PopupTopLayerBindingImpl extends PopupTopLayerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views found by id rather than by binding tag; btn_close goes to slot 2 of the
        // bindings array, after the root (0) and the content view (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PopupTopLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views (indices 0 to 2) out of the inflated hierarchy before the private
        // constructor casts them into their fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupTopLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves observer slots 0 and 1, which onFieldChange routes to
        // onWindowInsetsChanged and onViewModelChanged.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        // Checks that a binding component was supplied, because executeBindings calls
        // getFullScreenComponentBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Clears the tag that mapBindings used to locate the view, so the view's tag is left free.
        this.content.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first binding pass fills both the text and the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already overlaps every mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Only id 268 is accepted; any other id returns false so the caller knows the variable was
        // not stored. Setting it also fires notifyPropertyChanged with the same id.
        if (268 == variableId) {
            setViewmodel((TopLayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TopLayerViewModel Viewmodel) {
        // Slot 1 now observes the new view model, so its later change events arrive in
        // onViewModelChanged.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWindowInsetsChanged((WindowInsetsTransformer) object, fieldId);
            // Reached for the view model registered in slot 1. Slot 0 handles
            // WindowInsetsTransformer changes.
            case 1 :
                return onViewModelChanged((TopLayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onWindowInsetsChanged(WindowInsetsTransformer ViewModelWindowInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(TopLayerViewModel ViewModel, int fieldId) {
        // A field id of 0 is treated like a full replacement (0x2); id 40 sets 0x4. Both bits are
        // covered by mask 0xe, so either one resets the content text and neither one touches the
        // padding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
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
            // Reading and clearing under one lock means a flag set during the pass is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopLayerViewModel viewModel = mViewmodel;
        CharSequence viewModelContent = null;

        // Mask 0xe = 0x2|0x4|0x8. For example, after setViewmodel the mask is 0x2 and 0x2 & 0xe is
        // nonzero, so the text is reset. If the view model is null, the text is set to null.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.content, viewModelContent);
        }
        // Mask 0x9 = 0x1|0x8. After setViewmodel alone, 0x2 & 0x9 = 0, so the padding is not
        // recomputed; only an inset change or invalidateAll applies it.
        if ((dirtyFlags & 0x9L) != 0) {
            FullScreenComponentBindingAdapter fullScreenComponentBindingAdapter = this.mBindingComponent.getFullScreenComponentBindingAdapter();
            fullScreenComponentBindingAdapter.setPaddingTop(this.rootLayout,
                    WindowInsetsTransformerFactory.createAdditional(this.rootLayout.getResources()
                    .getDimension(R.dimen.end_popup_top_layer_padding)));
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
