/*
 * Binds the social user item's root so that a click calls onClickItem on the current viewmodel.
 * Setting the viewmodel, or any whole-object change, marks bit 0x1. executeBindings acts only on
 * the initial-binding bit 0x2 and attaches the listener once. The callback reads mViewmodel at
 * click time, so swapping viewmodels needs no view update.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.social.item.SocialFindUserItemViewModel;

public class ViewFindSocialUserBindingImpl extends ViewFindSocialUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps add_btn and add_btn_icon to binding slots 1 and 2. mapBindings finds these views by
        // id and they become addBtn and addBtnIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_btn, 1);
        sViewsWithIds.put(R.id.add_btn_icon, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mItemClickCallback;

    public ViewFindSocialUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two image views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFindSocialUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the viewmodel under id 0, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            ,(ImageView) bindings[1]
            ,(ImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new OnClickListener(this, 1);
        // Sets only bit 0x2, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Assigning rather than OR-ing is enough here, since 0x2 is the only bit executeBindings
        // acts on.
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
            setViewmodel((SocialFindUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SocialFindUserItemViewModel Viewmodel) {
        // Observes the new viewmodel under local field id 0, in place of any earlier one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the viewmodel bit and requests a rebind. No view reads the viewmodel, so that
            // pass changes nothing visible.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewmodelChanged((SocialFindUserItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewmodelChanged(SocialFindUserItemViewModel Viewmodel, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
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
        // Copies and clears the flags under the lock, so bits set during this pass trigger another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only the initial-binding bit does work; a pass caused by bit 0x1 alone leaves the views
        // as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.rootLayout.setOnClickListener(mItemClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SocialFindUserItemViewModel viewModel = mViewmodel;


        boolean viewModelJavaLangObjectNull = false;



        // A null viewmodel makes the click a no-op, and sourceId is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
