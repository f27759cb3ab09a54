/*
 * Binds a theme type selector item to a ConstraintLayout row. The model's label goes to the title
 * TextView, an ImageView is shown or hidden from the model's observable useYn flag, and a row
 * click calls the model's onClickItem. Two observer slots are used: slot 1 for the model and slot
 * 0 for the ObservableBoolean it holds. executeBindings re-registers slot 0 each time it reads the
 * flag. Changes OR bits into mDirtyFlags under the lock, and each pass applies only the views
 * whose masks match.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewThemeTypeItemBindingImpl extends ViewThemeTypeItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewThemeTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views (row, title, image), while the base class is told of
        // two observer slots. One count is for views, the other for observables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewThemeTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the title handed to the base class; bindings[0] and bindings[2] stay
        // private here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        final androidx.constraintlayout.widget.ConstraintLayout _boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = _boundView0;
        this.mboundView0.setTag(null);
        final android.widget.ImageView _boundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2 = _boundView2;
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xb and 0xe and is the listener test, so it refreshes every
                // view and reattaches the click listener.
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
            if (268 == variableId) {
                setViewmodel((com.naver.vibe.ui.config.theme.ThemeTypeSelectorItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.theme.ThemeTypeSelectorItemViewModel Viewmodel) {
        // The model takes slot 1 with bit 0x2, because slot 0 belongs to its useYn flag.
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
                // Slot 0 events come from the ObservableBoolean and slot 1 events from the model;
                // the casts follow the registrations made in setViewmodel and executeBindings.
                return onChangeViewmodelUseYn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.naver.vibe.ui.config.theme.ThemeTypeSelectorItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUseYn(androidx.databinding.ObservableBoolean ViewmodelUseYn, int fieldId) {
        // fieldId 0 from the flag sets 0x1, which only the visibility mask 0xb contains; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.theme.ThemeTypeSelectorItemViewModel ViewmodelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 113) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.config.theme.ThemeTypeSelectorItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelLabel = null;
        androidx.databinding.ObservableBoolean viewmodelUseYn = null;
        int viewmodelUseYnVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelUseYn = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers the model, label and rebind-all bits.
            if (((dirtyFlags & 0xeL) != 0)) {
                if (viewmodel != null) {
                    // read viewmodel.label
                    viewmodelLabel = viewmodel.getLabel();
                }
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                if (viewmodel != null) {
                    // read viewmodel.useYn
                    viewmodelUseYn = viewmodel.useYn;
                }
                // Re-registering on each pass points slot 0 at the flag object the current model
                // holds, or at null when there is none. Later set() calls on that flag then reach
                // onChangeViewmodelUseYn.
                updateRegistration(0, viewmodelUseYn);


                // A null model or a null flag leaves the value false, which hides the image.
                if (viewmodelUseYn != null) {
                    // read viewmodel.useYn.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelUseYn = viewmodelUseYn.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelUseYn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // viewmodel.useYn.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelUseYnVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelUseYn) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: useYn.set(true) leaves dirtyFlags at 0x1. 0x1 & 0xb passes, so the image
            // becomes VISIBLE, while 0x1 & 0xe is zero and the title is untouched. INVISIBLE
            // rather than GONE keeps the image's space in the layout.
            this.mboundView2.setVisibility(viewmodelUseYnVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.config.theme.ThemeTypeSelectorItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read once, so the null check and the call use the same object; sourceId is
        // not consulted because only callback 1 exists.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.useYn
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.label
        flag 3 (0x8L): rebind all
        flag 4 (0x10L): viewmodel.useYn.get() is false
        flag 5 (0x20L): viewmodel.useYn.get() is true
    flag mapping end*/
}
