/*
 * Shows one keyword in a row and reports taps on the row. setString and setClickListener record
 * bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings clears the bits under the
 * lock. It attaches the row click callback only on a full rebind (0x4) and writes the text when
 * the string changed or on a full rebind (mask 0x5). A tap reaches _internalCallbackOnClick, which
 * passes the current keyword to the listener if one is set.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSearchRecentlyKeywordItemBindingImpl extends ViewSearchRecentlyKeywordItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; both views are located through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView keywordText;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener itemClickCallback;

    public ViewSearchRecentlyKeywordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: 0 is the root layout and 1 is the keyword text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSearchRecentlyKeywordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keywordText = (android.widget.TextView) bindings[1];
        this.keywordText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is built, so the first binding pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which satisfies both masks in executeBindings, so everything
                // is rewritten.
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
        // 219 and 33 are the ids the two setters pass to notifyPropertyChanged. Any other id is
        // rejected with false.
        if (219 == variableId) {
            setString((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.common.SingleItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setString(@Nullable java.lang.String String) {
        this.mString = String;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.common.SingleItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings. The listener is read at tap time,
            // so no view has to change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String string = mString;
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;

        // For example, the first pass has flags 0x4, so both blocks run. A later setString leaves
        // 0x1, so only the text is rewritten.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordText, string);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // string
        java.lang.String string = mString;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;

        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // The keyword sent is mString at tap time. A row given a new string therefore reports the
        // new one even before executeBindings runs.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onItemClicked(string);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): string
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
