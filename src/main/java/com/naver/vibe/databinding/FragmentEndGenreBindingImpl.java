/*
 * Concrete binding for the genre end page; it wires the layout's views and keeps them in sync with
 * GenreEndPageViewModel. The constructor collects the views and the included error-handling
 * binding into a six-slot array through mapBindings, then invalidates everything so the first pass
 * binds all values. setViewmodel and the observable callbacks in onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and clears them
 * under a lock. It re-reads only the view model fields whose bits are set, re-registers their
 * observers, pushes the values to the toolbar, background image, root padding and included layout,
 * and then runs the included binding's own pending work.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.naver.vibe.R;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;

public class FragmentEndGenreBindingImpl extends FragmentEndGenreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; slot 0, the root, includes view_error_handling, whose binding is
        // placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_handling"},
            new int[] {3},
            new int[] {R.layout.view_error_handling});
        // Views that carry ids but no expressions are mapped here to array indexes 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genre_background_img_gradient, 4);
        sViewsWithIds.put(R.id.item_list_recycler_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mboundView3;

    public FragmentEndGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEndGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields correspond to the observable slots 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.naver.vibe.ui.toolbar.CommonToolbar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[5]
            );
        // executeBindings calls getFullScreenComponentBindingAdapter on mBindingComponent, so a
        // component supplying that adapter must be present.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Clearing the tags that mapBindings used to locate these views leaves them untagged
        // afterwards.
        this.commonToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.genreBackgroundImg.setTag(null);
        // bind bindings on included layout
        this.mboundView3 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[3];
        // Links the included binding to this one so it rebinds together with its parent.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules a rebind that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is included in every mask executeBindings tests (0x3b, 0x31, 0x32,
                // 0x38, 0x24), so every branch runs. Plain assignment is used because all flags
                // are covered anyway.
                mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any dirty flag is set here or if the included binding still
            // has unapplied changes.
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
        // Only the id also used by notifyPropertyChanged in setViewmodel is accepted; any other id
        // returns false, signalling the variable is not in this layout.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.genre.GenreEndPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.end.genre.GenreEndPageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 4 (0x10) falls inside masks 0x31, 0x32 and 0x38, so a new model re-reads all
            // three derived fields but leaves the padding branch (0x24) alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onErrorHandlingModelChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onGenreTopImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onWindowInsetsChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onToolbarViewModelChanged((com.naver.vibe.ui.toolbar.CommonToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onErrorHandlingModelChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingModel, int fieldId) {
        // Field id 0 means the whole object changed; other property ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGenreTopImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> GenreTopImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWindowInsetsChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarViewModelChanged(com.naver.vibe.ui.toolbar.CommonToolbarViewModel ToolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then clearing inside the lock means any change arriving while views are updated
        // sets fresh bits and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.end.genre.GenreEndPageViewModel viewmodel = mViewmodel;
        java.lang.String genreTopImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> genreTopImageUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE = 0;
        com.naver.vibe.ui.toolbar.CommonToolbarViewModel toolbarViewModel = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;

        // 0x3b covers flags 0, 1, 3, 4 and 5, every flag that requires reading the view model.
        // Example: only genreTopImageUrl fired, so dirtyFlags is 0x2; 0x2 & 0x3b is nonzero, but
        // only the 0x32 branch matches below.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel.errorHandlingViewModel;
                    }
                    // Moves the slot 0 listener to the current object; when the model or its field
                    // is null, the slot is left unregistered.
                    updateRegistration(0, viewmodelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.genreTopImageUrl
                        genreTopImageUrl = viewmodel.genreTopImageUrl;
                    }
                    updateRegistration(1, genreTopImageUrl);


                // If the model or its observable is null, the url stays null and is still passed
                // to setImageUrl.
                if (genreTopImageUrl != null) {
                    // read viewmodel.genreTopImageUrl.get()
                    genreTopImageUrlGet = genreTopImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.toolbarViewModel
                        toolbarViewModel = viewmodel.toolbarViewModel;
                    }
                    updateRegistration(3, toolbarViewModel);
            }
        }
        // View writes run after all reads and registrations, using the same masks as the reads
        // that produced their values.
        if ((dirtyFlags & 0x38L) != 0) {

            this.commonToolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.genreBackgroundImg, genreTopImageUrlGet, (com.bumptech.glide.request.RequestOptions) null, androidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE);
        }
        // 0x24 matches only a full invalidate or a windowInsets change; a new default transformer
        // is created each time rather than being read from the model.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.mboundView0, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setViewmodel(viewmodelErrorHandlingViewModel);
        }
        // Runs the included binding's pending changes now, so it matches its parent within the
        // same pass.
        executeBindingsOn(mboundView3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.errorHandlingViewModel
        flag 1 (0x2L): viewmodel.genreTopImageUrl
        flag 2 (0x4L): windowInsets
        flag 3 (0x8L): viewmodel.toolbarViewModel
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
