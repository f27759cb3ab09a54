/*
 * Binds the lyrics header row to a LyricsHeaderViewModel, showing its title in title and its
 * artist name in subtitle. setViewmodel and onChangeViewmodel set dirty bits under the object's
 * lock and request a rebind. executeBindings then takes and clears the bits and sets both texts in
 * one step. Only a new model, a BR._all notification or invalidateAll causes an update; changes to
 * single properties are not acted on.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LyricsHeaderItemBindingImpl extends LyricsHeaderItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LyricsHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 the root ConstraintLayout, slot 1 the title and
        // slot 2 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LyricsHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; with the model bit 0x1 it forms the mask 0x3
                // tested in executeBindings.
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
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.more.LyricsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.more.LyricsHeaderViewModel Viewmodel) {
        // Registers the model at observed slot 0, so its notifications reach onFieldChange; null
        // drops the previous registration.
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
                return onChangeViewmodel((com.naver.vibe.ui.end.more.LyricsHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.more.LyricsHeaderViewModel Viewmodel, int fieldId) {
        // Any field id other than BR._all returns false, so a single property change leaves both
        // texts as they are until the model is set again.
        if (fieldId == com.naver.vibe.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes arriving during the pass set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelArtistName = null;
        com.naver.vibe.ui.end.more.LyricsHeaderViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model both strings stay null, and both text views are set from
                    // those null values.
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                        // read viewmodel.artistName
                        viewmodelArtistName = viewmodel.getArtistName();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewmodelArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
