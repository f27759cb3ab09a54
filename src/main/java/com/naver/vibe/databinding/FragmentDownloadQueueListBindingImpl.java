/*
 * Binds the download-queue list screen: a recycler view fed from the model's observable queue
 * list, an included header binding, an included error-handling binding, and top padding from the
 * full-screen binding component. Setters and observable callbacks set bits in mDirtyFlags.
 * executeBindings consumes them, reads only the affected model properties, re-registers their
 * listeners, and pushes values into its own views and the two child bindings. The child bindings
 * are invalidated, queried, given the lifecycle owner and executed through this parent, and they
 * run only after the parent has set their variables.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDownloadQueueListBindingImpl extends FragmentDownloadQueueListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0 is the root, which holds two included layouts placed at slots
        // 2 and 3. Slot 1 is the recycler view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_download_queue_header", "view_error_handling"},
            new int[] {2, 3},
            new int[] {com.naver.vibe.R.layout.view_download_queue_header,
                com.naver.vibe.R.layout.view_error_handling});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit set of pending bindings
    private long mDirtyFlags = -1L;
    public FragmentDownloadQueueListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadQueueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, ids 0 to 6, matching the cases in onFieldChange. bindings[2]
        // and bindings[3] are the included child bindings and bindings[1] is the recycler view.
        super(bindingComponent, root, 7
            , (com.naver.vibe.databinding.ViewDownloadQueueHeaderBinding) bindings[2]
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // executeBindings calls mBindingComponent.getFullScreenComponentBindingAdapter(). This
        // check makes construction fail early when no binding component is supplied, instead of
        // failing on the first bind.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.endHeaderView);
        setContainedBinding(this.errorHandlingView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone is part of every mask in executeBindings, so it forces a full
                // pass. The children are invalidated as well because they keep their own flags.
                mDirtyFlags = 0x100L;
        }
        endHeaderView.invalidateAll();
        errorHandlingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding still has changes that
        // have not been applied.
        if (endHeaderView.hasPendingBindings()) {
            return true;
        }
        if (errorHandlingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable ids 91 (header model) and 267 (list model). Any other id returns false
        // and changes nothing.
        if (91 == variableId) {
            setHeaderViewModel((com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel) variable);
        }
        else if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.download.DownloadQueueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel HeaderViewModel) {
        // Unlike the list model, the header model is itself registered in slot 4. A change it
        // reports sets bit 0x10, which pushes it into endHeaderView again.
        updateRegistration(4, HeaderViewModel);
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.download.DownloadQueueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read the queues, the error-handling model and
            // showProgress from the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both included bindings as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        endHeaderView.setLifecycleOwner(lifecycleOwner);
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 6 map to window insets, the error-handling child, the header child, the queue
        // list, the header model, the error-handling model and showProgress. Each handler sets bit
        // 1 shifted left by its slot id.
        switch (localFieldId) {
            case 0 :
                return onWindowInsetsChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onErrorHandlingViewChanged((com.naver.vibe.databinding.ViewErrorHandlingBinding) object, fieldId);
            case 2 :
                return onEndHeaderViewChanged((com.naver.vibe.databinding.ViewDownloadQueueHeaderBinding) object, fieldId);
            case 3 :
                return onQueuesChanged((androidx.databinding.ObservableList<com.naver.vibe.download.DownloadRequest>) object, fieldId);
            case 4 :
                return onHeaderViewModelChanged((com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel) object, fieldId);
            case 5 :
                return onErrorHandlingViewModelChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 6 :
                return onShowProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onWindowInsetsChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorHandlingViewChanged(com.naver.vibe.databinding.ViewErrorHandlingBinding ErrorHandlingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndHeaderViewChanged(com.naver.vibe.databinding.ViewDownloadQueueHeaderBinding EndHeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onQueuesChanged(androidx.databinding.ObservableList<com.naver.vibe.download.DownloadRequest> Queues, int fieldId) {
        // Any change to the list arrives as field id 0 and sets 0x8, so the next pass hands the
        // list to setItems again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderViewModelChanged(com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorHandlingViewModelChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowProgressChanged(androidx.databinding.ObservableBoolean ShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so any change that arrives
        // meanwhile sets new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel headerViewModel = mHeaderViewModel;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewModelErrorHandlingViewModel = null;
        com.naver.vibe.ui.download.DownloadQueueViewModel viewModel = mViewModel;
        int errorHandlingVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        androidx.databinding.ObservableList<com.naver.vibe.download.DownloadRequest> viewModelQueues = null;
        boolean showProgress = false;

        // 0x1e8 gathers every bit that needs reads from the list model: queues 0x8, error model
        // 0x20, showProgress 0x40, model 0x80 and full 0x100. Bits 0x1, 0x2, 0x4 and 0x10 need no
        // model reads.
        if ((dirtyFlags & 0x1e8L) != 0) {


            // Example: a new model (0x80) matches 0x188, 0x1a0 and 0x1c0, so all three properties
            // are re-read and re-registered. The header push (0x110) and the padding (0x101) are
            // skipped.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queues
                        viewModelQueues = viewModel.getQueues();
                    }
                    updateRegistration(3, viewModelQueues);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorHandlingViewModel
                        viewModelErrorHandlingViewModel = viewModel.getErrorHandlingViewModel();
                    }
                    // Registers the error-handling model in slot 5. A null model passes null and
                    // releases the previous observable.
                    updateRegistration(5, viewModelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(6, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        showProgress = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(showProgress) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // the error view is hidden while progress is shown
                    errorHandlingVisibility = ((showProgress) ? (8) : (0));
            }
        }
        // Only a new header model or a full invalidation pushes the header model into the header
        // child again.
        if ((dirtyFlags & 0x110L) != 0) {

            this.endHeaderView.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Visibility is set directly on the child's root view, not through a binding adapter.
            this.errorHandlingView.getRoot().setVisibility(errorHandlingVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.errorHandlingView.setViewmodel(viewModelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Runs only on full invalidation or a window-insets change (0x101). A new default
            // transformer is created on each such pass.
            mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.rootLayout, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the queue list, which is null when no model is set, to the model class's
            // static adapter for the recycler view.
            com.naver.vibe.ui.download.DownloadQueueViewModel.setItems(this.recyclerView, viewModelQueues);
        }
        // The children run after this binding has set their variables above, so they bind the new
        // values in this same pass.
        executeBindingsOn(endHeaderView);
        executeBindingsOn(errorHandlingView);
    }


}
