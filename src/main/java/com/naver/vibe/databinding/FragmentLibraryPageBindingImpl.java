/*
 * Binds the library page layout to a LibraryPageViewModel. The content area is shown or hidden by
 * the view model's isLoggedIn flag, and the error-handling and header view models go to the two
 * included child bindings. The coordinator's top padding is set through the
 * FullScreenComponentBindingAdapter held by the binding component. Setters and field-change
 * callbacks only OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Observables read during binding are re-registered in slots 0 to 2, so their later changes call
 * back into onFieldChange, and the included bindings are invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;

/**
 * Concrete binding for FragmentLibraryPageBinding; it adds private references to the root and
 * coordinator views, which are not passed to the superclass constructor.
 */
public class FragmentLibraryPageBindingImpl extends FragmentLibraryPageBinding  {

    /**
     * Tells mapBindings where the included layouts go: the error-handling layout inside the view
     * at index 1 lands in slot 5, and the header layout inside the view at index 2 lands in slot
     * 4, out of 12 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 6 to 11, the slots the constructor casts to app bar, child
     * container, line, tab layout, toolbar and pager.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_handling"},
            new int[] {5},
            new int[] {R.layout.view_error_handling});
        sIncludes.setIncludes(2, 
            new String[] {"view_header_library"},
            new int[] {4},
            new int[] {R.layout.view_header_library});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.library_view_pager, 10);
        sViewsWithIds.put(R.id.child_fragment_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1 of the bindings array; executeBindings sets its top padding from window insets.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    /**
     * mapBindings walks the inflated tree under root and returns the 12-slot array, indexed as in
     * sIncludes and sViewsWithIds, which the private constructor unpacks.
     */
    public FragmentLibraryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable slots, the same as cases 0 to 5 in onFieldChange; the
        // array entries are cast in the order the superclass constructor lists its fields.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[5]
            , (com.naver.vibe.databinding.ViewHeaderLibraryBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.view.View) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Fails at construction when no binding component was given, because executeBindings calls
        // getFullScreenComponentBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Marks both included bindings as contained in this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.errorHandlingView);
        setContainedBinding(this.headerView);
        // Clears the binding tags that mapBindings used to find these views.
        this.layoutAppbarContents.setTag(null);
        this.layoutContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);
        // Stores this binding as a tag on root, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Schedules the first full bind; invalidateAll also replaces the all-ones starting value
        // of mDirtyFlags with 0x80.
        invalidateAll();
    }

    /**
     * Sets only 0x80, which is part of every mask executeBindings tests (0xc7, 0xc1, 0xc2, 0xc4
     * and 0x90), so the next pass refreshes every binding; the included bindings are invalidated
     * too so they rebind their own views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        headerView.invalidateAll();
        errorHandlingView.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included binding still has bits to apply; the lock guards
     * only the read of mDirtyFlags.
     */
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
        if (errorHandlingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 268 is accepted and routed to setViewmodel; any other id leaves the binding
     * untouched and returns false, so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.LibraryPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40, which lies in 0xc1, 0xc2 and 0xc4 but not in 0x90, so a new view model refreshes
     * the error view, header and content visibility without reapplying the top padding. Null is
     * accepted; the reads in executeBindings then give null and false.
     */
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.LibraryPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration; each handler marks its bit only when
     * fieldId is 0, the id for a change to the whole object, and returns false for any other field
     * so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onChangeLibraryHeaderViewModel((com.naver.vibe.ui.common.LibraryHeaderViewModel) object, fieldId);
            case 2 :
                return onChangeIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewHeaderLibrary((com.naver.vibe.databinding.ViewHeaderLibraryBinding) object, fieldId);
            case 4 :
                return onChangeWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 5 :
                return onChangeViewErrorHandling((com.naver.vibe.databinding.ViewErrorHandlingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLibraryHeaderViewModel(com.naver.vibe.ui.common.LibraryHeaderViewModel LibraryHeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the isLoggedIn flag; its bit 0x4 is in 0xc7 and 0xc4, so a toggle re-reads the
     * flag and updates only the content visibility.
     */
    private boolean onChangeIsLoggedIn(androidx.databinding.ObservableBoolean IsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHeaderLibrary(com.naver.vibe.databinding.ViewHeaderLibraryBinding ViewHeaderLibrary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindowInsetsTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsetsTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewErrorHandling(com.naver.vibe.databinding.ViewErrorHandlingBinding ViewErrorHandling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsLoggedInViewVisible = 0;
        com.naver.vibe.ui.common.LibraryHeaderViewModel viewmodelTopHeaderViewModel = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        com.naver.vibe.ui.library.LibraryPageViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsLoggedIn = null;
        boolean viewmodelIsLoggedInGet = false;

        // 0xc7 is 0x80, 0x40, 0x4, 0x2 and 0x1 together; the window-inset bit 0x10 needs no view
        // model reads, so it is tested only further down.
        if ((dirtyFlags & 0xc7L) != 0) {


            // Each block reads one view model field only when the view model is non-null and
            // leaves null otherwise.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel
                    com.naver.vibe.ui.library.LibraryPageViewModel viewmodel_ = viewmodel;
                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);


                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel_.errorHandlingViewModel;
                    }
                    // Moves the slot 0 observer to the current error-handling view model; a null
                    // value drops the old registration, so a replaced object no longer triggers
                    // rebinds.
                    updateRegistration(0, viewmodelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewmodel != null
                        boolean viewmodelJavaLangObjectNull = false;
                        // read viewmodel
                        com.naver.vibe.ui.library.LibraryPageViewModel viewmodel_ = viewmodel;
                        // read viewmodel != null
                        viewmodelJavaLangObjectNull = (viewmodel) != (null);


                        if (viewmodelJavaLangObjectNull) {


                            // read viewmodel.topHeaderViewModel
                            viewmodelTopHeaderViewModel = viewmodel_.topHeaderViewModel;
                        }
                        updateRegistration(1, viewmodelTopHeaderViewModel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel
                    com.naver.vibe.ui.library.LibraryPageViewModel viewmodel_ = viewmodel;
                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);


                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.isLoggedIn
                        viewmodelIsLoggedIn = viewmodel_.isLoggedIn;
                    }


                    // Registers the flag itself in slot 2 before reading it, so a later set() on
                    // that ObservableBoolean reaches onChangeIsLoggedIn.
                    updateRegistration(2, viewmodelIsLoggedIn);


                    // A null view model or a null flag leaves the value false, which maps to GONE;
                    // isLoggedIn holding true gives VISIBLE.
                    if (viewmodelIsLoggedIn != null) {
                        // read viewmodel.isLoggedIn.get()
                        viewmodelIsLoggedInGet = viewmodelIsLoggedIn.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelIsLoggedInGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewmodel.isLoggedIn.get() ? View.VISIBLE : View.GONE
                    viewmodelIsLoggedInViewVisible = viewmodelIsLoggedInGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The included bindings get their view models here, before executeBindingsOn below, so
        // they bind with the values from this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.errorHandlingView.setViewmodel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.headerView.setViewmodel(viewmodelTopHeaderViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.layoutContent.setVisibility(viewmodelIsLoggedInViewVisible);
        }
        // 0x90 is 0x80 or 0x10, so the padding is set on a full invalidation or when slot 4
        // reports a change, always with a default transformer from WindowInsetsTransformerFactory.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.coordinatorRoot, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        // Applies the pending bindings of the included layouts in the same pass, after their view
        // models were set above.
        executeBindingsOn(headerView);
        executeBindingsOn(errorHandlingView);
    }
    // dirty flags: 0x1 errorHandlingViewModel, 0x2 topHeaderViewModel, 0x4 isLoggedIn,
    // 0x8 headerView, 0x10 window insets transformer, 0x20 errorHandlingView,
    // 0x40 viewmodel, 0x80 everything, 0x100 / 0x200 isLoggedIn false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
