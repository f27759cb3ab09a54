/*
 * Fills a genre item's title from a ThemeGenre and sends taps on the item to a
 * SingleItemClickListener. The setters mark bits 0x1 (listener) and 0x2 (genre) and request a
 * rebind. executeBindings takes and clears the bits under the lock. It rewrites the title on a
 * genre change or a full rebind (mask 0x6) and attaches the click callback only on a full rebind
 * (0x4). The tap handler passes the genre held at tap time, so it sees the latest setThemeGenre
 * value even before the views are updated.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSearchThemeGenreItemBindingImpl extends ViewSearchThemeGenreItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. Slot 0 (root) and slot 1 (title) are both located through their
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener itemClickCallback;

    public ViewSearchThemeGenreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSearchThemeGenreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the title view.
        this.genreTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        itemClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Called after the callback exists, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 remains, and it matches both checks in executeBindings.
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
        // 33 and 234 are the ids the setters report through notifyPropertyChanged. Other ids
        // return false.
        if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.common.SingleItemClickListener) variable);
        }
        else if (234 == variableId) {
            setThemeGenre((com.naver.vibe.repository.model.ThemeGenre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.common.SingleItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setThemeGenre(@Nullable com.naver.vibe.repository.model.ThemeGenre ThemeGenre) {
        this.mThemeGenre = ThemeGenre;
        synchronized(this) {
            // For example, after the first pass setThemeGenre leaves 0x2. Since 0x2 & 0x6 is
            // non-zero the title is rewritten, while 0x2 & 0x4 is 0, so the listener stays as
            // already attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(234);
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
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;
        com.naver.vibe.repository.model.ThemeGenre themeGenre = mThemeGenre;
        java.lang.String themeGenreStableGenreName = null;

        // The title comes from getStableGenreName. A null genre leaves it null, which clears the
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (themeGenre != null) {
                    // read themeGenre.stableGenreName
                    themeGenreStableGenreName = themeGenre.getStableGenreName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreTitle, themeGenreStableGenreName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(itemClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;
        // themeGenre
        com.naver.vibe.repository.model.ThemeGenre themeGenre = mThemeGenre;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Without a listener the tap is ignored. The genre passed may be null.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onItemClicked(themeGenre);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): themeGenre
        flag 2 (0x4L): null
    flag mapping end*/
}
