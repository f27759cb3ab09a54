/*
 * Keeps a row in step with a ContentExtraItemViewModel; the row has a content text, an
 * emoji-capable extra text and an arrow image. It uses a dirty-bit scheme: setViewmodel sets 0x1,
 * a contentExtra change sets 0x2 and invalidateAll sets 0x4. executeBindings takes those bits
 * under the lock and refreshes only the matching views. The arrow is found by id alone and is
 * never bound to data. Row clicks go through listener source 1 to the view model's onClickItem.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewConfigContentExtraItemBindingImpl extends ViewConfigContentExtraItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has no binding expression, so it is found through its id and placed at index 3
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewConfigContentExtraItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size: the root, the content text, the extra text and the
        // arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConfigContentExtraItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            );
        // Only the data-bound views get their tags cleared; the arrow, found by id, is left
        // untouched.
        this.content.setTag(null);
        this.contentExtra.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets just 0x4. That bit falls inside the 0x5, 0x7 and listener masks, so
        // the first pass fills both texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.item.ContentExtraItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.item.ContentExtraItemViewModel Viewmodel) {
        // Moves the change listener in slot 0 to the new view model, so its notifications reach
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 matches every mask except the listener's 0x4, so a new view model refreshes both
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.config.item.ContentExtraItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0 (all properties) and the contentExtra id set a bit and return true; any other id
     * returns false, and no rebind follows.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.config.item.ContentExtraItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // viewmodel.contentExtra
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
        // Snapshot and reset happen under one lock, so a change during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelContentExtraEmpty = false;
        java.lang.String viewmodelContent = null;
        // Holds View.GONE when contentExtra is empty and View.VISIBLE otherwise.
        int viewmodelContentExtraEmptyViewViewGONEViewViewVISIBLE = 0;
        java.lang.String viewmodelContentExtra = null;
        com.naver.vibe.ui.config.item.ContentExtraItemViewModel viewmodel = mViewmodel;

        // Content needs 0x5 (new view model or full invalidate), while contentExtra is read
        // whenever any of the three bits is set, including its own 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x5L) != 0) && (viewmodel != null)) {
                    // read viewmodel.content
                    viewmodelContent = viewmodel.getContent();
            }
            // A null view model leaves contentExtra null, which counts as empty below.
            if (viewmodel != null) {
                    // read viewmodel.contentExtra
                    viewmodelContentExtra = viewmodel.getContentExtra();
            }


                    // read TextUtils.isEmpty(viewmodel.contentExtra)
                    viewmodelContentExtraEmpty = android.text.TextUtils.isEmpty(viewmodelContentExtra);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewmodelContentExtraEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read TextUtils.isEmpty(viewmodel.contentExtra) ? View.GONE : View.VISIBLE
                    viewmodelContentExtraEmptyViewViewGONEViewViewVISIBLE = viewmodelContentExtraEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewmodelContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentExtra, viewmodelContentExtra);
            // Example: contentExtra null or "" gives isEmpty true, so View.GONE is passed to
            // setAnimatedVisibility; "New" passes View.VISIBLE.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.contentExtra, viewmodelContentExtraEmptyViewViewGONEViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate; the view model to notify is read when the click
            // happens.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.config.item.ContentExtraItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.contentExtra
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewmodel.contentExtra) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(viewmodel.contentExtra) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
