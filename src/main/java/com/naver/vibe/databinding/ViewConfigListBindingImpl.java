/*
 * Binds a three-view layout to a ConfigListAndroidViewModel. The header title goes into a
 * TextView, the item list goes into a RecyclerView through BindableItemListBindingAdapter, and a
 * click on the image button reaches the header model. Setters and observer callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits together, then refreshes only the views whose masks they hit. The header model
 * and the item list are observed in local slots 0 and 1, and each is re-registered whenever it is
 * re-read.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewConfigListBindingImpl extends ViewConfigListBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewConfigListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the image button, 1 the header title TextView and 2 the
        // RecyclerView, matching the casts in the private constructor, whose super call reserves 2
        // local fields for the observed header and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewConfigListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The layout is a <merge>: its three top-level views are the roots, tagged _0 to _2.
        this(bindingComponent, root[0], mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        setRootTag(root);
    }
    private ViewConfigListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.contentsView.setTag(null);
        this.endHeaderTitle.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Comes last, once the views and the click callback exist, since the first rebind touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings (0x1f, 0x1d, 0x16, 0x10) contains it, so a full pass re-reads
                // header and items and reattaches the listener.
                mDirtyFlags = 0x10L;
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
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.ConfigListAndroidViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.ConfigListAndroidViewModel Viewmodel) {
        // The view model itself is not observed here; only its header and item list are, once
        // executeBindings reads and registers them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 lies in both 0x1d and 0x16, so a new view model re-reads header and items:
            // 0x4 & 0x1d = 0x4 and 0x4 & 0x16 = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContentDescription((com.naver.vibe.ui.config.item.ConfigHeaderModel) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderContentDescription(com.naver.vibe.ui.config.item.ConfigHeaderModel HeaderContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
            // 0x8 lies in 0x1d but not in 0x16, so this header property change refreshes the title
            // without resetting the RecyclerView items.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList Items, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and zeroing in one locked step means a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerContentDescriptionHeaderTitle = null;
        com.naver.vibe.ui.config.ConfigListAndroidViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableList itemsGetItems = null;
        com.naver.vibe.ui.config.item.ConfigHeaderModel headerContentDescriptionHeader = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.header
                    headerContentDescriptionHeader = viewmodel.getHeader();
                }
                // Called even when the read gave null, so slot 0 tracks the header just read,
                // including after a view model swap.
                updateRegistration(0, headerContentDescriptionHeader);

                if (headerContentDescriptionHeader != null) {
                    // read header.title
                    headerContentDescriptionHeaderTitle = headerContentDescriptionHeader.getTitle();
                }
            }
            // Example: an item list change sets 0x2. Since 0x2 & 0x1d is 0 the header is skipped,
            // while 0x2 & 0x16 is 0x2 so the list is re-read and rebound.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getItems()
                    itemsGetItems = viewmodel.getItems();
                }
                updateRegistration(1, itemsGetItems);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.contentsView, itemsGetItems, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endHeaderTitle, headerContentDescriptionHeaderTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidate reattaches the listener; partial passes leave it in place.
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.header != null
        boolean viewmodelHeaderBackClickItemInvoked = false;
        // viewmodel
        com.naver.vibe.ui.config.ConfigListAndroidViewModel viewmodel = mViewmodel;
        // viewmodel.header
        com.naver.vibe.ui.config.item.ConfigHeaderModel viewmodelHeaderBackClickItem = null;



        // Works on a local copy of mViewmodel so the null check and the call use one object;
        // sourceId is unused since this class creates one callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodelHeaderBackClickItem = viewmodel.getHeader();

            viewmodelHeaderBackClickItemInvoked = (viewmodelHeaderBackClickItem) != (null);
            if (viewmodelHeaderBackClickItemInvoked) {


                // The back action goes to the header model and is skipped without error when the
                // view model or its header is null.
                viewmodelHeaderBackClickItem.onBackPressed();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.header
        flag 1 (0x2L): viewmodel.getItems()
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.header property 242
        flag 4 (0x10L): null
    flag mapping end*/
}
