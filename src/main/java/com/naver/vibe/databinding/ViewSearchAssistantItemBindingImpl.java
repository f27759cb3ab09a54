/*
 * Binds one search assistant item to a layout made of a ConstraintLayout root and a single
 * TextView. The item's title is shown in the TextView, and a click on the root passes the current
 * item to the click listener. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes the bits and reapplies only the views they affect. The click
 * handler reads the listener and item when the click happens, not when the views were bound.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSearchAssistantItemBindingImpl extends ViewSearchAssistantItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty bits: 0x1 clickListener, 0x2 item, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSearchAssistantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of mapped views: index 0 is the root layout and index 1 is the
        // title. With both static tables null, there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSearchAssistantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // This must run after every final field is assigned, because it schedules a rebind that
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 4 instead of OR-ing it in, which drops any pending listener or item bit.
                // Both masks in executeBindings (0x6 and 0x4) match 4, so every view is rebound.
                mDirtyFlags = 4L;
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
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        // 33: clickListener
        if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.search.SearchAssistantItemClickListener) variable);
        }
        // 108: item
        else if (108 == variableId) {
            setItem((com.naver.vibe.ui.search.SearchAssistantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.search.SearchAssistantItemClickListener ClickListener) {
        // The 0x1 bit it sets matches none of the masks in executeBindings. A new listener
        // therefore changes no view and only takes effect through the click handler, which reads
        // the field.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.naver.vibe.ui.search.SearchAssistantItem Item) {
        // The 0x2 bit matches the 0x6 mask, so the next pass rereads the title.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during the rest of
        // this pass sets its bit again and gets another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.search.SearchAssistantItemClickListener clickListener = mClickListener;
        com.naver.vibe.ui.search.SearchAssistantItem item = mItem;
        java.lang.CharSequence androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;

        // For example, after only setItem, dirtyFlags is 2. 2 & 6 is nonzero, so the title is read
        // and set; 2 & 4 is zero, so the click listener is not attached again. A null item sets
        // the text to null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.title
            androidxDatabindingViewDataBindingSafeUnboxItemTitle = (item != null) ? item.getTitle() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the initial binding. The callback object never changes; only the
            // listener and item it reads do.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.naver.vibe.ui.search.SearchAssistantItemClickListener clickListener = mClickListener;
        // item
        com.naver.vibe.ui.search.SearchAssistantItem item = mItem;



        // With a null listener the click does nothing. The item is passed even if it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemClicked(item);
        }
    }
}
