/*
 * Binds a download-queue view model to a screen that has a progress bar, a progress label and a
 * message panel, and passes root clicks on to that model. Setters and observable-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads just the model properties whose bits are set, re-registers
 * listeners on them, and pushes the values into the views. Each observable the model exposes holds
 * one local field id from 0 to 4, and that id, its dirty bit and the masks in executeBindings must
 * stay in step.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDownloadQueueBindingImpl extends FragmentDownloadQueueBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView progressTextView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout messageLayout;
    @NonNull
    private final android.widget.TextView messageTextView;
    /**
     * The single click listener, created with source id 1, sends root-layout clicks into
     * _internalCallbackOnClick. It is attached only when the full-invalidate bit is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bit set of pending bindings
    private long mDirtyFlags = -1L;
    public FragmentDownloadQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views from the inflated tree into bindings[0] to bindings[5]. There are no
        // includes and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one for each observable the model exposes. bindings[3] is the
        // progress bar, which the base class keeps as its public field.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.progressTextView = (android.widget.TextView) bindings[2];
        this.progressTextView.setTag(null);
        this.messageLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.messageLayout.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[5];
        this.messageTextView.setTag(null);
        this.progressBar.setTag(null);
        // Attaches this binding to the root view so the data binding library can later find it
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-invalidate bit 0x40. Every mask in executeBindings includes
        // that bit, so the first pass reads and applies every value and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them, because 0x40 alone already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own bits, since it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 267 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.download.DownloadQueueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.download.DownloadQueueViewModel ViewModel) {
        // The model itself is not registered as an observable. Bit 0x20 makes the next
        // executeBindings re-read and re-register every property it exposes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells callbacks that observe this binding that its viewModel variable changed, then
        // schedules the rebind.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 message, 1
        // maxProgress, 2 showMessage, 3 curProgress, 4 showProgress. Returning true marks the
        // binding dirty. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMaxProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onShowMessageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCurProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onShowProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> Message, int fieldId) {
        // Only field id 0 counts as a change. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxProgressChanged(androidx.databinding.ObservableInt MaxProgress, int fieldId) {
        // Bit 0x2 selects the progress-text block (0x6a) and setMax (0x62), but not setProgress
        // (0x68).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMessageChanged(androidx.databinding.ObservableBoolean ShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurProgressChanged(androidx.databinding.ObservableInt CurProgress, int fieldId) {
        // Bit 0x8 selects the progress-text block and setProgress, but not setMax.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowProgressChanged(androidx.databinding.ObservableBoolean ShowProgress, int fieldId) {
        // Bit 0x10 falls only under mask 0x70, so a showProgress change only recomputes and
        // reapplies the root visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits for another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressText = null;
        androidx.databinding.ObservableInt viewModelCurProgress = null;
        int maxProgress = 0;
        boolean hideMessage = false;
        androidx.databinding.ObservableBoolean viewModelShowMessage = null;
        int curProgress = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        int progressVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        com.naver.vibe.ui.download.DownloadQueueViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMaxProgress = null;
        boolean showProgress = false;
        java.lang.String message = null;
        boolean showMessage = false;

        // 0x7f covers bits 0x1 through 0x40. Every apply mask below also lies inside 0x7f, so when
        // no bit is set nothing is read and no setter runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the message bit plus the model-change and full-invalidate bits. The
            // same mask guards setText on messageTextView, so the message is read exactly when it
            // is applied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Points slot 0 at the current message observable. With a null model this
                    // passes null, which drops the listener on whatever observable the slot held
                    // before.
                    updateRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        message = viewModelMessage.get();
                    }
            }
            // Mask 0x6a joins the cur and max bits because the label needs both. If only
            // curProgress changes (0x8), this block still reads both values, calls
            // getProgressText, sets the label and calls setProgress, while setMax (mask 0x62) is
            // skipped.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxProgress
                        viewModelMaxProgress = viewModel.getMaxProgress();
                        // read viewModel.curProgress
                        viewModelCurProgress = viewModel.getCurProgress();
                    }
                    updateRegistration(1, viewModelMaxProgress);
                    updateRegistration(3, viewModelCurProgress);


                    if (viewModelMaxProgress != null) {
                        // read viewModel.maxProgress.get()
                        maxProgress = viewModelMaxProgress.get();
                    }
                    if (viewModelCurProgress != null) {
                        // read viewModel.curProgress.get()
                        curProgress = viewModelCurProgress.get();
                    }


                    // With a null model, progressText stays null and the label is set to null,
                    // while maxProgress and curProgress fall back to 0.
                    if (viewModel != null) {
                        // read viewModel.getProgressText(viewModel.curProgress.get(), viewModel.maxProgress.get())
                        progressText = viewModel.getProgressText(curProgress, maxProgress);
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    updateRegistration(2, viewModelShowMessage);


                    if (viewModelShowMessage != null) {
                        // read viewModel.showMessage.get()
                        showMessage = viewModelShowMessage.get();
                    }


                    // read !viewModel.showMessage.get()
                    hideMessage = !showMessage;
            }
            // Mask 0x70 reacts to showProgress, a new model or full invalidation. With a null
            // model or a null observable, showProgress stays false.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(4, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        showProgress = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(showProgress) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.showProgress.get()
                    progressVisibility = ((showProgress) ? (0) : (8));
            }
        }
        // Only invalidateAll sets bit 0x40. The click listener is therefore attached on the first
        // pass and after later full invalidations, not on ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        // progressVisibility is 0 (View.VISIBLE) when showProgress is true and 8 (View.GONE)
        // otherwise. It is applied to the root layout through the project's animated visibility
        // adapter.
        if ((dirtyFlags & 0x70L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setAnimatedVisibility(this.rootLayout, progressVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both panels get their flag from the same showMessage value, with hideMessage going
            // to contentLayout and showMessage to messageLayout, so their flags are always
            // opposite.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.contentLayout, hideMessage);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.messageLayout, showMessage);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, progressText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, message);
        }
        // setMax runs under mask 0x62 and setProgress under 0x68, so each runs only when its own
        // value, the model or the whole binding changed. On a full pass, setMax runs before
        // setProgress.
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressBar.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar.setProgress(curProgress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The model is read at click time, so a click reaches whichever model is bound then.
        // sourceId is not checked because this binding creates only the callback with id 1.
        com.naver.vibe.ui.download.DownloadQueueViewModel viewModel = mViewModel;
        // viewModel != null
        boolean hasViewModel = false;



        hasViewModel = (viewModel) != (null);
        // With no model bound, the click is dropped without any effect.
        if (hasViewModel) {




            viewModel.onItemClicked();
        }
    }


}
