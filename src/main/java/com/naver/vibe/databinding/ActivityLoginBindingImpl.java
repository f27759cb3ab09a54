/*
 * Binds the login screen layout. The constructor looks up the root ConstraintLayout and three
 * id-tagged views and hands them to the base binding class: a pager, its tab indicator and a login
 * text view. It holds one variable, a LineLoginViewModel, set through setVariable or setViewModel.
 * executeBindings never reads that model and only clears the dirty flag that invalidateAll set.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.naver.vibe.R;
import com.naver.vibe.login.LineLoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // array needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_pager, 1);
        sViewsWithIds.put(R.id.pager_indicator, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // Starts non-zero so that the first rebind runs
    private long mDirtyFlags = -1L;


    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views in those slots, and the private constructor
        // below casts them into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag ties root to this binding; invalidateAll then
        // queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
        // Only id 267 is accepted; any other id returns false, so the caller learns the variable
        // is not part of this layout.
        if (267 == variableId) {
            setViewModel((LineLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LineLoginViewModel ViewModel) {
        // Stores the model only; it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
