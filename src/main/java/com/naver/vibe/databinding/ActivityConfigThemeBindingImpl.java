/*
 * Binds a ThemeTypeSelectorViewModel to the theme screen. Its items fill the RecyclerView, the
 * title of its toolBarLayoutViewModel fills the header text, and back button clicks go to that
 * header model. The header model is observed through local field 0, so its title changes set dirty
 * bits without a new view model. executeBindings snapshots and clears the flags under the lock,
 * reads what it needs, and updates only the views whose masks match. The click listener is created
 * once in the constructor and attached on the full-refresh pass.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConfigThemeBindingImpl extends ActivityConfigThemeBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton backButton;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ActivityConfigThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, back button, header title and list. They are found by tag, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConfigThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header model registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.contentsView.setTag(null);
        this.endHeaderTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The back button has no public field; it is kept here only so the click listener can be
        // attached.
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and the only one that attaches the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the "viewmodel" variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.config.theme.ThemeTypeSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.config.theme.ThemeTypeSelectorViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls in both masks 0xa and 0xf, so a new model rebinds both the list and
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the header model registered under slot 0 during executeBindings.
                return onChangeViewmodelToolBarLayoutViewModel((com.naver.vibe.ui.config.item.ConfigHeaderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelToolBarLayoutViewModel(com.naver.vibe.ui.config.item.ConfigHeaderModel ViewmodelToolBarLayoutViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property of the header model changed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 242: id of the "title" property
            case 242: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelToolBarLayoutViewModelTitle = null;
        com.naver.vibe.ui.config.theme.ThemeTypeSelectorViewModel viewmodel = mViewmodel;
        java.util.List viewmodelItems = null;
        com.naver.vibe.ui.config.item.ConfigHeaderModel viewmodelToolBarLayoutViewModel = null;

        // Mask 0xf matches any bit, so the header model is re-read and re-registered on every pass
        // that has work.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.toolBarLayoutViewModel
                        viewmodelToolBarLayoutViewModel = viewmodel.toolBarLayoutViewModel;
                    }
                    // Registers slot 0 with the current header model, or null, so only the active
                    // model's changes reach onFieldChange.
                    updateRegistration(0, viewmodelToolBarLayoutViewModel);


                    if (viewmodelToolBarLayoutViewModel != null) {
                        // read viewmodel.toolBarLayoutViewModel.title
                        viewmodelToolBarLayoutViewModelTitle = viewmodelToolBarLayoutViewModel.getTitle();
                    }
            // Mask 0xa is the viewmodel bit 0x2 plus full refresh 0x8. With flags 0x4 from a title
            // change, 0x4 & 0xa is 0, so items are not re-read and the list is left as is while
            // the title updates.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.items;
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The three null arguments leave the adapter's optional item models and config unset.
            // A null viewmodel passes null items.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.contentsView, viewmodelItems, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit. A null view model or header model sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endHeaderTitle, viewmodelToolBarLayoutViewModelTitle);
        }
        // Attaching happens only on full refresh, which the constructor's invalidateAll guarantees
        // for the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.naver.vibe.ui.config.theme.ThemeTypeSelectorViewModel viewmodel = mViewmodel;
        // viewmodel.toolBarLayoutViewModel != null
        boolean viewmodelToolBarLayoutViewModelJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.toolBarLayoutViewModel
        com.naver.vibe.ui.config.item.ConfigHeaderModel viewmodelToolBarLayoutViewModel = null;



        // Both levels are checked at click time; if either is null, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodelToolBarLayoutViewModel = viewmodel.toolBarLayoutViewModel;

            viewmodelToolBarLayoutViewModelJavaLangObjectNull = (viewmodelToolBarLayoutViewModel) != (null);
            if (viewmodelToolBarLayoutViewModelJavaLangObjectNull) {




                viewmodelToolBarLayoutViewModel.onBackPressed();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.toolBarLayoutViewModel
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.toolBarLayoutViewModel.title
        flag 3 (0x8L): null
    flag mapping end*/
}
