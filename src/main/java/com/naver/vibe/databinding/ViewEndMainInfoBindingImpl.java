/*
 * Binds the header block of an end screen, with its titles, description, contents info and two
 * images, to an EndInfoItemViewModel and a fullscreen flag. Setters and change notifications from
 * the view model or the slot-0 insets transformer only OR bits into mDirtyFlags. executeBindings
 * snapshots those bits and recomputes each value whose mask it hits, then applies each view update
 * under its own mask. The three click listeners route through _internalCallbackOnClick by source
 * id into view-model handlers. The top margin of the main image goes through a
 * FullScreenComponentBindingAdapter taken from the binding component.
 */
package com.naver.vibe.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter;
import com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory;

public class ViewEndMainInfoBindingImpl extends ViewEndMainInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expressions, so mapBindings places them by id
        // in slots 9 to 12 of the 13-slot array. Slots 0 to 8 come from binding tags, as the casts
        // in the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_content_guide, 9);
        sViewsWithIds.put(R.id.right_content_guide, 10);
        sViewsWithIds.put(R.id.end_header_gradient, 11);
        sViewsWithIds.put(R.id.border, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewEndMainInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewEndMainInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: 0 to 2 for WindowInsetsTransformer objects and 3 for
        // the view model, matching the cases in onFieldChange. The constructor also requires a
        // binding component that supplies FullScreenComponentBindingAdapter, because
        // executeBindings calls it through mBindingComponent.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.naver.vibe.view.LayeredImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (com.naver.vibe.view.LayeredImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // binding component dependencies
        ensureBindingComponentIsNotNull(FullScreenComponentBindingAdapter.class);
        this.endContentsInfo.setTag(null);
        this.endDescription.setTag(null);
        this.endHeaderBackgroundImg.setTag(null);
        this.endMainImg.setTag(null);
        this.endSubTitle.setTag(null);
        this.endTitle.setTag(null);
        this.endTitleEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyTitleIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 3);
        // This overwrites the all-ones initial value of mDirtyFlags with 0x8000, which every mask
        // in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-rebind bit. It is also the only bit that attaches the three
                // click listeners and marks endTitle and endSubTitle as selected.
                mDirtyFlags = 0x8000L;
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
        // Each accepted id is the same one the matching setter passes to notifyPropertyChanged.
        // Anything else returns false.
        if (69 == variableId) {
            setEnabledFullScreen((java.lang.Boolean) variable);
        }
        else if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.EndInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledFullScreen(@Nullable Boolean enabledFullScreen) {
        this.mEnabledFullScreen = enabledFullScreen;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x8011, so changing the flag recomputes the margin
            // transformer and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.EndInfoItemViewModel Viewmodel) {
        // Slot 3 holds the view-model listener. Bit 0x8 is in every view-model mask, so a new view
        // model makes all of its properties be reread.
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
        // Dispatches on the observable slot. Each transformer handler reacts only to field id 0,
        // and any other slot or id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFullscreenTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onChangeThumbnailImageFullscreenTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onChangeTitleLayoutFullscreenTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.naver.vibe.ui.end.EndInfoItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullscreenTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer FullscreenTransformer, int fieldId) {
        // Bit 0x1 is in mask 0x8011, so a change reported by the transformer registered in slot 0
        // reruns setMarginTop.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailImageFullscreenTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer ThumbnailImageFullscreenTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayoutFullscreenTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer TitleLayoutFullscreenTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // field ids are BR constants; each one marks the bindings reading that property as dirty
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.EndInfoItemViewModel Viewmodel, int fieldId) {
        // Each property id sets one bit, and that bit is in the masks of the views that read the
        // property: 178 to 0x20 (root alpha, 0x8028), 100 to 0x40 (images, 0x8048), 67 to 0x80
        // (enabled, 0x8088), 242 to 0x100 (title, 0x8108), 65 to 0x200 (edit-mode visibility
        // 0x8208, edit color 0x8608), 254 to 0x400 (edit color), 226 to 0x800 (subtitle), 44 to
        // 0x1000 (contents info), 58 to 0x2000 (description), 171 to 0x4000 (read-more span).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so changes that arrive during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledFullScreen = mEnabledFullScreen;
        float viewmodelRootAlpha = 0;
        boolean viewmodelEnabled = false;
        java.lang.String viewmodelContentsInfo = null;
        com.naver.vibe.ui.end.EndInfoItemViewModel viewmodel = mViewmodel;
        int viewmodelSubTitleVisibility = 0;
        android.text.SpannableString viewmodelReadMoreStringSpan = null;
        com.naver.vibe.ui.databinding.ImageBindingOption viewmodelImageBindingOption = null;
        java.lang.String viewmodelDescription = null;
        boolean viewmodelEditMode = false;
        int viewmodelContentsInfoVisibility = 0;
        int viewmodelDescriptionVisibility = 0;
        java.lang.String viewmodelSubtitle = null;
        com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer ThumbnailImageFullscreenTransformer = null;
        java.lang.String viewmodelTitle = null;
        boolean viewmodelIsTypingTitle = false;
        int viewmodelTitleVisibility = 0;
        int viewmodelTitleEditVisibility = 0;

        // This branch runs on a full rebind, a fullscreen flag change (0x10) or a change from the
        // slot-0 transformer (0x1). safeUnbox turns a null flag into false, so createIgnore is
        // used until the flag is set to true.
        if ((dirtyFlags & 0x8011L) != 0) {

                boolean enabledFullScreenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enabledFullScreen);
                if (enabledFullScreenUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                if (enabledFullScreenUnboxed) {
                        // read WindowInsetsTransformerFactory.createAdditional(endMainImg.getResources().getDimension(R.dimen.end_main_info_margin_top))
                        ThumbnailImageFullscreenTransformer = WindowInsetsTransformerFactory.createAdditional(endMainImg.getResources().getDimension(R.dimen.end_main_info_margin_top));
                }
                else {
                        // read WindowInsetsTransformerFactory.createIgnore(endMainImg.getResources().getDimension(R.dimen.end_main_info_margin_top))
                        ThumbnailImageFullscreenTransformer = WindowInsetsTransformerFactory.createIgnore(endMainImg.getResources().getDimension(R.dimen.end_main_info_margin_top));
                }
                // A new transformer is built on every pass. Registering it in slot 0 moves the
                // listener to it, so its later changes set 0x1 and lead back here.
                updateRegistration(0, ThumbnailImageFullscreenTransformer);
        }
        // Mask 0x8608 covers edit mode (0x200) and typing (0x400). Both values are read here
        // because setEditTextColor needs both, while the visibilities below depend on edit mode
        // alone (0x8208).
        if ((dirtyFlags & 0x8608L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isEditMode()
                    viewmodelEditMode = viewmodel.isEditMode();
                    // read viewmodel.isTypingTitle()
                    viewmodelIsTypingTitle = viewmodel.isTypingTitle();
                }
                if ((dirtyFlags & 0x8208L) != 0) {
                        if (viewmodelEditMode) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                        }
                }

                // In edit mode the title becomes INVISIBLE and keeps its space, while the edit
                // field and the edit icon become VISIBLE. Otherwise the title is VISIBLE and both
                // edit views are GONE.
                if ((dirtyFlags & 0x8208L) != 0) {

                        // read viewmodelEditMode ? View.INVISIBLE : View.VISIBLE
                        viewmodelTitleVisibility = (viewmodelEditMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                        // read viewmodelEditMode ? View.VISIBLE : View.GONE
                        viewmodelTitleEditVisibility = (viewmodelEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        if ((dirtyFlags & 0x8108L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
        }
        if ((dirtyFlags & 0x9008L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.getContentsInfo()
                    viewmodelContentsInfo = viewmodel.getContentsInfo();
                }

                // read TextUtils.isEmpty(viewmodel.getContentsInfo())
                boolean viewmodelContentsInfoEmpty = TextUtils.isEmpty(viewmodelContentsInfo);
                // 8 and 0 are View.GONE and View.VISIBLE. TextUtils.isEmpty is true for null as
                // well, so with no view model endContentsInfo is GONE.
                if (viewmodelContentsInfoEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if (viewmodelContentsInfoEmpty) {
                        viewmodelContentsInfoVisibility = 8;
                }
                else {
                        viewmodelContentsInfoVisibility = 0;
                }
        }
        if ((dirtyFlags & 0xe008L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.readMoreStringSpan
                    viewmodelReadMoreStringSpan = viewmodel.getReadMoreStringSpan();
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }

                // Visibility depends only on the description bit 0x2000. The span bit 0x4000
                // reaches addReadMoreSpan through 0xe008 but leaves visibility alone.
                if ((dirtyFlags & 0xa008L) != 0) {

                        // read TextUtils.isEmpty(viewmodel.description)
                        boolean viewmodelDescriptionEmpty = TextUtils.isEmpty(viewmodelDescription);
                        if (viewmodelDescriptionEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                        if (viewmodelDescriptionEmpty) {
                                viewmodelDescriptionVisibility = 8;
                        }
                        else {
                                viewmodelDescriptionVisibility = 0;
                        }
                }
        }
        if ((dirtyFlags & 0x8028L) != 0) {


                // With a null view model rootAlpha stays 0, so the root layout becomes fully
                // transparent.
                if (viewmodel != null) {
                    // read viewmodel.rootAlpha
                    viewmodelRootAlpha = viewmodel.getRootAlpha();
                }
        }
        if ((dirtyFlags & 0x8088L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.enabled
                    viewmodelEnabled = viewmodel.isEnabled();
                }
        }
        if ((dirtyFlags & 0x8048L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.imageBindingOption
                    viewmodelImageBindingOption = viewmodel.getImageBindingOption();
                }
        }
        if ((dirtyFlags & 0x8808L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.subtitle
                    viewmodelSubtitle = viewmodel.getSubtitle();
                }

                // read TextUtils.isEmpty(viewmodel.subtitle)
                boolean viewmodelSubtitleEmpty = TextUtils.isEmpty(viewmodelSubtitle);
                // Like contents info, a null or empty subtitle gives 8 (GONE), and any text gives
                // 0 (VISIBLE).
                if (viewmodelSubtitleEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if (viewmodelSubtitleEmpty) {
                        viewmodelSubTitleVisibility = 8;
                }
                else {
                        viewmodelSubTitleVisibility = 0;
                }
        }
        if ((dirtyFlags & 0x9008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endContentsInfo, viewmodelContentsInfo);
            this.endContentsInfo.setVisibility(viewmodelContentsInfoVisibility);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            this.endDescription.setVisibility(viewmodelDescriptionVisibility);
        }
        if ((dirtyFlags & 0x8088L) != 0) {

            // One enabled value drives the description, the main image and the subtitle; endTitle
            // is not touched.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.endDescription, viewmodelEnabled);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.endMainImg, viewmodelEnabled);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.endSubTitle, viewmodelEnabled);
        }
        if ((dirtyFlags & 0xe008L) != 0) {

            // This is the only call in the method that gives endDescription its text, combining
            // the description with the read-more span.
            com.naver.vibe.ui.end.EndInfoItemViewModel.addReadMoreSpan(this.endDescription, viewmodelDescription, viewmodelReadMoreStringSpan);
        }
        if ((dirtyFlags & 0x8048L) != 0) {

            // Both image views receive the same ImageBindingOption.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.endHeaderBackgroundImg, viewmodelImageBindingOption);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.endMainImg, viewmodelImageBindingOption);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // Listeners are attached only on a full rebind. They read mViewmodel when clicked, so
            // replacing the view model needs no re-attach.
            this.endMainImg.setOnClickListener(mCallback1);
            this.endSubTitle.setOnClickListener(mCallback2);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.endSubTitle, true);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.endTitle, true);
            this.modifyTitleIcon.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // The adapter comes from the binding component that the constructor required.
            this.mBindingComponent.getFullScreenComponentBindingAdapter().setMarginTop(this.endMainImg, ThumbnailImageFullscreenTransformer);
        }
        if ((dirtyFlags & 0x8808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endSubTitle, viewmodelSubtitle);
            this.endSubTitle.setVisibility(viewmodelSubTitleVisibility);
        }
        if ((dirtyFlags & 0x8108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTitle, viewmodelTitle);
            // Both title views get the same text, so the edit field holds the current title
            // whenever edit mode shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTitleEdit, viewmodelTitle);
        }
        if ((dirtyFlags & 0x8208L) != 0) {

            this.endTitle.setVisibility(viewmodelTitleVisibility);
            this.endTitleEdit.setVisibility(viewmodelTitleEditVisibility);
            this.modifyTitleIcon.setVisibility(viewmodelTitleEditVisibility);
        }
        if ((dirtyFlags & 0x8608L) != 0) {

            com.naver.vibe.ui.end.EndInfoItemViewModel.setEditTextColor(this.endTitleEdit, viewmodelEditMode, viewmodelIsTypingTitle);
        }
        if ((dirtyFlags & 0x8028L) != 0) {

            // View.setAlpha exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(viewmodelRootAlpha);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewmodel into a local before the null check, so a click with no view
        // model does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.end.EndInfoItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickEdit();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.end.EndInfoItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickThumbnail();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                com.naver.vibe.ui.end.EndInfoItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickSubTitle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
