/*
 * Binds one lyric line: the layout's root TextView shows the sentence of a
 * LyricsSentenceItemViewModel. setViewmodel and onChangeViewmodel set dirty bits under the
 * object's lock and request a rebind. executeBindings then takes and clears the bits and, when the
 * model bit or the full-rebind bit is set, writes the sentence into the view. Only a new model, a
 * BR._all notification or invalidateAll causes an update.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LyricsItemBindingImpl extends LyricsItemBinding {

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
    private final android.widget.TextView mboundView0;

    public LyricsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings fills a single slot holding the root
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LyricsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests it together with the model bit
                // 0x1 as the mask 0x3.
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
            setViewmodel((com.naver.vibe.ui.end.more.LyricsSentenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.more.LyricsSentenceItemViewModel Viewmodel) {
        // Observes the model at slot 0; setting null drops the previous registration.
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
                return onChangeViewmodel((com.naver.vibe.ui.end.more.LyricsSentenceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.more.LyricsSentenceItemViewModel Viewmodel, int fieldId) {
        // Other field ids return false, so a changed sentence alone is not shown until BR._all
        // fires or the model is set again.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSentence = null;
        com.naver.vibe.ui.end.more.LyricsSentenceItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model the sentence stays null, and the text view is set from
                    // that null value.
                    if (viewmodel != null) {
                        // read viewmodel.sentence
                        viewmodelSentence = viewmodel.getSentence();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewmodelSentence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
