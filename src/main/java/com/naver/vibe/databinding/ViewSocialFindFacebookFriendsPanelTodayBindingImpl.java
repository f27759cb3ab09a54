/*
 * Binds the today variant of the find-friends panel layout, which is a root ConstraintLayout that
 * holds one included base panel. The included panel's own binding gets the same view model.
 * setViewmodel stores the model, registers it as local field 0 and marks bit 0x1 dirty, while
 * invalidateAll marks bit 0x2 and also invalidates the included binding. executeBindings then
 * hands the view model to the included binding when either bit is set, and runs that binding's
 * pending work in the same pass.
 */
package com.naver.vibe.databinding;

import android.view.View;

public class ViewSocialFindFacebookFriendsPanelTodayBindingImpl extends ViewSocialFindFacebookFriendsPanelTodayBinding {

    /**
     * Include table: the view at binding index 0 (the root) holds one include of the base panel
     * layout, and that include's binding lands at index 1. The size 2 matches the two slots passed
     * to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_social_find_facebook_friends_panel_base"},
            new int[] {1},
            new int[] {com.naver.vibe.R.layout.view_social_find_facebook_friends_panel_base});
        // No view is looked up by id here; both slots come from the include table and the root.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // included layouts
    private final com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelBaseBinding mboundView1;

    public ViewSocialFindFacebookFriendsPanelTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a two-element array: index 0 is the root
        // ConstraintLayout and index 1 is the included base binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSocialFindFacebookFriendsPanelTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setViewmodel uses for
        // the view model at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelBaseBinding) bindings[1];
        // Marking the included binding as contained makes its rebind requests go through this
        // parent binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // live view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2 set, so the first executeBindings pushes the view model, even a
        // null one, into the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated as well, or its
        // views would refresh only when the view model changes.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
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
        // Moves the change observer from any earlier model to this one under local field 0, so
        // whole-object notifications reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id 268 is the same one setVariable accepts, so observers of this binding's viewmodel
        // property are told of the new value.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes lifecycle-aware sources with the same
        // owner.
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
            // Only a whole-object change (fieldId 0) marks the flag; any other field id returns
            // false, since this binding reads no single property of the model.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.social.item.SocialFindFacebookFriendsPanelViewModel viewmodel = mViewmodel;
        // 0x3 is the view-model bit 0x1 plus the invalidate-all bit 0x2. For example, after
        // setViewmodel the flags are 0x1, 0x1 & 0x3 is nonzero, so the model is passed down.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView1.setViewmodel(viewmodel);
        }
        // Runs the included binding's pending bindings now, inside this pass, even when none of
        // this binding's flags were set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
