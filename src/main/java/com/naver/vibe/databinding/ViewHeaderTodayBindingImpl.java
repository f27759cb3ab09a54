/*
 * Binds the today-page header layout (a title, a profile image and an update icon) to a
 * PageTodayHeaderViewModel. Setting the view model, or a property notification from it, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * reads only the properties whose masks match, and pushes them into the views. The root's top
 * padding comes from a WindowInsetsTransformer chosen by enabledFullScreen, which is observed as
 * local field 1 so that its changes rerun the padding step. Profile image clicks go through a
 * single callback to the view model.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.ui.databinding.CommonBindingUtils;
import com.naver.vibe.ui.today.PageTodayHeaderViewModel;

public class ViewHeaderTodayBindingImpl extends ViewHeaderTodayBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * Collects the four tagged views (index 0 is the root, 1 to 3 the children) into an array for
     * the private constructor; sIncludes and sViewsWithIds are null, so every bound view is found
     * by its tag.
     */
    public ViewHeaderTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHeaderTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.naver.vibe.view.AnimatableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Rejects a missing binding component up front, because executeBindings calls
        // mBindingComponent.getFullScreenComponentBindingAdapter() to set the root padding.
        this.ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        // Clears the tags that mapBindings used to locate each view.
        this.itemHasUpdateIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x200, a bit that every mask in
                // executeBindings includes, so this one bit forces every block to run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 and 0x4, which no block in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 268 is recognised; any other id returns false so the caller can tell
        // the variable is not part of this layout.
        if (268 == variableId) {
            setViewmodel((PageTodayHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PageTodayHeaderViewModel Viewmodel) {
        // Moves observation slot 3 to the new view model, or stops observing on null, then sets
        // 0x8, which every view model mask contains, so a new model refreshes all dependent views.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot: slots 0 to 2 go to the transformer handlers and
        // slot 3 to the view model. A true result tells the base class that the change matters,
        // and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onTransformerChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onTransformerSizeChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onTransformerModeChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onViewModelChanged((PageTodayHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTransformerChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) counts; bit 0x2 is part of mask 0x21a, so a change
     * in the registered transformer reruns the padding step.
     */
    private boolean onTransformerSizeChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTransformerModeChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer Transformer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps each property id to its own bit: 0 (whole object) to 0x8, 69 to 0x10, 242 to 0x20, 164
     * to 0x40, 208 to 0x80 and 203 to 0x100. Unknown ids return false and trigger nothing.
     */
    private boolean onViewModelChanged(PageTodayHeaderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 69: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 242: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 164: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 208: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 203: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelShowHasUpdateIcon = false;
        boolean viewmodelShowProfileImage = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowHasUpdateIconViewmodelShowProfileImage = false;
        com.naver.vibe.ui.today.PageTodayHeaderViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelProfileImageUrl = null;
        boolean viewmodelEnabledFullScreen = false;
        com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer currentTransformerGetViewmodelEnabledFullScreenTransformerDefault = null;
        java.lang.String viewmodelTitle = null;

        // The masks break down as 0x388 for the update icon (fields 208 and 203), 0x21a for full
        // screen (field 69 plus transformer bit 0x2), 0x228 for the title (242) and 0x248 for the
        // image URL (164), each combined with 0x8 and 0x200.
        if ((dirtyFlags & 0x3faL) != 0) {

            if ((dirtyFlags & 0x388L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showHasUpdateIcon
                    viewmodelShowHasUpdateIcon = viewmodel.isShowHasUpdateIcon();
                    // read viewmodel.showProfileImage
                    viewmodelShowProfileImage = viewmodel.isShowProfileImage();
                }

                    // read CommonBindingUtils.isTrue(viewmodel.showProfileImage, viewmodel.showHasUpdateIcon)
                    androidxDatabindingViewDataBindingSafeUnboxShowHasUpdateIconViewmodelShowProfileImage = CommonBindingUtils.isTrue(viewmodelShowProfileImage, viewmodelShowHasUpdateIcon);
            }
            if ((dirtyFlags & 0x21aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.enabledFullScreen
                    viewmodelEnabledFullScreen = viewmodel.getEnabledFullScreen();
                }

                if((dirtyFlags & 0x21aL) != 0) {
                    // A null view model leaves enabledFullScreen false, which selects the ignore
                    // transformer.
                    if(viewmodelEnabledFullScreen) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // pick the insets transformer for the full-screen mode
                    currentTransformerGetViewmodelEnabledFullScreenTransformerDefault = ((viewmodelEnabledFullScreen) ? (com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault()) : (com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createIgnore()));
                    // Observes the chosen transformer as slot 1 and drops the previous one; its
                    // later changes set 0x2 and rerun this block.
                    updateRegistration(1, currentTransformerGetViewmodelEnabledFullScreenTransformerDefault);
            }
            if ((dirtyFlags & 0x228L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.profileImageUrl
                    viewmodelProfileImageUrl = viewmodel.getProfileImageUrl();
                }
            }
        }
        if ((dirtyFlags & 0x388L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.itemHasUpdateIcon, androidxDatabindingViewDataBindingSafeUnboxShowHasUpdateIconViewmodelShowProfileImage);
        }
        if ((dirtyFlags & 0x21aL) != 0) {

            mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.rootLayout, currentTransformerGetViewmodelEnabledFullScreenTransformerDefault);
        }
        // The listener depends on no property, so it is set only when 0x200 is present.
        if ((dirtyFlags & 0x200L) != 0) {

            this.profileImage.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.profileImage, viewmodelShowProfileImage);
        }
        // Example: the view model notifies property 164, which sets 0x40. Only masks 0x3fa and
        // 0x248 match, so only profileImageUrl is read and reloaded, while title, visibility and
        // padding stay untouched.
        if ((dirtyFlags & 0x248L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.profileImage, viewmodelProfileImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.today.PageTodayHeaderViewModel viewmodel = mViewmodel;



        // The view model is read once into a local variable. A click while none is bound does
        // nothing, and sourceId is unused because only one callback exists.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onProfileImageClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
