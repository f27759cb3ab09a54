/*
 * Binds the "add playlist" row, a LinearLayout root holding a guide image, to a
 * LibraryPlaylistAddViewModel. A click on the root calls the model's onClickItem. mDirtyFlags uses
 * 0x1 for the model and 0x2 for a full refresh, and executeBindings only ever acts on the
 * full-refresh bit to attach the listener. The click callback reads mViewmodel when the click
 * happens, so swapping the model needs no view update.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

public class ViewLibraryMyPlaylistAddBindingImpl extends ViewLibraryMyPlaylistAddBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // guide_view is located by id and goes in slot 1; the root LinearLayout is slot 0.
        sViewsWithIds.put(R.id.guide_view, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewLibraryMyPlaylistAddBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[2] with the root and the guide view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLibraryMyPlaylistAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the full-refresh bit, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with just the full-refresh bit.
                mDirtyFlags = 0x2L;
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
        // 268 is the id this binding uses for its viewmodel variable, matching the
        // notifyPropertyChanged call in setViewmodel. Other ids return false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistAddViewModel Viewmodel) {
        // Moves observation in slot 0 to the new model; null only stops observing.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewmodelChanged((com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistAddViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewmodelChanged(com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistAddViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the model dirty, and any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means changes that arrive during the
            // pass schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistAddViewModel viewmodel = mViewmodel;
        // A model change (0x1) leaves the listener untouched, since the listener does not depend
        // on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistAddViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click while no model is set is ignored.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
