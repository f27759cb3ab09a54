/*
 * Binds a LineLoginUserViewModel to the login-user screen: the profile name text, a profile image
 * loaded by URL through ImageBindingAdapter, and a button whose clicks call onLogoutClicked. No
 * observable is registered (zero local fields, and onFieldChange always returns false). Views
 * refresh only when setViewModel or invalidateAll marks a dirty bit and executeBindings runs, so
 * changes inside the view model are not picked up by themselves. Bit 0x1 means a new model and 0x2
 * a full invalidation.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the button's OnClickListener can call back into
 * _internalCallbackOnClick.
 */
public class ActivityLineLoginUserBindingImpl extends ActivityLineLoginUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only border is found by id, into slot 4; slots 0 to 3 are reached through their binding
        // tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 4);
    }

    public ActivityLineLoginUserBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Five slots: the root, three tagged views and border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLineLoginUserBindingImpl(
        DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local fields, since this layout observes nothing inside the view model.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is inside the 0x3 mask, so a full invalidation also fills the name and
                // image, not just the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 267 is accepted; any other id returns false and changes nothing.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.config.account.LineLoginUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.config.account.LineLoginUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileName = null;
        java.lang.String viewModelProfileImageUrl = null;
        com.naver.vibe.ui.config.account.LineLoginUserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProfileName()
                    viewModelProfileName = viewModel.getProfileName();
                    // read viewModel.getProfileImageUrl()
                    viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.profileImage, viewModelProfileImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
            this.profileName.setText(viewModelProfileName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.naver.vibe.ui.config.account.LineLoginUserViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLogoutClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
