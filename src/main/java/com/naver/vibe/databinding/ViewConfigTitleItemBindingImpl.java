/*
 * Keeps a config title row in step with a TitleItemViewModel: the title text, the button's
 * visibility, and an enabled state shared by the row, the title and the question-mark button.
 * Setter calls and the view model's property notifications set bits in mDirtyFlags.
 * executeBindings then clears them and updates only the views whose mask matches. The first pass
 * after invalidateAll also attaches the click callback, and a click forwards to
 * onClickQuestionMark on the current view model.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.config.ConfigBindingAdapter;
import com.naver.vibe.ui.config.item.TitleItemViewModel;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;

public class ViewConfigTitleItemBindingImpl extends ViewConfigTitleItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its binding tag: slot 0 is the root, slot 1
     * the title and slot 2 the button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback14;

    public ViewConfigTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix which of the three mapped slots feeds each superclass field.
     */
    private ViewConfigTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.btnQuestionMark.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 is the first-pass bit and is part of every value mask below (0x13, 0x15, 0x19), so a
     * full invalidate refreshes all views and attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only id 268, the view model; any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            setViewmodel((TitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TitleItemViewModel Viewmodel) {
        // Re-targets observer slot 0 to the new object, so notifications from the old one no
        // longer arrive.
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
                return onChangeViewmodel((TitleItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits: 0 to 0x1, 67 (enabled) to 0x2, 242 (title) to 0x4, 275
     * (question-mark visibility) to 0x8. Unknown ids return false, so no rebind is requested.
     */
    private boolean onChangeViewmodel(TitleItemViewModel Viewmodel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // enabled
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // question mark visibility
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set while the views are updating survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults apply: no title text, and false for both enabled
        // and visibility.
        boolean viewmodelVisibleQuestionMark = false;
        String viewmodelTitle = null;
        boolean viewmodelIsEnabled = false;
        TitleItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x15 is 0x10|0x4|0x1; a title notification alone (0x4), for example, reads only
                // the title and skips the other two getters.
                if ((dirtyFlags & 0x15L) != 0 && viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                if ((dirtyFlags & 0x19L) != 0 && viewmodel != null) {
                    // read viewmodel.visibleQuestionMark
                    viewmodelVisibleQuestionMark = viewmodel.isVisibleQuestionMark();
                }
                if ((dirtyFlags & 0x13L) != 0 && viewmodel != null) {
                    // read viewmodel.isEnabled
                    viewmodelIsEnabled = viewmodel.isEnabled();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnQuestionMark.setOnClickListener(mCallback14);
        }
        // The enabled state goes to three views: the root through CommonViewBindingAdapter, and
        // the title and button through ConfigBindingAdapter.
        if ((dirtyFlags & 0x13L) != 0) {
            ConfigBindingAdapter.setEnabled(this.btnQuestionMark, viewmodelIsEnabled);
            CommonViewBindingAdapter.setEnabled(this.mboundView0, viewmodelIsEnabled);
            ConfigBindingAdapter.setEnabled(this.title, viewmodelIsEnabled);
        }
        // 0x19 is 0x10|0x8|0x1, so visibility updates only on the first pass, for a new view model
        // or on its own notification.
        if ((dirtyFlags & 0x19L) != 0) {
            CommonViewBindingAdapter.setVisibility(this.btnQuestionMark, viewmodelVisibleQuestionMark);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    /**
     * Reads mViewmodel once into a local; sourceId is ignored because this is the only click
     * callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TitleItemViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onClickQuestionMark();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
