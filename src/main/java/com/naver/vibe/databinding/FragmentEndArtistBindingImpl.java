/*
 * Binds a fragment layout to one page view model. The constructor maps eight views, and two of
 * those are included layouts that have their own child bindings. Each time the page view model is
 * replaced, or an observed child object reports a change, one bit is set in mDirtyFlags.
 * executeBindings takes those bits under the object's lock and reads the error, artist info and
 * toolbar view models off the page view model. It registers each of them for change callbacks and
 * pushes them, together with the full-screen inset adapters, onto the views and included bindings.
 * The constructor must end with invalidateAll so that the first pass applies every binding.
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

public class FragmentEndArtistBindingImpl extends FragmentEndArtistBinding {

    /**
     * Include table filled in the static block and passed to mapBindings, so the included layouts
     * are built as child bindings in their slots of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place the view found by the app_bar id at slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mboundView6;
    /**
     * Holds one bit per source. Bits 0x1 to 0x40 are local fields 0 to 6, 0x80 is the page view
     * model, 0x100 is field id 54 of the artist info view model, and 0x200 is a full rebind. It
     * starts with every bit set until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight slots in all. Slot 0 is the root coordinator, 1 to 4 are the views whose tags the
        // constructor clears, 5 and 6 are the included bindings, and 7 is the app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new String[] {"view_error_handling"},
                new int[] {6},
                new int[] {R.layout.view_error_handling});
        sIncludes.setIncludes(
                1,
                new String[] {"view_artist_info"},
                new int[] {5},
                new int[] {R.layout.view_artist_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
    }

    public FragmentEndArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEndArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 of onFieldChange. The
        // array indices used here must agree with the static include and id tables.
        super(bindingComponent, root, 7
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (com.naver.vibe.ui.toolbar.CommonToolbar) bindings[4]
                , (com.naver.vibe.databinding.ViewArtistInfoBinding) bindings[5]
                , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                );
        // Fails at construction when no binding component is supplied, instead of later in
        // executeBindings, which reaches the full-screen adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Clears the binding tags once the views are mapped, since they were only needed to locate
        // them.
        this.collapsingToolbar.setTag(null);
        this.commonToolbar.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.endMainInfo);
        this.itemListRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so any pending partial bits fold
                // into one full rebind. 0x200 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately.
        endMainInfo.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the same lock the writers use, then asks each included
        // binding, so pending work anywhere returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (endMainInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 268 is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this binding.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.artist.ArtistEndPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.artist.ArtistEndPageViewModel Viewmodel) {
        // The page view model itself is not registered for callbacks. Replacing it sets 0x80,
        // which belongs to the masks that re-read its error, artist info and toolbar view models,
        // so all three are fetched and re-registered on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        endMainInfo.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a callback from an observed object by the slot it was registered under. Returning
        // true asks the base class for a rebind; any slot outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 1 :
                return onChangeWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onChangeArtistInfoBinding((com.naver.vibe.databinding.ViewArtistInfoBinding) object, fieldId);
            case 3 :
                return onChangeArtistInfoViewModel((com.naver.vibe.ui.end.artist.ArtistInfoViewModel) object, fieldId);
            case 4 :
                return onChangeCommonToolbarInsets((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 5 :
                return onChangeCommonToolbarViewModel((com.naver.vibe.ui.toolbar.CommonToolbarViewModel) object, fieldId);
            case 6 :
                return onChangeHeaderInsets((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        // Only whole-object notifications mark this source dirty. Single-property notifications
        // return false and are ignored.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindowInsetsTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsetsTransformer, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtistInfoBinding(com.naver.vibe.databinding.ViewArtistInfoBinding ArtistInfoBinding, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtistInfoViewModel(com.naver.vibe.ui.end.artist.ArtistInfoViewModel ArtistInfoViewModel, int fieldId) {
        // Besides whole-object changes, field id 54 sets its own bit, 0x100. That bit is tested
        // only by the 0x388 mask. So such a change re-reads isDataLoaded and updates the list
        // visibility, but does not hand the object to the included info binding, whose mask is
        // 0x288.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbarInsets(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer CommonToolbarInsets, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbarViewModel(com.naver.vibe.ui.toolbar.CommonToolbarViewModel CommonToolbarViewModel, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInsets(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer HeaderInsets, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during binding
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false and 0. With a null page view model, null children are
        // registered and bound, and the list visibility becomes GONE.
        com.naver.vibe.ui.toolbar.CommonToolbarViewModel commonToolbarViewModel = null;
        com.naver.vibe.ui.end.artist.ArtistEndPageViewModel viewmodel = mViewmodel;
        com.naver.vibe.ui.error.ErrorHandlingViewModel errorHandlingViewModel = null;
        com.naver.vibe.ui.end.artist.ArtistInfoViewModel artistInfoViewModel = null;
        int viewmodelArtistInfoViewModelIsDataLoadedViewVISIBLEViewGONE = 0;
        boolean artistInfoViewModelIsDataLoaded = false;

        // 0x3a9 is the union of the three groups below (0x281, 0x388, 0x2a0). A child view model
        // is read only when one of its own sources changed.
        if ((dirtyFlags & 0x3a9L) != 0) {
                if ((dirtyFlags & 0x281L) != 0) {
                        if (viewmodel != null) {
                                // read viewmodel.errorHandlingViewModel
                                errorHandlingViewModel = viewmodel.errorHandlingViewModel;
                        }
                    // Re-registering slot 0 stops observing the previous error view model and
                    // observes the new one, or nothing when it is null.
                    updateRegistration(0, errorHandlingViewModel);
                }
                if ((dirtyFlags & 0x388L) != 0) {
                        if (viewmodel != null) {
                                // read viewmodel.artistInfoViewModel
                                artistInfoViewModel = viewmodel.artistInfoViewModel;
                        }
                    // Slot 3 routes later changes of the artist info view model back through
                    // onChangeArtistInfoViewModel.
                    updateRegistration(3, artistInfoViewModel);


                        if (artistInfoViewModel != null) {
                                // read artistInfoViewModel.isDataLoaded()
                                artistInfoViewModelIsDataLoaded = artistInfoViewModel.isDataLoaded();
                        }
                        if((dirtyFlags & 0x388L) != 0) {
                                if(artistInfoViewModelIsDataLoaded) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                        }


                        // read artistInfoViewModel.isDataLoaded() ? View.VISIBLE : View.GONE
                        viewmodelArtistInfoViewModelIsDataLoadedViewVISIBLEViewGONE = ((artistInfoViewModelIsDataLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                        if (viewmodel != null) {
                                // read viewmodel.toolbarViewModel
                                commonToolbarViewModel = viewmodel.toolbarViewModel;
                        }
                    updateRegistration(5, commonToolbarViewModel);
                }
        }
        // 0x202 covers a full rebind or local field 1. The toolbar guide top uses the default
        // inset transformer.
        if ((dirtyFlags & 0x202L) != 0) {

                this.mBindingComponent.getFullScreenComponentBindingAdapter().setCommonToolbarGuideTop(this.commonToolbar, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x210L) != 0) {

                // The common toolbar's height uses an additional transformer built from the
                // end_header_height dimension.
                this.mBindingComponent.getFullScreenComponentBindingAdapter().setHeightWithTop(this.commonToolbar, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createAdditional(this.commonToolbar.getResources().getDimension(R.dimen.end_header_height)));
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

                this.commonToolbar.setViewModel(commonToolbarViewModel);
        }
        if ((dirtyFlags & 0x288L) != 0) {

                this.endMainInfo.setViewmodel(artistInfoViewModel);
        }
        if ((dirtyFlags & 0x388L) != 0) {

                this.itemListRecyclerView.setVisibility(viewmodelArtistInfoViewModelIsDataLoadedViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit reaches this branch, so the constant true is applied once per
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

                this.mboundView6.setEnabledFullScreen(true);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                this.mboundView6.setViewmodel(errorHandlingViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                this.mBindingComponent.getFullScreenComponentBindingAdapter().setHeightWithTop(this.toolbar, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createAdditional(this.toolbar.getResources().getDimension(R.dimen.end_header_height)));
        }
        // Runs the included bindings after their view models were set above, so they show the new
        // values in this same pass.
        executeBindingsOn(endMainInfo);
        executeBindingsOn(mboundView6);
    }
}
