/*
 * Copies the header view model's title, action button text and action button visibility into the
 * views, and routes back and action clicks to that view model. Each change sets a bit in
 * mDirtyFlags and requests a rebind. A change comes either from setViewModel or from the observed
 * view model reporting a property through onFieldChange. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks they hit.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewDownloadQueueHeaderBindingImpl extends ViewDownloadQueueHeaderBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ViewDownloadQueueHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root holds four bound views: slot 0 is the root layout, 1 is headerTitle, 2 is
        // backBtn and 3 is actionBtn. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDownloadQueueHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which setViewModel uses at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared.
        this.actionBtn.setTag(null);
        this.backBtn.setTag(null);
        this.headerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask executeBindings tests (0x13, 0x15, 0x19, 0x10). A
                // full pass therefore re-reads all values and reattaches both click listeners; the
                // constructor relies on this for the first fill.
                mDirtyFlags = 0x10L;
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
        // Only the view model id is handled; any other id returns false, so the caller knows
        // nothing was applied.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel ViewModel) {
        // Watches the new view model in slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so replacing the view model refreshes the title, the
            // action text and the action visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new view model, so every value is re-read. Each other
        // id marks one value: 242 the title (0x2, mask 0x13), 1 the action text (0x4, mask 0x15)
        // and 194 the visibility (0x8, mask 0x19). Unlisted ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionBtnText = null;
        int viewModelShowActionBtnBooleanToViewVisibility0 = 0;
        boolean viewModelShowActionBtn = false;
        // The view model is read once into a local so it stays the same for the whole pass. A null
        // view model leaves both texts null and the action button GONE.
        com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionBtnText
                        viewModelActionBtnText = viewModel.getActionBtnText();
                    }
            }
            // For example, showActionBtn true gives View.VISIBLE. False, or no view model, gives
            // View.GONE, which hides the action button and gives up its layout space.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showActionBtn
                        viewModelShowActionBtn = viewModel.getShowActionBtn();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowActionBtn) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.showActionBtn ? View.VISIBLE : View.GONE
                    viewModelShowActionBtnBooleanToViewVisibility0 = ((viewModelShowActionBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // Listeners are set only on a full invalidation. Later passes leave them in place because
        // the click handler reads mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionBtn.setOnClickListener(mCallback2);
            this.backBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, viewModelActionBtnText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.actionBtn.setVisibility(viewModelShowActionBtnBooleanToViewVisibility0);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local and calls it only if that local is non-null, so a
        // click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onBackButtonClicked()
                com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.onActionButtonClicked()
                com.naver.vibe.ui.download.DownloadQueueListHeaderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
