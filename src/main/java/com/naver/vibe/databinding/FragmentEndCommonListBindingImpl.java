/*
 * Binds the common list layout to four view models. Three of the setters register their object for
 * change callbacks, and every setter or callback sets one bit in mDirtyFlags. executeBindings
 * copies and clears those bits, reads from the list config only the paddings whose bits are set,
 * and applies them. It also applies the toolbar view model, the included layout's error view
 * model, a top-inset adapter on the root and the paged list on the recycler view. The constructor
 * ends with invalidateAll so that the first pass sets everything.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;

public class FragmentEndCommonListBindingImpl extends FragmentEndCommonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mboundView3;
    /**
     * Bits are 0x1 toolbar, 0x2 error, 0x4 local field 2, 0x8 list config, 0x10 paged list,
     * 0x20/0x40/0x80/0x100 for list config field ids 145/148/146/144, and 0x200 a full rebind. It
     * starts at -1 until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 the toolbar, 2 the recycler view and 3 the included error
        // binding under the root. sViewsWithIds is null because no view is mapped by a plain id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[] {"view_error_handling"},
                new int[] {3},
                new int[] {R.layout.view_error_handling});
        sViewsWithIds = null;
    }

    public FragmentEndCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEndCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
                , (com.naver.vibe.ui.toolbar.CommonToolbar) bindings[1]
                , (com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView) bindings[2]
                );
        // Fails early when no component is supplied, because executeBindings reaches the
        // full-screen adapter through it.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        this.commonToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.trackListRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask tested in executeBindings, so a single pass redoes all
                // bindings.
                mDirtyFlags = 0x200L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids are accepted. Any other id leaves variableSet false.
        if (245 == variableId) {
            setToolbarViewModel((com.naver.vibe.ui.toolbar.ToolbarViewModel) variable);
        }
        else if (70 == variableId) {
            setErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) variable);
        }
        else if (123 == variableId) {
            setListConfigViewModel((com.naver.vibe.ui.list.ListConfigViewModel) variable);
        }
        else if (150 == variableId) {
            setPagedListViewModel((com.naver.vibe.ui.list.paged.PagedListViewModel<com.naver.vibe.ui.common.ItemViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.naver.vibe.ui.toolbar.ToolbarViewModel ToolbarViewModel) {
        // Registers before storing, so slot 0 stops observing the old object and starts observing
        // the new one, or nothing when it is null.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setErrorHandlingViewModel(@Nullable com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel) {
        updateRegistration(1, ErrorHandlingViewModel);
        this.mErrorHandlingViewModel = ErrorHandlingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setListConfigViewModel(@Nullable com.naver.vibe.ui.list.ListConfigViewModel ListConfigViewModel) {
        updateRegistration(3, ListConfigViewModel);
        this.mListConfigViewModel = ListConfigViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setPagedListViewModel(@Nullable com.naver.vibe.ui.list.paged.PagedListViewModel<com.naver.vibe.ui.common.ItemViewModel> PagedListViewModel) {
        // The paged list view model is not registered. Only another call to this setter (bit 0x10)
        // or a full rebind re-runs bindPagedListViewModel.
        this.mPagedListViewModel = PagedListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true requests a rebind. Any slot outside 0 to 3 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel((com.naver.vibe.ui.toolbar.ToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 2 :
                return onChangeWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onChangeListConfigViewModel((com.naver.vibe.ui.list.ListConfigViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(com.naver.vibe.ui.toolbar.ToolbarViewModel ToolbarViewModel, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindowInsetsTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsetsTransformer, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListConfigViewModel(com.naver.vibe.ui.list.ListConfigViewModel ListConfigViewModel, int fieldId) {
        // Each listed field id sets its own bit, so only the matching padding is re-read. Example:
        // id 148 sets 0x40, only the 0x248 tests pass, and only the top padding is read and
        // applied.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set during this pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel = mErrorHandlingViewModel;
        com.naver.vibe.ui.list.ListConfigViewModel listConfigViewModel = mListConfigViewModel;
        int listConfigViewModelPaddingRight = 0;
        int listConfigViewModelPaddingLeft = 0;
        int listConfigViewModelPaddingTop = 0;
        int listConfigViewModelPaddingBottom = 0;
        com.naver.vibe.ui.list.paged.PagedListViewModel<com.naver.vibe.ui.common.ItemViewModel> pagedListViewModel = mPagedListViewModel;

        // 0x3e8 is the union of the four padding masks. Each mask is the full-rebind bit, plus 0x8
        // for a replaced list config, plus that padding's own field bit.
        if ((dirtyFlags & 0x3e8L) != 0) {


                // With a null list config the paddings stay 0, so a full rebind without a config
                // sets all four to 0.
                if ((dirtyFlags & 0x288L) != 0 && listConfigViewModel != null) {
                        // read listConfigViewModel.getPaddingRight()
                        listConfigViewModelPaddingRight = listConfigViewModel.getPaddingRight();
                }


                if ((dirtyFlags & 0x228L) != 0 && listConfigViewModel != null) {
                        // read listConfigViewModel.getPaddingLeft()
                        listConfigViewModelPaddingLeft = listConfigViewModel.getPaddingLeft();
                }


                if ((dirtyFlags & 0x248L) != 0 && listConfigViewModel != null) {
                        // read listConfigViewModel.getPaddingTop()
                        listConfigViewModelPaddingTop = listConfigViewModel.getPaddingTop();
                }


                if ((dirtyFlags & 0x308L) != 0 && listConfigViewModel != null) {
                        // read listConfigViewModel.getPaddingBottom()
                        listConfigViewModelPaddingBottom = listConfigViewModel.getPaddingBottom();
                }
        }
        if ((dirtyFlags & 0x201L) != 0) {

                this.commonToolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // Pads the root from the top with the default transformer, on a full rebind or a
                // local field 2 change.
                this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.mboundView0, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x202L) != 0) {

                this.mboundView3.setViewmodel(errorHandlingViewModel);
        }
        if ((dirtyFlags & 0x228L) != 0) {

                // The left value is applied as start padding, and the right value below as end
                // padding.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.trackListRecyclerView, listConfigViewModelPaddingLeft);
        }
        if ((dirtyFlags & 0x248L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.trackListRecyclerView, listConfigViewModelPaddingTop);
        }
        if ((dirtyFlags & 0x288L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.trackListRecyclerView, listConfigViewModelPaddingRight);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.trackListRecyclerView, listConfigViewModelPaddingBottom);
        }
        if ((dirtyFlags & 0x210L) != 0) {

                // Runs for a new paged list view model or a full rebind, and it runs even when
                // that view model is null.
                com.naver.vibe.ui.list.paged.PagedListViewModel.bindPagedListViewModel(this.trackListRecyclerView, pagedListViewModel);
        }
        // Runs the included binding after its error view model was set, so it binds in this same
        // pass.
        executeBindingsOn(mboundView3);
    }
}
