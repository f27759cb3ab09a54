/*
 * Binds the friend-finding screen's view model to its views through bit flags in mDirtyFlags.
 * Setting the view model, or a change to its observed title, marks bits and requests a rebind.
 * executeBindings then reads the title, moves its observer onto the current title field and sets
 * the title on the included header binding. When invalidated, it also applies top padding to the
 * root through the binding component's full-screen adapter. The included header is invalidated,
 * given the lifecycle owner and flushed together with this binding.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;

public class FragmentFindFacebookFriendsBindingImpl extends FragmentFindFacebookFriendsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root in 0, the header include in 1, and the list, found by
        // id, in 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_simple_header"},
            new int[] {1},
            new int[] {R.layout.view_simple_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_recycler_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFindFacebookFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFindFacebookFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.naver.vibe.databinding.ViewSimpleHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // This is checked at construction because executeBindings calls
        // getFullScreenComponentBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the single invalidate-all bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks of executeBindings (0x19 and 0x14), so the next pass
                // recomputes everything. It replaces any bits that were pending.
                mDirtyFlags = 0x10L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the id that setViewmodel notifies with. Other ids return false without storing
        // anything.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.SocialFacebookFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.SocialFacebookFriendsViewModel viewmodel) {
        // Assigned before bit 0x8 is raised so the pass reads it. With null, the header title
        // becomes null.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes viewmodel.title, slot 1 the header binding and slot 2 the insets
        // transformer. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.naver.vibe.databinding.ViewSimpleHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> viewmodelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so each title change sets 0x1, which lies in
        // mask 0x19.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.naver.vibe.databinding.ViewSimpleHeaderBinding HeaderView, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWindowInsetsTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer viewmodelWindowInsetsTransformer, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive mid-pass schedule
        // their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGet = null;
        com.naver.vibe.ui.social.SocialFacebookFriendsViewModel viewmodel = mViewmodel;
        com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer viewmodelWindowInsetsTransformer = null;

        // 0x19 is invalidate-all, viewmodel or title. For example, after setViewmodel the flags
        // are 0x8, and 0x8 & 0x19 = 0x8, so the title is read again. A lone header change (0x2)
        // matches neither mask.
        if ((dirtyFlags & 0x19L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Observes the current title field and drops any earlier one. A null value
                    // leaves slot 0 unobserved.
                    updateRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
        }
        // This uses the same mask as the read, so the header gets the value just read. That value
        // is null when the view model or its title is null.
        if ((dirtyFlags & 0x19L) != 0) {

            this.headerView.setTitle(viewmodelTitleGet);
        }
        // 0x14 is invalidate-all or the insets bit, so a new view model alone (0x8) does not
        // reapply padding.
        if ((dirtyFlags & 0x14L) != 0) {

                viewmodelWindowInsetsTransformer = com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault();

                this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.mboundView0, viewmodelWindowInsetsTransformer);
        }
        // The header binding applies its own pending bits after receiving the title.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): headerView
        flag 2 (0x4L): window insets transformer
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
