/*
 * Binds a two-option layout to an UpNextAddToNextConfigItemViewModel. Two clickable areas forward
 * taps to the view model, and two indicator images show which option is active. Setting the view
 * model, or a change in its isPlayAfterAddMode ObservableBoolean, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, re-reads the boolean,
 * re-registers it as local field 0 and applies visibility to both indicators. Click listeners are
 * attached on the full-invalidation pass, and each one calls _internalCallbackOnClick with a
 * source id that picks the view model method to run.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

public class ViewConfigUpNextAddToNextBindingImpl extends ViewConfigUpNextAddToNextBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions still get slots in the bindings array:
        // the guidelines at 5–7 and the tutorial images at 8–9, which go to the superclass
        // constructor as its public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guide, 5);
        sViewsWithIds.put(R.id.right_guide, 6);
        sViewsWithIds.put(R.id.half_guide, 7);
        sViewsWithIds.put(R.id.tutorial_image_1, 8);
        sViewsWithIds.put(R.id.tutorial_image_2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mPlayAfterAddIndicator;
    @NonNull
    private final android.widget.ImageView mPlayNewIndicator;
    // listeners
    private final android.view.View.OnClickListener mAddToNewClickListener;
    private final android.view.View.OnClickListener mAddToNextClickListener;

    public ViewConfigUpNextAddToNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, indices 0–4 for tagged
        // views and 5–9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewConfigUpNextAddToNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the isPlayAfterAddMode
        // ObservableBoolean and slot 1 for the view model itself.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // mapBindings locates these views by their tags; once the views are found, the tags are
        // cleared.
        this.layoutAddToNew.setTag(null);
        this.layoutAddToNext.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPlayAfterAddIndicator = (android.widget.ImageView) bindings[3];
        this.mPlayAfterAddIndicator.setTag(null);
        this.mPlayNewIndicator = (android.widget.ImageView) bindings[4];
        this.mPlayNewIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mAddToNewClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mAddToNextClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, so executeBindings attaches the click listeners and sets the
        // indicator visibility.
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
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.item.UpNextAddToNextConfigItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.item.UpNextAddToNextConfigItemViewModel Viewmodel) {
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
                return onPlayAfterAddModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelFieldChanged((com.naver.vibe.ui.config.item.UpNextAddToNextConfigItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onPlayAfterAddModeChanged(androidx.databinding.ObservableBoolean PlayAfterAddMode, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean reports on set, marks bit
        // 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.naver.vibe.ui.config.item.UpNextAddToNextConfigItemViewModel ViewModelField, int fieldId) {
        // The view model counts as changed only on BR._all; notifications for its specific
        // properties do not trigger a rebind here.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelIsPlayAfterAddMode = null;
        boolean viewmodelIsPlayAfterAddModeJavaLangBooleanFalse = false;
        boolean viewmodelIsPlayAfterAddModeJavaLangBooleanTrue = false;
        com.naver.vibe.ui.config.item.UpNextAddToNextConfigItemViewModel viewmodel = mViewmodel;

        // Any of bits 0x1, 0x2 or 0x4 means the boolean must be re-read. For example, setViewmodel
        // leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isPlayAfterAddMode
                    viewmodelIsPlayAfterAddMode = viewmodel.isPlayAfterAddMode();
                }
                // Re-registering local field 0 moves the listener to the ObservableBoolean the
                // current view model returns; it passes null when no view model is set.
                updateRegistration(0, viewmodelIsPlayAfterAddMode);

                if (viewmodelIsPlayAfterAddMode != null) {
                    // read viewmodel.isPlayAfterAddMode.get()
                    viewmodelIsPlayAfterAddModeJavaLangBooleanTrue = viewmodelIsPlayAfterAddMode.get();
                }

                // read !viewmodel.isPlayAfterAddMode.get()
                viewmodelIsPlayAfterAddModeJavaLangBooleanFalse = !viewmodelIsPlayAfterAddModeJavaLangBooleanTrue;
        }
        // Listeners are set only when the full-refresh bit 0x4 is present, because the listener
        // objects are created once in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutAddToNew.setOnClickListener(mAddToNewClickListener);
            this.layoutAddToNext.setOnClickListener(mAddToNextClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two indicators always receive opposite booleans.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.mPlayAfterAddIndicator, viewmodelIsPlayAfterAddModeJavaLangBooleanTrue);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.mPlayNewIndicator, viewmodelIsPlayAfterAddModeJavaLangBooleanFalse);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch (sourceId) {
            case 1: {
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.config.item.UpNextAddToNextConfigItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickPlayAfterAdd();
                }
                break;
            }
            case 2: {
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.config.item.UpNextAddToNextConfigItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickPlayNew();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
