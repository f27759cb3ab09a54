/*
 * Binds one player item layout (album cover, border, monthly badge and an images-more button) to a
 * PlayerItemViewModel and a PlayerViewModel. Setters and observable-change handlers only OR bits
 * into mDirtyFlags under the object lock. executeBindings later takes and clears those bits in one
 * step. It then re-reads only the observables whose own bit, or whose owning view model's bit, is
 * set, re-registers them under local field ids 0–9, and writes their values to the views. Clicks
 * and gestures return through four callback objects built in the constructor, which act on
 * whichever view model is current when they fire.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.linecorp.tw.linemusic.R;

/**
 * Implements three callback listener interfaces so the callback objects created in the constructor
 * can route rewind, forward, run and click events back into this binding, told apart by a source
 * id.
 */
public class PlayerItemLayoutBindingImpl extends PlayerItemLayoutBinding implements com.naver.vibe.generated.callback.Function0.Listener, com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id. The two fast seek indicators fill
        // slots 5 and 6 of the bindings array, after the tagged views in slots 0–4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fast_seek_rewind, 5);
        sViewsWithIds.put(R.id.fast_seek_forward, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView monthlyBadgeImage;
    /**
     * The four callbacks are final and built once. The click listener and gesture detector
     * installed on the invalidateAll pass keep using these same instances, so swapping a view
     * model never needs them reinstalled.
     */
    private final kotlin.jvm.functions.Function0 seekForwardCallback;
    private final kotlin.jvm.functions.Function0 seekRewindCallback;
    private final android.view.View.OnClickListener imagesMoreClickListener;
    private final Runnable showCoverToolCallback;

    public PlayerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding watches. It matches local field ids
        // 0–9 used by updateRegistration and onFieldChange. Array order by cast type is: root
        // layout at 0, album image at 1, border view at 2, badge at 3, more button at 4.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[2]
            , (com.naver.vibe.player.item.PlayerFastSeekingIndicatorView) bindings[6]
            , (com.naver.vibe.player.item.PlayerFastSeekingIndicatorView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.border.setTag(null);
        this.imagesMoreBtn.setTag(null);
        // The badge image is not passed to the superclass, so this class keeps it in its own
        // field.
        this.monthlyBadgeImage = (android.widget.ImageView) bindings[3];
        this.monthlyBadgeImage.setTag(null);
        this.playerAlbumImage.setTag(null);
        this.playerItem.setTag(null);
        setRootTag(root);
        // listeners
        seekForwardCallback = new com.naver.vibe.generated.callback.Function0(this, 2);
        // Source ids 1 (rewind) and 2 (forward) are told apart in _internalCallbackInvoke. Ids 3
        // and 4 go to _internalCallbackRun and _internalCallbackOnClick, which never look at the
        // id.
        imagesMoreClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        showCoverToolCallback = new com.naver.vibe.generated.callback.Runnable(this, 3);
        seekRewindCallback = new com.naver.vibe.generated.callback.Function0(this, 1);
        // Must come after the callbacks are built. It leaves only the invalidateAll bit set, and
        // the first executeBindings pass is the one that installs the click listener and gesture
        // detector.
        invalidateAll();
    }

    /**
     * Replaces the flags with the invalidateAll bit 0x1000 rather than ORing it in. Every mask
     * tested in executeBindings contains 0x1000, so this one bit forces every value to be re-read
     * and re-applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which is the only place that clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point keyed by variable id: 110 goes to setItemViewModel and 267 to setViewModel. Any
     * other id returns false to tell the caller this layout has no such variable. A wrongly typed
     * object fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setItemViewModel((com.naver.vibe.player.item.PlayerItemViewModel) variable);
        }
        else if (267 == variableId) {
            setViewModel((com.naver.vibe.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new item view model, then sets bit 0x400. Every item-observable mask includes
     * 0x400, so the next pass re-reads all its observables and moves their registrations to the
     * new instance. Passing null clears them and the views get the defaults. For example,
     * coverScale falls to 0.0f, so the cover views are scaled to 0.
     */
    @Override
    public void setItemViewModel(@Nullable com.naver.vibe.player.item.PlayerItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which only the 0x1f20 group tests. A new PlayerViewModel therefore
     * re-evaluates just the isAiDjChannel registration and the images-more button visibility.
     */
    @Override
    public void setViewModel(@Nullable com.naver.vibe.player.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    /**
     * Receives the local field id an observable was registered under in executeBindings and
     * dispatches to the handler that marks its bit. Returning true reports that a rebind is
     * needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelEnableMonthlyTrackBadge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemViewModelCoverToolTranslateX((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeItemViewModelCoverTranslate((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeItemViewModelCoverToolScaleValue((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeItemViewModelCoverToolTranslateY((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeItemViewModelShowCoverToolButtons((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemViewModelCoverScale((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeItemViewModelCoverToolAlphaValue((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeViewModelIsAiDjChannel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeItemViewModelEnableImageToolButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit numbered like its local field id (0 gives 0x1, 9 gives 0x200). It
     * does so only for fieldId 0, the id of a whole-value change; any other field id is ignored.
     */
    private boolean onChangeItemViewModelEnableMonthlyTrackBadge(androidx.databinding.ObservableBoolean ItemViewModelEnableMonthlyTrackBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCoverToolTranslateX(androidx.databinding.ObservableFloat ItemViewModelCoverToolTranslateX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCoverTranslate(androidx.databinding.ObservableFloat ItemViewModelCoverTranslate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCoverToolScaleValue(androidx.databinding.ObservableFloat ItemViewModelCoverToolScaleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCoverToolTranslateY(androidx.databinding.ObservableFloat ItemViewModelCoverToolTranslateY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelShowCoverToolButtons(androidx.databinding.ObservableBoolean ItemViewModelShowCoverToolButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCoverScale(androidx.databinding.ObservableFloat ItemViewModelCoverScale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCoverToolAlphaValue(androidx.databinding.ObservableFloat ItemViewModelCoverToolAlphaValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the only observable taken from PlayerViewModel rather than the item view model,
     * and its bit 0x100 feeds only the images-more button visibility.
     */
    private boolean onChangeViewModelIsAiDjChannel(androidx.databinding.ObservableBoolean ViewModelIsAiDjChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelEnableImageToolButton(androidx.databinding.ObservableBoolean ItemViewModelEnableImageToolButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside one lock. A change arriving mid-pass therefore sets
     * fresh bits and triggers another pass instead of being lost. Both view models are read once
     * into locals. Every value starts at false, 0.0f or null, which is what the views receive when
     * a view model or observable is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.player.item.PlayerItemViewModel itemViewModel = mItemViewModel;
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
        boolean itemViewModelEnableMonthlyTrackBadge_get = false;
        java.lang.String itemViewModelCoverImage = null;
        float itemViewModelCoverToolTranslateX_get = 0.0f;
        float itemViewModelCoverTranslate_get = 0.0f;
        float itemViewModelCoverToolScaleValue_get = 0.0f;
        float itemViewModelCoverToolTranslateY_get = 0.0f;
        boolean itemViewModelShowCoverToolButtons_get = false;
        float itemViewModelCoverScale_get = 0.0f;
        float itemViewModelCoverToolAlphaValue_get = 0.0f;
        androidx.databinding.ObservableFloat itemViewModelCoverToolTranslateX = null;
        androidx.databinding.ObservableBoolean itemViewModelEnableMonthlyTrackBadge = null;
        int imagesMoreBtnVisibility = 0;
        androidx.databinding.ObservableFloat itemViewModelCoverScale = null;
        androidx.databinding.ObservableBoolean itemViewModelShowCoverToolButtons = null;
        boolean viewModelIsAiDjChannel_get = false;
        androidx.databinding.ObservableFloat itemViewModelCoverToolScaleValue = null;
        androidx.databinding.ObservableFloat itemViewModelCoverToolAlphaValue = null;
        androidx.databinding.ObservableFloat itemViewModelCoverToolTranslateY = null;
        boolean showImagesMoreBtn = false;
        androidx.databinding.ObservableFloat itemViewModelCoverTranslate = null;
        androidx.databinding.ObservableBoolean viewModelIsAiDjChannel = null;
        androidx.databinding.ObservableBoolean itemViewModelEnableImageToolButton = null;
        boolean itemViewModelEnableImageToolButton_get = false;

        // 0x1fff covers flags 0–12. When none is set nothing is read, and every apply step below
        // is skipped too, because each of its masks lies inside this one.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1401 is invalidateAll, itemViewModel and enableMonthlyTrackBadge together. The
            // flag is re-read when the observable fires or when its source view model changes.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.enableMonthlyTrackBadge
                        itemViewModelEnableMonthlyTrackBadge = itemViewModel.getEnableMonthlyTrackBadge();
                    }
                    // Called even with null, so a replaced or cleared item view model stops
                    // reporting into slot 0.
                    updateRegistration(0, itemViewModelEnableMonthlyTrackBadge);


                    if (itemViewModelEnableMonthlyTrackBadge != null) {
                        // read itemViewModel.enableMonthlyTrackBadge.get()
                        itemViewModelEnableMonthlyTrackBadge_get = itemViewModelEnableMonthlyTrackBadge.get();
                    }
            }
            // The cover and cover-tool blocks share one pattern: the mask is 0x1400 plus the
            // observable's own bit. For example, coverToolTranslateX with bit 0x2 gives 0x1402.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.coverToolTranslateX
                        itemViewModelCoverToolTranslateX = itemViewModel.getCoverToolTranslateX();
                    }
                    updateRegistration(1, itemViewModelCoverToolTranslateX);


                    if (itemViewModelCoverToolTranslateX != null) {
                        // read itemViewModel.coverToolTranslateX.get()
                        itemViewModelCoverToolTranslateX_get = itemViewModelCoverToolTranslateX.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.coverTranslate
                        itemViewModelCoverTranslate = itemViewModel.getCoverTranslate();
                    }
                    updateRegistration(2, itemViewModelCoverTranslate);


                    if (itemViewModelCoverTranslate != null) {
                        // read itemViewModel.coverTranslate.get()
                        itemViewModelCoverTranslate_get = itemViewModelCoverTranslate.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.coverToolScaleValue
                        itemViewModelCoverToolScaleValue = itemViewModel.getCoverToolScaleValue();
                    }
                    updateRegistration(3, itemViewModelCoverToolScaleValue);


                    if (itemViewModelCoverToolScaleValue != null) {
                        // read itemViewModel.coverToolScaleValue.get()
                        itemViewModelCoverToolScaleValue_get = itemViewModelCoverToolScaleValue.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.coverToolTranslateY
                        itemViewModelCoverToolTranslateY = itemViewModel.getCoverToolTranslateY();
                    }
                    updateRegistration(4, itemViewModelCoverToolTranslateY);


                    if (itemViewModelCoverToolTranslateY != null) {
                        // read itemViewModel.coverToolTranslateY.get()
                        itemViewModelCoverToolTranslateY_get = itemViewModelCoverToolTranslateY.get();
                    }
            }
            // 0x1f20 joins flags 5, 8, 9, 10, 11 and 12. The button visibility depends on three
            // observables across both view models, so a change to any one of them recomputes all
            // three.
            if ((dirtyFlags & 0x1f20L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.showCoverToolButtons
                        itemViewModelShowCoverToolButtons = itemViewModel.isShowCoverToolButtons();
                        // read itemViewModel.enableImageToolButton
                        itemViewModelEnableImageToolButton = itemViewModel.getEnableImageToolButton();
                    }
                    // Both registrations happen before the null checks, so slots 5 and 9 are
                    // cleared when the item view model is null.
                    updateRegistration(5, itemViewModelShowCoverToolButtons);
                    updateRegistration(9, itemViewModelEnableImageToolButton);


                    if (itemViewModelShowCoverToolButtons != null) {
                        // read itemViewModel.showCoverToolButtons.get()
                        itemViewModelShowCoverToolButtons_get = itemViewModelShowCoverToolButtons.get();
                    }


                    if (itemViewModelEnableImageToolButton != null) {
                        // read itemViewModel.enableImageToolButton.get()
                        itemViewModelEnableImageToolButton_get = itemViewModelEnableImageToolButton.get();
                    }

                    // isAiDjChannel is read as a public field of PlayerViewModel, not through a
                    // getter.
                    if (viewModel != null) {
                        // read viewModel.isAiDjChannel
                        viewModelIsAiDjChannel = viewModel.isAiDjChannel;
                    }
                    // Registered inside the 0x1f20 block. Slot 8 follows a new PlayerViewModel
                    // because bit 0x800 is part of that mask.
                    updateRegistration(8, viewModelIsAiDjChannel);


                    if (viewModelIsAiDjChannel != null) {
                        // read viewModel.isAiDjChannel.get()
                        viewModelIsAiDjChannel_get = viewModelIsAiDjChannel.get();
                    }


                    // read CommonBindingUtils.isTrue(itemViewModel.enableImageToolButton, itemViewModel.showCoverToolButtons, !viewModel.isAiDjChannel)
                    showImagesMoreBtn = com.naver.vibe.ui.databinding.CommonBindingUtils.isTrue(itemViewModelEnableImageToolButton_get, itemViewModelShowCoverToolButtons_get, !viewModelIsAiDjChannel_get);
                if((dirtyFlags & 0x1f20L) != 0) {
                    if(showImagesMoreBtn) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                    imagesMoreBtnVisibility = ((showImagesMoreBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.coverScale
                        itemViewModelCoverScale = itemViewModel.getCoverScale();
                    }
                    updateRegistration(6, itemViewModelCoverScale);


                    if (itemViewModelCoverScale != null) {
                        // read itemViewModel.coverScale.get()
                        itemViewModelCoverScale_get = itemViewModelCoverScale.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.coverToolAlphaValue
                        itemViewModelCoverToolAlphaValue = itemViewModel.getCoverToolAlphaValue();
                    }
                    updateRegistration(7, itemViewModelCoverToolAlphaValue);


                    if (itemViewModelCoverToolAlphaValue != null) {
                        // read itemViewModel.coverToolAlphaValue.get()
                        itemViewModelCoverToolAlphaValue_get = itemViewModelCoverToolAlphaValue.get();
                    }
            }
            // coverImage is a plain String, not an observable. It is refreshed only when the item
            // view model is replaced or on invalidateAll (0x1400), never on a change of its own.
            if ((dirtyFlags & 0x1400L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.coverImage
                        itemViewModelCoverImage = itemViewModel.getCoverImage();
                    }
            }
        }
        // batch finished
        if (((dirtyFlags & 0x1440L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.border.setScaleX(itemViewModelCoverScale_get);
            this.border.setScaleY(itemViewModelCoverScale_get);
            // The border, badge and album image all take coverScale, and in the next block
            // coverTranslate, so the three views move as one. Each property write is guarded by
            // the SDK level 11 check.
            this.monthlyBadgeImage.setScaleX(itemViewModelCoverScale_get);
            this.monthlyBadgeImage.setScaleY(itemViewModelCoverScale_get);
            this.playerAlbumImage.setScaleX(itemViewModelCoverScale_get);
            this.playerAlbumImage.setScaleY(itemViewModelCoverScale_get);
        }
        if (((dirtyFlags & 0x1404L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.border.setTranslationY(itemViewModelCoverTranslate_get);
            this.monthlyBadgeImage.setTranslationY(itemViewModelCoverTranslate_get);
            this.playerAlbumImage.setTranslationY(itemViewModelCoverTranslate_get);
        }
        // Alpha, scale and both translations of the images-more button come from separate
        // observables with separate bits, so one animating value rewrites only its own property.
        if (((dirtyFlags & 0x1480L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.imagesMoreBtn.setAlpha(itemViewModelCoverToolAlphaValue_get);
        }
        // Runs only on the invalidateAll bit, that is, on the first pass and after any
        // invalidateAll. The callback objects never change and look up the current view model when
        // they fire.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.imagesMoreBtn.setOnClickListener(imagesMoreClickListener);
            com.naver.vibe.player.item.PlayerItemBindingAdapter.setGestureDetector(this.playerItem, showCoverToolCallback, seekRewindCallback, seekForwardCallback);
        }
        if (((dirtyFlags & 0x1408L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.imagesMoreBtn.setScaleX(itemViewModelCoverToolScaleValue_get);
            this.imagesMoreBtn.setScaleY(itemViewModelCoverToolScaleValue_get);
        }
        if (((dirtyFlags & 0x1402L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.imagesMoreBtn.setTranslationX(itemViewModelCoverToolTranslateX_get);
        }
        if (((dirtyFlags & 0x1410L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.imagesMoreBtn.setTranslationY(itemViewModelCoverToolTranslateY_get);
        }
        // Uses the same 0x1f20 mask as the computation above, so a visibility is never written
        // without being freshly recomputed.
        if ((dirtyFlags & 0x1f20L) != 0) {
            // api target 1

            this.imagesMoreBtn.setVisibility(imagesMoreBtnVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // api target 1

            com.naver.vibe.player.item.PlayerItemBindingAdapter.setMonthlyBadge(this.monthlyBadgeImage, itemViewModelEnableMonthlyTrackBadge_get);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.monthlyBadgeImage, itemViewModelEnableMonthlyTrackBadge_get);
        }
        // Runs only when the item view model is replaced or on invalidateAll. calculateCoverSize
        // receives the whole view model, which may be null. The commonTrackDefaultImg attribute is
        // passed along with the image string.
        if ((dirtyFlags & 0x1400L) != 0) {
            // api target 1

            com.naver.vibe.player.item.PlayerItemBindingAdapter.calculateCoverSize(this.playerAlbumImage, itemViewModel);
            com.naver.vibe.player.item.PlayerItemBindingAdapter.setAlbumCoverImage(this.playerAlbumImage, itemViewModelCoverImage, com.naver.vibe.R.attr.commonTrackDefaultImg);
        }
    }
    /**
     * Answers the two Function0 callbacks. Id 1 calls onSeekRewind and id 2 calls onSeekForward on
     * the item view model current at that moment, returning false when it is null. Any other id
     * returns null.
     */
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId ) {
        if (sourceId == 1) {
            // localize variables for thread safety
            com.naver.vibe.player.item.PlayerItemViewModel itemViewModel = mItemViewModel;
            // itemViewModel != null
            boolean itemViewModelNotNull = (itemViewModel) != (null);
            // mItemViewModel is read once into a local, so the null check and the call act on the
            // same instance even if setItemViewModel runs meanwhile.
            if (itemViewModelNotNull) {
                return itemViewModel.onSeekRewind();
            }
            return false;
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            com.naver.vibe.player.item.PlayerItemViewModel itemViewModel = mItemViewModel;
            // itemViewModel != null
            boolean itemViewModelNotNull = (itemViewModel) != (null);
            if (itemViewModelNotNull) {
                return itemViewModel.onSeekForward();
            }
            return false;
        }
        // branch miss
        return null;
    }
    /**
     * Handles the images-more click without looking at the source id or the view. It calls
     * onClickImageStreams only when an item view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inlined
        com.naver.vibe.player.item.PlayerItemViewModel itemViewModel = mItemViewModel;
        // localize variables for thread safety
        boolean itemViewModelNotNull = false;

        // itemViewModel != null
        itemViewModelNotNull = (itemViewModel) != (null);
        // itemViewModel != null
        if (itemViewModelNotNull) {
            // api target 1

            itemViewModel.onClickImageStreams();
        }
    }
    /**
     * Handles the Runnable passed to the gesture detector. It asks the PlayerViewModel, not the
     * item view model, to show the cover tools, and does nothing when no PlayerViewModel is set.
     */
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // inlined
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
        // localize variables for thread safety
        boolean viewModelNotNull = false;

        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelNotNull) {
            // api target 1

            viewModel.setCoverToolVisibility(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.enableMonthlyTrackBadge
        flag 1 (0x2L): itemViewModel.coverToolTranslateX
        flag 2 (0x4L): itemViewModel.coverTranslate
        flag 3 (0x8L): itemViewModel.coverToolScaleValue
        flag 4 (0x10L): itemViewModel.coverToolTranslateY
        flag 5 (0x20L): itemViewModel.showCoverToolButtons
        flag 6 (0x40L): itemViewModel.coverScale
        flag 7 (0x80L): itemViewModel.coverToolAlphaValue
        flag 8 (0x100L): viewModel.isAiDjChannel
        flag 9 (0x200L): itemViewModel.enableImageToolButton
        flag 10 (0x400L): itemViewModel
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): images more button hidden
        flag 14 (0x4000L): images more button shown
    flag mapping end*/
}
