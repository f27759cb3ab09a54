/*
 * Binds a magazine end screen to a MagazineEndViewModel. The screen has a collapsing app bar with
 * cover, close and more buttons, a header title, play and shuffle buttons, a recycler list and an
 * included error view. Three things set a bit in mDirtyFlags and request a rebind: setting the
 * view model, calling invalidateAll, or a change in one of the registered observables.
 * executeBindings then takes and clears those bits and updates only the views whose mask matches.
 * The two included bindings are invalidated, given the lifecycle owner and executed together with
 * this one, and play and shuffle clicks return through _internalCallbackOnClick to the view
 * model's play method.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

/**
 * Implementing the click Listener lets the two callback objects, tagged 1 and 2, route clicks back
 * into _internalCallbackOnClick.
 */
public class FragmentEndMagazineBindingImpl extends FragmentEndMagazineBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the size of the bindings array that mapBindings fills and the
        // private constructor unpacks by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root view at slot 0 includes the error handling layout, whose binding lands in slot
        // 12.
        sIncludes.setIncludes(0, 
            new String[] {"view_error_handling"},
            new int[] {12},
            new int[] {R.layout.view_error_handling});
        // The collapsing toolbar at slot 1 includes the cover layout, whose binding lands in slot
        // 11.
        sIncludes.setIncludes(1, 
            new String[] {"view_magazine_end_cover"},
            new int[] {11},
            new int[] {R.layout.view_magazine_end_cover});
        // Views found by id rather than by binding tag: play goes to slot 9, shuffle to 10 and the
        // app bar to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_play, 9);
        sViewsWithIds.put(R.id.btn_shuffle, 10);
        sViewsWithIds.put(R.id.app_bar, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included error view; it is invalidated, given the lifecycle owner and
     * executed along with this binding.
     */
    @Nullable
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mboundView12;
    /**
     * Container that receives its top padding from window insets in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Container whose visibility follows the view model's coverDisplayed flag.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to btn_play and mCallback2 to btn_shuffle; both are built once in the
     * constructor and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentEndMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 14-slot array with views and included
        // bindings before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEndMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching local field ids 0 to 9 handled in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.naver.vibe.databinding.ViewMagazineEndCoverBinding) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Fails early when the binding component lacks FullScreenComponentBindingAdapter, because
        // executeBindings calls it for the collapsing toolbar, header and toolbar.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Clears the tag that the mapping step used to locate this view.
        this.btnClose.setTag(null);
        this.btnMore.setTag(null);
        this.collapsingToolbar.setTag(null);
        // Registers the included cover binding as a child of this binding.
        setContainedBinding(this.coverLayout);
        this.headerTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with every view bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Every mask
                // tested in executeBindings contains 0x800, so this single bit runs each update
                // block.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty state, so they have to be invalidated separately.
        coverLayout.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can still be pending in an included binding while this one is clean.
        if (coverLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is handled here. Returning false for any other id tells the
        // caller the variable does not belong to this layout.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.magazine.MagazineEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.magazine.MagazineEndViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x400 makes executeBindings re-read every view model field, but it leaves the
            // inset-only blocks alone. For example, 0x400 & 0x801 = 0, so a new view model does
            // not reapply the scrim trigger.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding with the same id that setVariable accepts.
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe with the same lifecycle.
        coverLayout.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot N maps to dirty bit 1 <<
        // N; slot 9, for example, gives 0x200. An unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelToolbarInsets((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onChangeViewmodelBlackStateToolbarButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelCoverBinding((com.naver.vibe.databinding.ViewMagazineEndCoverBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelHeaderInsets((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 4 :
                return onChangeViewmodelCoverDisplayed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelContentInsets((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 6 :
                return onChangeViewmodelElementItems((androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewmodelErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 8 :
                return onChangeViewmodelCover((androidx.databinding.ObservableField<com.naver.vibe.repository.model.magazine.CoverModel>) object, fieldId);
            case 9 :
                return onChangeViewmodelCollapsedToolbar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelToolbarInsets(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer ViewmodelToolbarInsets, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other property id returns
        // false and causes no rebind. The other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBlackStateToolbarButton(androidx.databinding.ObservableBoolean ViewmodelBlackStateToolbarButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCoverBinding(com.naver.vibe.databinding.ViewMagazineEndCoverBinding ViewmodelCoverBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeaderInsets(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer ViewmodelHeaderInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCoverDisplayed(androidx.databinding.ObservableBoolean ViewmodelCoverDisplayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelContentInsets(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer ViewmodelContentInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelElementItems(androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> ViewmodelElementItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ViewmodelErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCover(androidx.databinding.ObservableField<com.naver.vibe.repository.model.magazine.CoverModel> ViewmodelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCollapsedToolbar(androidx.databinding.ObservableBoolean ViewmodelCollapsedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its block below runs. When the view model or an
        // observable is null, the reads are skipped and the booleans stay false.
        int viewmodelBlackStateToolbarButtonGetViewResColorCloseButtonAndroidColorBlackViewmodelBlackStateToolbarButtonGetViewResColorCloseButtonAndroidColorWhiteViewmodelBlackStateToolbarButtonInt0 = 0;
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> viewmodelElementItems = null;
        com.naver.vibe.ui.magazine.MagazineEndViewModel viewmodel = mViewmodel;
        int viewmodelBlackStateToolbarButtonGetViewResColorMoreButtonAndroidColorBlackViewmodelBlackStateToolbarButtonGetViewResColorMoreButtonAndroidColorWhiteViewmodelBlackStateToolbarButtonInt0 = 0;
        androidx.databinding.ObservableBoolean viewmodelBlackStateToolbarButton = null;
        androidx.databinding.ObservableBoolean viewmodelCoverDisplayed = null;
        androidx.databinding.ObservableBoolean viewmodelCollapsedToolbar = null;
        com.naver.vibe.repository.model.magazine.CoverModel viewmodelCoverGet = null;
        boolean viewmodelCollapsedToolbarGet = false;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        boolean viewmodelBlackStateToolbarButtonGet = false;
        boolean viewmodelCoverDisplayedGet = false;
        androidx.databinding.ObservableField<com.naver.vibe.repository.model.magazine.CoverModel> viewmodelCover = null;
        int commonViewBindingAdapterSetAnimatedVisibilityViewmodelCollapsedToolbarGetHeaderTitleInt0HeaderTitleInt8 = 0;

        // 0xfd2 gathers every bit whose block reads from the view model; the inset bits 0x1, 0x8,
        // 0x20 and the bit 0x4 are outside it.
        if ((dirtyFlags & 0xfd2L) != 0) {


            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.blackStateToolbarButton
                        viewmodelBlackStateToolbarButton = viewmodel.blackStateToolbarButton;
                    }
                    // Registers the current observable in slot 1, replacing whatever was
                    // registered there, so a swapped view model's old flag no longer triggers
                    // rebinds.
                    updateRegistration(1, viewmodelBlackStateToolbarButton);


                    if(viewmodelBlackStateToolbarButton != null) {
                        // read viewmodel.blackStateToolbarButton.get()
                        viewmodelBlackStateToolbarButtonGet = viewmodelBlackStateToolbarButton.get();
                    }
                    // A false flag, including the null view model case, leads to white icons for
                    // close and more; true leads to black.
                    if(viewmodelBlackStateToolbarButtonGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }


                        // read viewmodel.blackStateToolbarButton.get() ? @color/black : @color/white
                        viewmodelBlackStateToolbarButtonGetViewResColorCloseButtonAndroidColorBlackViewmodelBlackStateToolbarButtonGetViewResColorCloseButtonAndroidColorWhiteViewmodelBlackStateToolbarButtonInt0 = ((viewmodelBlackStateToolbarButtonGet) ? (getColorFromResource(btnClose, R.color.black)) : (getColorFromResource(btnClose, R.color.white)));
                        // read viewmodel.blackStateToolbarButton.get() ? @color/black : @color/white
                        viewmodelBlackStateToolbarButtonGetViewResColorMoreButtonAndroidColorBlackViewmodelBlackStateToolbarButtonGetViewResColorMoreButtonAndroidColorWhiteViewmodelBlackStateToolbarButtonInt0 = ((viewmodelBlackStateToolbarButtonGet) ? (getColorFromResource(btnMore, R.color.black)) : (getColorFromResource(btnMore, R.color.white)));
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.coverDisplayed
                        viewmodelCoverDisplayed = viewmodel.coverDisplayed;
                    }
                    // Registered in slot 4, so a change in coverDisplayed sets 0x10 and reruns
                    // only this block and the visibility update of mboundView8.
                    updateRegistration(4, viewmodelCoverDisplayed);


                    if(viewmodelCoverDisplayed != null) {
                        // read viewmodel.coverDisplayed.get()
                        viewmodelCoverDisplayedGet = viewmodelCoverDisplayed.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.elementItems
                        viewmodelElementItems = viewmodel.elementItems;
                    }
                    // Once the list is registered, a change reported on it with field id 0 sets
                    // 0x40 and rebinds the recycler.
                    updateRegistration(6, viewmodelElementItems);
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel.errorHandlingViewModel;
                    }
                    updateRegistration(7, viewmodelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.cover
                        viewmodelCover = viewmodel.cover;
                    }
                    // A null cover field leaves viewmodelCoverGet null, and that null is still
                    // passed to the cover binding.
                    updateRegistration(8, viewmodelCover);


                    if(viewmodelCover != null) {
                        // read viewmodel.cover.get()
                        viewmodelCoverGet = viewmodelCover.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.collapsedToolbar
                        viewmodelCollapsedToolbar = viewmodel.collapsedToolbar;
                    }
                    updateRegistration(9, viewmodelCollapsedToolbar);


                    if(viewmodelCollapsedToolbar != null) {
                        // read viewmodel.collapsedToolbar.get()
                        viewmodelCollapsedToolbarGet = viewmodelCollapsedToolbar.get();
                    }
                    // Example: collapsedToolbar turns true, which sets 0x200. Since 0x200 & 0xe00
                    // is non-zero, the title becomes VISIBLE; since 0x200 & 0xc02 = 0, the icon
                    // tints are skipped.
                    if(viewmodelCollapsedToolbarGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }


                        // read viewmodel.collapsedToolbar.get() ? View.VISIBLE : View.GONE
                        commonViewBindingAdapterSetAnimatedVisibilityViewmodelCollapsedToolbarGetHeaderTitleInt0HeaderTitleInt8 = ((viewmodelCollapsedToolbarGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // setImageTintList exists only from API 21, so older devices keep the icons untinted.
            if (getBuildSdkInt() >= 21) {
                this.btnClose.setImageTintList(Converters.convertColorToColorStateList(viewmodelBlackStateToolbarButtonGetViewResColorCloseButtonAndroidColorBlackViewmodelBlackStateToolbarButtonGetViewResColorCloseButtonAndroidColorWhiteViewmodelBlackStateToolbarButtonInt0));
                this.btnMore.setImageTintList(Converters.convertColorToColorStateList(viewmodelBlackStateToolbarButtonGetViewResColorMoreButtonAndroidColorBlackViewmodelBlackStateToolbarButtonGetViewResColorMoreButtonAndroidColorWhiteViewmodelBlackStateToolbarButtonInt0));
            }
        }
        // Runs only on full invalidation. The click listeners, the title text built with the app
        // name and the error view's full screen flag do not depend on the view model.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnPlay.setOnClickListener(mCallback1);
            this.btnShuffle.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, AppResources.getStringWithAppName(R.string.magazine_end_title));
            this.mboundView12.setEnabledFullScreen(true);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // Passes twice end_header_height to createAdditional; if the dimension resolves to
            // 56px, the value handed over is 112.0f.
            mBindingComponent.getFullScreenComponentBindingAdapter().setScrimVisibleHeightTriggerInCollapsingToolbarLayout(this.collapsingToolbar, WindowInsetsTransformerFactory.createAdditional(this.collapsingToolbar.getResources().getDimension(R.dimen.end_header_height) * 2.0f));
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The cover binding applies this model when executeBindingsOn runs at the end of this
            // pass.
            this.coverLayout.setCover(viewmodelCoverGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Applies the VISIBLE or GONE value computed above through the animated visibility
            // adapter.
            CommonViewBindingAdapter.setAnimatedVisibility(this.headerTitle, commonViewBindingAdapterSetAnimatedVisibilityViewmodelCollapsedToolbarGetHeaderTitleInt0HeaderTitleInt8);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // When the view model is null, a null error view model is passed on as well.
            this.mboundView12.setViewmodel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // Reruns only on the header insets bit 0x8 or a full invalidation.
            mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.mboundView3, WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            CommonViewBindingAdapter.setVisibility(this.mboundView8, viewmodelCoverDisplayedGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Only the items list comes from the view model; the three remaining arguments are
            // always null here.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.recyclerView, viewmodelElementItems, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // Toolbar height is derived from a single end_header_height, half of the scrim trigger
            // amount used above.
            mBindingComponent.getFullScreenComponentBindingAdapter().setHeightWithTop(this.toolbar, WindowInsetsTransformerFactory.createAdditional(this.toolbar.getResources().getDimension(R.dimen.end_header_height)));
        }
        // Included bindings execute after their values are pushed, so they render the cover and
        // error view model from this same pass.
        executeBindingsOn(coverLayout);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.magazine.MagazineEndViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local, so the null check and the call see the same
        // object; a click with no view model does nothing.
        switch(sourceId) {
            // Source 1 is the play button, which starts playback without shuffle.
            case 1: {
                // viewmodel.play(false)
                viewmodelJavaLangObjectNull = (viewmodel != null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.play(false);
                }
                break;
            }
            // Source 2 is the shuffle button, which passes true to play.
            case 2: {
                // viewmodel.play(true)
                viewmodelJavaLangObjectNull = (viewmodel != null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.play(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
