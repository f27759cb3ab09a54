/*
 * Binds the today-last variant of the find-friends panel layout: a root ConstraintLayout with one
 * included base panel that receives the same view model. Setting the model registers it as local
 * field 0 and raises bit 0x1, and invalidateAll raises bit 0x2 and also invalidates the included
 * binding. When either bit is set, executeBindings passes the model down to the included binding.
 * It then runs that binding's pending work at once, so one pass refreshes both levels.
 */
package com.naver.vibe.databinding;

import android.view.View;

public class ViewSocialFindFacebookFriendsPanelTodayLastBindingImpl extends ViewSocialFindFacebookFriendsPanelTodayLastBinding {

    /**
     * Says that binding index 0 (the root) contains one include of the base panel layout, with its
     * binding stored at index 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_social_find_facebook_friends_panel_base"},
            new int[] {1},
            new int[] {com.naver.vibe.R.layout.view_social_find_facebook_friends_panel_base});
        // No id-based lookups are needed, because both slots come from the root and the include
        // table.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // included layouts
    private final com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelBaseBinding mboundView1;

    public ViewSocialFindFacebookFriendsPanelTodayLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: the root ConstraintLayout at index 0 and the
        // included base binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSocialFindFacebookFriendsPanelTodayLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used by setViewmodel for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelBaseBinding) bindings[1];
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tag from the root after it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the 0x2 bit, so the first pass forwards the model, even a null one, to the
        // included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding tracks its own dirty bits, so it is invalidated separately to make
        // its views rebind in the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts here, because executeBindings runs it through
        // executeBindingsOn.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 268: variable id of viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel Viewmodel) {
        // Replaces the observer registration for local field 0, so the old model stops notifying
        // and the new one does.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewmodel property, id 268, that it has a new value.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so its lifecycle-aware sources
        // follow this screen's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel Viewmodel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only a whole-object change (fieldId 0) is handled; other ids return false because no
            // single property is read here.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change made during this pass sets bits
            // for a later pass rather than being dropped.
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel viewmodel = mViewmodel;
        // Either bit triggers the hand-off. For example, invalidateAll leaves 0x2, and 0x2 & 0x3 =
        // 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView1.setViewmodel(viewmodel);
        }
        // Executes the included binding's pending bindings within this pass, whether or not this
        // binding had dirty bits.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
