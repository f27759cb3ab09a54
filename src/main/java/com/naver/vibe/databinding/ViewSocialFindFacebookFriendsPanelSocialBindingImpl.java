/*
 * Binds a root ConstraintLayout that includes the base panel layout, and forwards its viewmodel to
 * the included ViewSocialFindFacebookFriendsPanelBaseBinding. This outer binding keeps two dirty
 * bits, 0x1 for the viewmodel and 0x2 for the initial pass. Either bit makes executeBindings pass
 * the viewmodel down, and every pass then runs the child's pending bindings through
 * executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the
 * child so both stay in step. Property-level changes are not handled here, because the child
 * observes the viewmodel itself once it has been handed over.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewSocialFindFacebookFriendsPanelSocialBindingImpl extends ViewSocialFindFacebookFriendsPanelSocialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 includes the base layout, whose binding is placed in slot 1 of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_social_find_facebook_friends_panel_base"},
            new int[] {1},
            new int[] {R.layout.view_social_find_facebook_friends_panel_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelBaseBinding baseBinding;

    public ViewSocialFindFacebookFriendsPanelSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root ConstraintLayout and 1 holds the included base binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSocialFindFacebookFriendsPanelSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.baseBinding = (com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelBaseBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.baseBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since its listeners and texts are set only on its own
        // initial pass.
        baseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts, because this binding runs it in executeBindingsOn.
        if (baseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel Viewmodel) {
        // Observing here rebinds this level on whole-object changes (fieldId 0); the child gets
        // its own registration when the viewmodel is forwarded to it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle owner.
        baseBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Specific property ids return false here because the child's own observation handles
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a fieldId 0 change sets 0x1, so the same viewmodel is set on the child
            // again; that marks the child's viewmodel bit, and the child re-reads its viewmodel
            // properties.
            baseBinding.setViewmodel(viewmodel);
        }
        // Runs on every pass, so changes the child picked up through its own observation are
        // applied here too.
        executeBindingsOn(baseBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
