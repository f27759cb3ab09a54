/*
 * Keeps the recognition screen's views in step with a RecognitionViewModel and sends its button
 * clicks back to that model. Each observable the model exposes is registered under a local field
 * id from 0 to 7. A change calls onFieldChange, which sets one bit in mDirtyFlags and lets the
 * base schedule a rebind. executeBindings then takes and clears those bits under the lock, reads
 * only the model values whose bits are set, and writes only the views that depend on them. Click
 * listeners are attached on the full pass that invalidateAll starts, and each forwards a numeric
 * source id to _internalCallbackOnClick.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;

/**
 * Implementing the Listener interface lets each callback object hand clicks back to this instance
 * with its source id, instead of needing one listener class per button.
 */
public class ActivitySearchRecognitionBindingImpl extends ActivitySearchRecognitionBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 12 to 18 of the
        // bindings array. Slots 0 to 11 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.indicator_bg, 13);
        sViewsWithIds.put(R.id.group_state_message, 14);
        sViewsWithIds.put(R.id.group_result, 15);
        sViewsWithIds.put(R.id.left_guide, 16);
        sViewsWithIds.put(R.id.center_guide, 17);
        sViewsWithIds.put(R.id.right_guide, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each mCallbackN wraps this binding with source id N. _internalCallbackOnClick maps that id
     * to a model method, so the numbers here must match the cases there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills a 19-slot array, slots 0 to 18, which
     * the private constructor then casts into typed fields.
     */
    public ActivitySearchRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySearchRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 reserves observable slots for local field ids 0 to 7, the same ids handled
        // in onFieldChange. Slot numbers do not follow field order; for example artist comes from
        // slot 9 and btnHistory from slot 1.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // executeBindings calls mBindingComponent.getFullScreenComponentBindingAdapter(), so a
        // null component is rejected here with an exception instead of failing during the first
        // binding pass.
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        // Clears the tags that mapBindings matched on, leaving each bound view's tag free.
        this.artist.setTag(null);
        this.btnClose.setTag(null);
        this.btnHistory.setTag(null);
        this.btnLike.setTag(null);
        this.btnPlay.setTag(null);
        this.btnRetry.setTag(null);
        this.indicator.setTag(null);
        // Slot 0 is the root ConstraintLayout. It gets keep-screen-on, top padding and the
        // recognition transition, but the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recognitionStateMessage.setTag(null);
        this.recognitionStateSubMessage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass. Views show no model values until it runs or
        // executePendingBindings is called.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x80 follow local field ids 0 to 7 (0x1 << id). Bit 0x100 marks a new view
     * model, 0x200 to 0x800 mark recognition-item sub-properties, and 0x1000 means a full refresh.
     * Setting only 0x1000 is enough, because every view-writing mask in executeBindings includes
     * it; assigning rather than OR-ing also drops the initial -1L.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, including right after construction, because
            // invalidateAll leaves 0x1000 pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so a caller setting variables generically can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 267 is the id of the viewModel variable
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.search.recognition.RecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.search.recognition.RecognitionViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the pass triggered by the flag reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in every read and write mask except 0x1020 and 0x1000. A new model
            // therefore refreshes all model-driven views, but not the top padding or the
            // listeners; those listeners read mViewModel at click time anyway.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding itself that the viewModel property
        // changed; view updates still come from the rebind.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base calls this when the observable registered under localFieldId reports a change.
        // Returning true asks it to schedule a rebind, and false ignores the event. Each cast
        // relies on executeBindings registering that type under that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecognitionItem((com.naver.vibe.ui.search.recognition.RecognitionResultItem) object, fieldId);
            case 1 :
                return onChangeViewModelLikeReacted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelListening((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecognitionStateListening((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 6 :
                return onChangeViewModelSecondaryMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRecognitionState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed, so 0x1 reruns all three item reads. Ids 103, 242
     * and 15 set 0x200, 0x400 and 0x800. Those bits match only the imageUrl (0x1301), title
     * (0x1501) and artistNames (0x1901) masks. For example, id 242 sets 0x400, which hits 0x1501
     * but neither 0x1301 nor 0x1901, so only the title is re-read and rewritten. Any other id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModelRecognitionItem(com.naver.vibe.ui.search.recognition.RecognitionResultItem ViewModelRecognitionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observable primitives report their changes with field id 0, so that is the only id accepted
     * here and in the handlers that follow.
     */
    private boolean onChangeViewModelLikeReacted(androidx.databinding.ObservableBoolean ViewModelLikeReacted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListening(androidx.databinding.ObservableBoolean ViewModelListening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecognitionStateListening(androidx.databinding.ObservableBoolean RecognitionStateListening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the padding branch (mask 0x1020) and is left out of 0x1fdf, so an
     * insets change re-reads no model values.
     */
    private boolean onChangeWindowInsetsTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsetsTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionState(androidx.databinding.ObservableInt ViewModelRecognitionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives while
        // views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLikeReacted = null;
        boolean viewModelRecognitionStateListeningGet = false;
        java.lang.String btnLikeContentDescription = null;
        boolean viewModelLikeReactedGet = false;
        androidx.databinding.ObservableBoolean viewModelRecognitionStateListening = null;
        java.lang.String viewModelPrimaryMessageGet = null;
        java.lang.String viewModelRecognitionItemArtistNames = null;
        androidx.databinding.ObservableInt viewModelRecognitionState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryMessage = null;
        int viewModelRecognitionStateGet = 0;
        java.lang.String indicatorContentDescription = null;
        androidx.databinding.ObservableBoolean viewModelListening = null;
        com.naver.vibe.ui.search.recognition.RecognitionViewModel.RecognitionStateViewModel viewModelRecognitionStateViewModel = null;
        java.lang.String viewModelSecondaryMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryMessage = null;
        com.naver.vibe.ui.search.recognition.RecognitionResultItem viewModelRecognitionItem = null;
        java.lang.String viewModelRecognitionItemImageUrl = null;
        boolean viewModelListeningGet = false;
        java.lang.String viewModelRecognitionItemTitle = null;
        // mViewModel is read once into a local, so the whole pass works against one model even if
        // setViewModel runs at the same time.
        com.naver.vibe.ui.search.recognition.RecognitionViewModel viewModel = mViewModel;

        // 0x1fdf covers every bit from 0x1 to 0x1000 except 0x20. If only the window insets
        // changed, every model read is skipped.
        if ((dirtyFlags & 0x1fdfL) != 0) {


            // 0x1f01 is set by an item replacement, a new model, any item sub-property change or a
            // full pass.
            if ((dirtyFlags & 0x1f01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognitionItem
                        viewModelRecognitionItem = viewModel.getRecognitionItem();
                    }
                    // Moves the slot-0 listener onto the current item and off any previous one; a
                    // null item just unregisters. With no model or no item, the three item strings
                    // stay null, and the title, artist and thumbnail are written with null.
                    updateRegistration(0, viewModelRecognitionItem);


                    // Example: with only 0x200 set, 0x1301 hits and imageUrl is re-read, while
                    // 0x1901 and 0x1501 miss, so artistNames and title keep their last values on
                    // screen.
                    if ((dirtyFlags & 0x1301L) != 0) {

                            if (viewModelRecognitionItem != null) {
                                // read viewModel.recognitionItem.imageUrl
                                viewModelRecognitionItemImageUrl = viewModelRecognitionItem.getImageUrl();
                            }
                    }
                    if ((dirtyFlags & 0x1901L) != 0) {

                            if (viewModelRecognitionItem != null) {
                                // read viewModel.recognitionItem.artistNames
                                viewModelRecognitionItemArtistNames = viewModelRecognitionItem.getArtistNames();
                            }
                    }
                    if ((dirtyFlags & 0x1501L) != 0) {

                            if (viewModelRecognitionItem != null) {
                                // read viewModel.recognitionItem.title
                                viewModelRecognitionItemTitle = viewModelRecognitionItem.getTitle();
                            }
                    }
            }
            // With no model or a null observable, viewModelLikeReactedGet stays false. The button
            // then gets the desc_btn_like description and is left unselected.
            if ((dirtyFlags & 0x1102L) != 0) {


                if (viewModel != null) {
                    // read viewModel.likeReacted
                    viewModelLikeReacted = viewModel.isLikeReacted();
                }
                updateRegistration(1, viewModelLikeReacted);


                if (viewModelLikeReacted != null) {
                    // read viewModel.likeReacted.get()
                    viewModelLikeReactedGet = viewModelLikeReacted.get();
                }
                if((dirtyFlags & 0x1102L) != 0) {
                    if(viewModelLikeReactedGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.likeReacted.get() ? @string/desc_btn_like_cancel : @string/desc_btn_like
                    btnLikeContentDescription = ((viewModelLikeReactedGet) ? (btnLike.getResources().getString(R.string.desc_btn_like_cancel)) : (btnLike.getResources().getString(R.string.desc_btn_like)));
            }
            if ((dirtyFlags & 0x1104L) != 0) {


                if (viewModel != null) {
                    // read viewModel.listening
                    viewModelListening = viewModel.isListening();
                }
                // Slot 2 watches the model's own listening flag. It drives keep-screen-on,
                // separately from the state sub-model's flag in slot 4, which drives the
                // indicator.
                updateRegistration(2, viewModelListening);


                if (viewModelListening != null) {
                    // read viewModel.listening.get()
                    viewModelListeningGet = viewModelListening.get();
                }
            }
            if ((dirtyFlags & 0x1108L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryMessage
                    viewModelPrimaryMessage = viewModel.getPrimaryMessage();
                }
                // Slots 3 and 6 observe the primary and secondary message fields. A null model or
                // field leaves the text null.
                updateRegistration(3, viewModelPrimaryMessage);


                if (viewModelPrimaryMessage != null) {
                    // read viewModel.primaryMessage.get()
                    viewModelPrimaryMessageGet = viewModelPrimaryMessage.get();
                }
            }
            if ((dirtyFlags & 0x1140L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondaryMessage
                    viewModelSecondaryMessage = viewModel.getSecondaryMessage();
                }
                updateRegistration(6, viewModelSecondaryMessage);


                if (viewModelSecondaryMessage != null) {
                    // read viewModel.secondaryMessage.get()
                    viewModelSecondaryMessageGet = viewModelSecondaryMessage.get();
                }
            }
            if ((dirtyFlags & 0x1180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.recognitionState
                    viewModelRecognitionState = viewModel.getRecognitionState();
                }
                // A null model leaves viewModelRecognitionStateGet at 0, and that 0 is then passed
                // to the transition adapter.
                updateRegistration(7, viewModelRecognitionState);


                if (viewModelRecognitionState != null) {
                    // read viewModel.recognitionState.get()
                    viewModelRecognitionStateGet = viewModelRecognitionState.get();
                }
            }
            // Only the inner listening observable is registered (slot 4); the
            // recognitionStateViewModel object itself is not. It is fetched again only when 0x10,
            // 0x100 or 0x1000 is set (mask 0x1110).
            if ((dirtyFlags & 0x1110L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recognitionStateViewModel
                        viewModelRecognitionStateViewModel = viewModel.getRecognitionStateViewModel();
                    }


                    if (viewModelRecognitionStateViewModel != null) {
                        // read viewModel.recognitionStateViewModel.listening
                        viewModelRecognitionStateListening = viewModelRecognitionStateViewModel.isListening();
                    }
                    updateRegistration(4, viewModelRecognitionStateListening);


                    if (viewModelRecognitionStateListening != null) {
                        // read viewModel.recognitionStateViewModel.listening.get()
                        viewModelRecognitionStateListeningGet = viewModelRecognitionStateListening.get();
                    }
                    if((dirtyFlags & 0x1110L) != 0) {
                        if(viewModelRecognitionStateListeningGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.recognitionStateViewModel.listening.get() ? @string/desc_search_recognition_listening : @string/desc_search_recognition_start
                    indicatorContentDescription = ((viewModelRecognitionStateListeningGet) ? (indicator.getResources().getString(R.string.desc_search_recognition_listening)) : (indicator.getResources().getString(R.string.desc_search_recognition_start)));
            }
        }
        // The write phase starts here. Each view is touched only when its own mask hits the
        // snapshot, using values read above under the same mask.
        if ((dirtyFlags & 0x1901L) != 0) {

                this.artist.setText(viewModelRecognitionItemArtistNames);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

                // setContentDescription exists only from API level 4 on, hence the check against
                // the build SDK level.
                if (getBuildSdkInt() >= 4) {
                    this.btnLike.setContentDescription(btnLikeContentDescription);
                }
                // The selected state follows likeReacted, giving the button its liked or unliked
                // look.
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.btnLike, viewModelLikeReactedGet);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.indicator.setContentDescription(indicatorContentDescription);
                }
                // The indicator drawable is animated while the state sub-model's listening flag is
                // true, and its description switches to match.
                com.naver.vibe.ui.databinding.CommonViewBindingAdapter.animateDrawable(this.indicator, viewModelRecognitionStateListeningGet);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

                // Keeps the display awake while the model reports listening, and releases that
                // once it is false or no model is bound.
                this.mboundView0.setKeepScreenOn(viewModelListeningGet);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

                // Runs only on a full pass or after an insets change. It passes a default
                // transformer from the factory to the component's adapter to pad the top of the
                // root.
                this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.mboundView0, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x1180L) != 0) {

                // The root view receives the raw integer state; the adapter decides which
                // transition that value selects.
                com.naver.vibe.ui.search.recognition.RecognitionBindingAdapter.setRecognitionTransition(this.mboundView0, viewModelRecognitionStateGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

                // The androidx TextViewBindingAdapter.setText skips the call when the new text
                // equals the current one, which avoids needless relayouts.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionStateMessage, viewModelPrimaryMessageGet);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionStateSubMessage, viewModelSecondaryMessageGet);
        }
        if ((dirtyFlags & 0x1301L) != 0) {

                // The thumbnail loads imageUrl with no Glide RequestOptions passed in.
                com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.thumbnailImage, viewModelRecognitionItemImageUrl, (com.bumptech.glide.request.RequestOptions) null, 0);
        }
        if ((dirtyFlags & 0x1501L) != 0) {

                this.title.setText(viewModelRecognitionItemTitle);
        }
        // Listeners are attached only on a full pass. Because each one looks up mViewModel when
        // clicked, swapping the model never requires reattaching them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnClose.setOnClickListener(mCallback2);
            this.btnHistory.setOnClickListener(mCallback1);
            this.btnLike.setOnClickListener(mCallback5);
            this.btnPlay.setOnClickListener(mCallback6);
            this.btnRetry.setOnClickListener(mCallback3);
            this.indicator.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub -- Start region
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 history, 2 close, 3 retry, 4 indicator, 5 like, 6 play.
        // Each case reads mViewModel at click time and does nothing when it is null, so clicks
        // before a model is set are ignored. Any other id falls through with no action.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.naver.vibe.ui.search.recognition.RecognitionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHistoryButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.naver.vibe.ui.search.recognition.RecognitionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.naver.vibe.ui.search.recognition.RecognitionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRetryButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                com.naver.vibe.ui.search.recognition.RecognitionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIndicatorButtonClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                com.naver.vibe.ui.search.recognition.RecognitionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLikeButtonClicked();
                }
                break;
            }
            case 6: {
                // viewModel
                com.naver.vibe.ui.search.recognition.RecognitionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayButtonClicked();
                }
                break;
            }
        }
    }
    // Listener Stub -- End region
}
