/*
 * Binds a PageTextDjHeaderViewModel to a header made of a ConstraintLayout root, a title TextView
 * and a second TextView whose click and visibility follow the view model. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the view-model properties whose bits are set, and
 * pushes them to the views. The root's top padding comes from a window-insets transformer chosen
 * by the full-screen flag, and that transformer is observed too. Clicks on the second TextView
 * come back through _internalCallbackOnClick to the view model.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.common.PageTextDjHeaderViewModel;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

public class ViewHeaderDjBindingImpl extends ViewHeaderDjBinding implements OnClickListener.Listener {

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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewHeaderDjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by binding index: 0 is the root, 1 the title and 2 the
        // second TextView. sViewsWithIds is null because each of them is reached through a binding
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHeaderDjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 to 2 hold the top, bottom and side inset transformers and 3 holds
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            );
        // executeBindings reads the full-screen adapter through mBindingComponent, so a missing
        // component is reported here at construction rather than at the first rebind.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        this.cardListTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only the invalidateAll bit
        // 0x80. Every mask in executeBindings contains that bit, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // 268: the "viewmodel" variable
        if (268 == variableId) {
            setViewmodel((PageTextDjHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PageTextDjHeaderViewModel Viewmodel) {
        // Moves the slot 3 observer onto the new view model, so its property changes arrive at
        // onViewModelChanged.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so a new view model rebinds the title, the visibility
            // and the padding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopInsetsChanged((WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onBottomInsetsChanged((WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onSideInsetsChanged((WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onViewModelChanged((PageTextDjHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTopInsetsChanged(WindowInsetsTransformer ViewModelTopInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomInsetsChanged(WindowInsetsTransformer ViewModelBottomInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSideInsetsChanged(WindowInsetsTransformer ViewModelSideInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a property id from the view model to a dirty bit. Id 0 means all properties and reuses
     * the view-model bit 0x8. Ids 69, 242 and 201 set the enabledFullScreen, title and
     * showConfigButton bits. Any other id returns false, so no rebind is requested.
     */
    private boolean onViewModelChanged(PageTextDjHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 201) {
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
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set by another thread during this
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelEnabledFullScreen = false;
        String viewmodelTitle = null;
        PageTextDjHeaderViewModel viewmodel = mViewmodel;
        boolean viewmodelShowConfigButton = false;
        WindowInsetsTransformer viewmodelTopInsets = null;

        // 0xf9 is the union of the three read masks tested inside this block.
        if ((dirtyFlags & 0xf9L) != 0) {
            // 0x99 covers top insets, view model, enabledFullScreen and invalidateAll. With no
            // view model the flag stays false, so the ignoring transformer is chosen.
            if((dirtyFlags & 0x99L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.enabledFullScreen
                    viewmodelEnabledFullScreen = viewmodel.getEnabledFullScreen();
                }
                if(viewmodelEnabledFullScreen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // full screen applies the default insets, otherwise insets are ignored
                viewmodelTopInsets = ((viewmodelEnabledFullScreen) ? (WindowInsetsTransformerFactory.createDefault()) : (WindowInsetsTransformerFactory.createIgnore()));
                // Observes the chosen transformer in slot 0, so a change in it sets bit 0x1 and
                // the padding is reapplied.
                updateRegistration(0, viewmodelTopInsets);
            }
            // Example: a title change (property 242) leaves dirtyFlags at 0x20. That passes 0xa8
            // but fails 0x99 and 0xc8, so only the title text is reset.
            if ((dirtyFlags & 0xa8L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.showConfigButton
                        viewmodelShowConfigButton = viewmodel.isShowConfigButton();
                    }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.cardListTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            (this.mBindingComponent.getFullScreenComponentBindingAdapter()).setPaddingTop(this.mboundView0, viewmodelTopInsets);
        }
        // The click listener does not depend on any view-model value, so it is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // showConfigButton stays false when there is no view model, and that false value is
            // passed to the visibility adapter.
            CommonViewBindingAdapter.setVisibility(this.mboundView2, viewmodelShowConfigButton);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        PageTextDjHeaderViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local, so the null check and the call see the same
        // object. With no view model the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onThemeClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelTopInsets
        flag 1 (0x2L): viewmodelBottomInsets
        flag 2 (0x4L): viewmodelSideInsets
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.enabledFullScreen
        flag 5 (0x20L): viewmodel.title
        flag 6 (0x40L): viewmodel.showConfigButton
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewmodelEnabledFullScreen is false
        flag 9 (0x200L): viewmodelEnabledFullScreen is true
    flag mapping end*/
}
