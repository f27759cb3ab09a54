/*
 * Binds one Genre to a layout made of a ConstraintLayout root and a title TextView. The genre's
 * stable name goes into the TextView, and a click on the root passes the current genre to the
 * SingleItemClickListener. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes the bits and reapplies only the views they affect. The click handler
 * reads both fields when the click happens.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSearchGenreItemBindingImpl extends ViewSearchGenreItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
    // dirty bits: 0x1 clickListener, 0x2 genre, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSearchGenreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of mapped views: index 0 is the root and index 1 is the title. No
        // includes or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSearchGenreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.genreTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Must come after the fields are assigned, because it schedules a rebind that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 4 instead of OR-ing it in. 4 matches both the 0x6 and the 0x4 masks, so
                // the title and the click listener are both applied.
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
        // Ids other than the listener's and the genre's return false, so the caller knows this
        // layout lacks that variable.
        boolean variableSet = true;
        // 33: clickListener
        if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.common.SingleItemClickListener) variable);
        }
        // 80: genre
        else if (80 == variableId) {
            setGenre((com.naver.vibe.repository.model.Genre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.common.SingleItemClickListener ClickListener) {
        // The 0x1 bit matches no mask in executeBindings. A new listener changes no view and is
        // picked up by the click handler's own read.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setGenre(@Nullable com.naver.vibe.repository.model.Genre Genre) {
        // The 0x2 bit is in 0x6, so the next pass reads the genre name again.
        this.mGenre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running during the pass sets
        // its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;
        java.lang.String genreStableGenreName = null;
        com.naver.vibe.repository.model.Genre genre = mGenre;

        // For example, after only setGenre, dirtyFlags is 2. 2 & 6 is nonzero, so the name is read
        // and shown; 2 & 4 is zero, so the click listener is not attached again. A null genre
        // shows null text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (genre != null) {
                    // read genre.stableGenreName
                    genreStableGenreName = genre.getStableGenreName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreTitle, genreStableGenreName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the initial binding, because the callback object never changes.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;
        // genre
        com.naver.vibe.repository.model.Genre genre = mGenre;



        // A null listener makes the click do nothing. A null genre is still passed on.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemClicked(genre);
        }
    }
}
