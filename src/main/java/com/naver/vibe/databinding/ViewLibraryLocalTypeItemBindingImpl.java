/*
 * Binds a local-media type row to a LibraryMediaLocalTypeItemViewModel. The type title and type
 * number come from the model's ObservableField<String> values, and a click on the row calls the
 * model's onClickItem. The model and each of its two fields are observed in their own slots: slot
 * 0 is typeTitle, slot 1 is typeNumber and slot 2 is the model. Each slot has its own dirty bit,
 * 0x1, 0x2 and 0x4, and 0x8 means a full refresh. executeBindings re-reads a field, re-subscribes
 * to it and sets its text only when that field, the model or a full refresh is dirty.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

public class ViewLibraryLocalTypeItemBindingImpl extends ViewLibraryLocalTypeItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only more_btn is located by id, in slot 3. The two text views are found through binding
        // tags in slots 1 and 2, and the root is in slot 0.
        sViewsWithIds.put(R.id.more_btn, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewLibraryLocalTypeItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, type title, type number and more button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLibraryLocalTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are observed: typeTitle (0), typeNumber (1) and the view model (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views get their tags cleared. moreBtn was found by id, so it
        // carries no binding tag.
        this.typeNumber.setTag(null);
        this.typeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. The next pass re-reads both fields and attaches the row click
                // listener.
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
            setViewmodel((com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypeItemViewModel Viewmodel) {
        // The model uses slot 2 and bit 0x4 here, because slots 0 and 1 are used by its two
        // observable fields.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observed slot's change to its own handler, which sets that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onTypeTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTypeNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewmodelChanged((com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTypeTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewmodelTypeTitle, int fieldId) {
        switch (fieldId) {
            // A change event from the typeTitle field marks only 0x1, so only the title text is
            // refreshed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTypeNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewmodelTypeNumber, int fieldId) {
        switch (fieldId) {
            // A change event from the typeNumber field marks only 0x2, so only the number text is
            // refreshed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewmodelChanged(com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypeItemViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelTypeTitle = null;
        com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypeItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTypeNumber = null;
        java.lang.String viewmodelTypeTitleGet = null;
        java.lang.String viewmodelTypeNumberGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the title is re-read after its field changes, the
            // model changes or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.typeTitle
                    viewmodelTypeTitle = viewmodel.typeTitle;
                }
                // Re-registers slot 0 with whatever field object the current model holds, so a
                // model swap moves observation to the new field. With no model this is null, which
                // stops observing.
                updateRegistration(0, viewmodelTypeTitle);


                if (viewmodelTypeTitle != null) {
                    // read viewmodel.typeTitle.get()
                    viewmodelTypeTitleGet = viewmodelTypeTitle.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together. For example, typeNumber.set(...) sets 0x2; 0x2 &
            // 0xe is nonzero, so the number is re-read, while 0x2 & 0xd is 0, so the title is left
            // alone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.typeNumber
                    viewmodelTypeNumber = viewmodel.typeNumber;
                }
                // Re-registers slot 1 with the current model's typeNumber field, or clears it when
                // there is none.
                updateRegistration(1, viewmodelTypeNumber);


                if (viewmodelTypeNumber != null) {
                    // read viewmodel.typeNumber.get()
                    viewmodelTypeNumberGet = viewmodelTypeNumber.get();
                }
            }
        }
        // The click listener never depends on the model, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the typeNumber read, so a null model or null field leaves the
            // value null and the text view is set with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNumber, viewmodelTypeNumberGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTitle, viewmodelTypeTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.library.subpage.medialocal.LibraryMediaLocalTypeItemViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click that arrives while no model is set does nothing.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.typeTitle
        flag 1 (0x2L): viewmodel.typeNumber
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
