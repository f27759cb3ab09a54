/*
 * Binds the user profile layout to a SocialProfilePageViewModel, covering the nickname, profile
 * image URL, edit-button and friend-request-button visibility, loading progress and error state,
 * and sizes the header from window insets. Setting the viewmodel, or a change in a registered
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits, re-reads only the fields whose masks overlap them and updates the matching views. The
 * two included layouts, for error handling and content progress, share invalidation, lifecycle
 * owner and pending state with this binding, and they are bound at the end of each pass.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.social.SocialProfilePageViewModel;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    /**
     * The root, slot 0, contains the two included layouts in slots 7 and 8; 12 is the total number
     * of slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list, back button and image border have ids but no expressions, and they take slots 9 to
     * 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_handling", "view_content_progress"},
            new int[] {7, 8},
            new int[] {com.naver.vibe.R.layout.view_error_handling,
                com.naver.vibe.R.layout.view_content_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_list_recycler_view, 9);
        sViewsWithIds.put(R.id.back_btn, 10);
        sViewsWithIds.put(R.id.header_profile_image_border, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.naver.vibe.databinding.ViewContentProgressBinding mboundView8;
    @NonNull
    private final com.naver.vibe.databinding.ViewErrorHandlingBinding mboundView7;

    /**
     * mapBindings walks root once into a 12-slot array, which the private constructor hands out to
     * fields.
     */
    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local observable slots match cases 0 to 7 in onFieldChange; for example, the back
        // button is slot 10, the edit button 5, the header area 1, the guideline 2 and the list 9.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Fails at construction when no binding component was supplied; executeBindings asks that
        // component for FullScreenComponentBindingAdapter.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        this.editBtn.setTag(null);
        this.headerArea.setTag(null);
        this.headerProfileImage.setTag(null);
        this.headerTitle.setTag(null);
        this.headerTopGuide.setTag(null);
        // The root and both included bindings are kept in private fields because the base class
        // does not expose them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.naver.vibe.databinding.ViewContentProgressBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.newFriendRequestBtn.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x200 and schedules the first
        // bind, which updates every view.
        invalidateAll();
    }

    /**
     * Setting only 0x200 rebinds everything, because every mask in executeBindings contains it;
     * the included bindings are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or either included binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 268, the same id that setViewmodel notifies with; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (268 == variableId) {
            setViewmodel((SocialProfilePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x100 is in every viewmodel mask (0x3xx), so a new viewmodel re-reads every field and moves
     * every registration; it is not in 0x204 or 0x240, so the inset-based header sizing is not
     * reapplied.
     */
    @Override
    public void setViewmodel(@Nullable SocialProfilePageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 2 and 6 both take a WindowInsetsTransformer; they set bits 0x4 and 0x40, which gate
     * the guideline and header-height adapters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowEditBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWindowInsetsTransformer((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 3 :
                return onChangeLoadingProgress((com.naver.vibe.ui.common.LoadingProgressObservable) object, fieldId);
            case 4 :
                return onChangeNewFriendRequestBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 6 :
                return onChangeGuideInsets((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 7 :
                return onChangeUserNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks a flag; any other property id returns
     * false and triggers no rebind. Every handler below follows the same rule.
     */
    private boolean onChangeShowEditBtn(androidx.databinding.ObservableBoolean ShowEditBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserImgUrl(androidx.databinding.ObservableField<java.lang.String> UserImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindowInsetsTransformer(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer WindowInsetsTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingProgress(com.naver.vibe.ui.common.LoadingProgressObservable LoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewFriendRequestBtnVisibility(androidx.databinding.ObservableInt NewFriendRequestBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideInsets(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer GuideInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserNickName(androidx.databinding.ObservableField<java.lang.String> UserNickName, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when a read is skipped; with no viewmodel the edit button
        // ends up GONE, the nickname and URL are null, and 0 is passed as the friend-request
        // visibility.
        com.naver.vibe.ui.social.SocialProfilePageViewModel viewmodel = mViewmodel;
        int viewmodelShowEditBtnViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelUserImgUrlGet = null;
        com.naver.vibe.ui.common.LoadingProgressObservable viewmodelLoadingProgress = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        java.lang.String viewmodelUserNickNameGet = null;
        androidx.databinding.ObservableBoolean viewmodelShowEditBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserImgUrl = null;
        int viewmodelNewFriendRequestBtnVisibilityGet = 0;
        boolean viewmodelShowEditBtnGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserNickName = null;
        androidx.databinding.ObservableInt viewmodelNewFriendRequestBtnVisibility = null;


        // 0x301 is invalidateAll 0x200 | viewmodel 0x100 | showEditBtn 0x1; for example,
        // showEditBtn true yields VISIBLE, while false or a missing field yields GONE.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showEditBtn
                    viewmodelShowEditBtn = viewmodel.showEditBtn;
                }
                updateRegistration(0, viewmodelShowEditBtn);


                if (viewmodelShowEditBtn != null) {
                    // read viewmodel.showEditBtn.get()
                    viewmodelShowEditBtnGet = viewmodelShowEditBtn.get();
                }
            if((dirtyFlags & 0x301L) != 0) {
                if(viewmodelShowEditBtnGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewmodel.showEditBtn.get() ? VISIBLE : GONE
                viewmodelShowEditBtnViewGONEViewVISIBLE = ((viewmodelShowEditBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x310 adds flag 0x10; the int read here goes unchanged to the viewmodel's static setter
        // below.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.newFriendRequestBtnVisibility
                    viewmodelNewFriendRequestBtnVisibility = viewmodel.newFriendRequestBtnVisibility;
                }
                updateRegistration(4, viewmodelNewFriendRequestBtnVisibility);


                if (viewmodelNewFriendRequestBtnVisibility != null) {
                    // read viewmodel.newFriendRequestBtnVisibility.get()
                    viewmodelNewFriendRequestBtnVisibilityGet = viewmodelNewFriendRequestBtnVisibility.get();
                }
        }
        // 0x302 adds the image URL flag 0x2; a null URL is still passed on to the image adapter.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.userImgUrl
                    viewmodelUserImgUrl = viewmodel.userImgUrl;
                }
                updateRegistration(1, viewmodelUserImgUrl);


                if (viewmodelUserImgUrl != null) {
                    // read viewmodel.userImgUrl.get()
                    viewmodelUserImgUrlGet = viewmodelUserImgUrl.get();
                }
        }
        // 0x308 adds the loadingProgress flag 0x8.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loadingProgress
                    viewmodelLoadingProgress = viewmodel.loadingProgress;
                }
                updateRegistration(3, viewmodelLoadingProgress);
        }
        // 0x320 adds the errorHandlingViewModel flag 0x20.
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.errorHandlingViewModel
                    viewmodelErrorHandlingViewModel = viewmodel.errorHandlingViewModel;
                }
                updateRegistration(5, viewmodelErrorHandlingViewModel);
        }
        // 0x380 adds the nickname flag 0x80.
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.userNickName
                    viewmodelUserNickName = viewmodel.userNickName;
                }
                updateRegistration(7, viewmodelUserNickName);


                if (viewmodelUserNickName != null) {
                    // read viewmodel.userNickName.get()
                    viewmodelUserNickNameGet = viewmodelUserNickName.get();
                }
        }
        // 0x204 is invalidateAll | flag 0x4, so the guideline begin comes from a default
        // transformer and does not depend on the viewmodel.
        if ((dirtyFlags & 0x204L) != 0) {

                mBindingComponent.getFullScreenComponentBindingAdapter().setGuideBeginWithTop(this.headerTopGuide, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        if ((dirtyFlags & 0x240L) != 0) {

                // The header height transformer is built from end_header_height, which
                // getDimension returns in pixels; this runs on invalidateAll or flag 0x40.
                mBindingComponent.getFullScreenComponentBindingAdapter().setHeightWithTop(this.headerArea, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createAdditional(this.headerArea.getResources().getDimension(R.dimen.end_header_height)));
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // Reloads the profile image with the user-profile options whenever the URL, the
                // viewmodel or a full bind changes.
                com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.headerProfileImage, viewmodelUserImgUrlGet, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewmodelUserNickNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                this.editBtn.setVisibility(viewmodelShowEditBtnViewGONEViewVISIBLE);
        }
        // Runs only on invalidateAll, because enabling full screen on the included layouts uses no
        // viewmodel data.
        if ((dirtyFlags & 0x200L) != 0) {

                this.mboundView7.setEnabledFullScreen(true);
                this.mboundView8.setEnabledFullScreen(true);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                // The included error view gets the value under the same mask that read it.
                this.mboundView7.setViewmodel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                this.mboundView8.setLoadingProgress(viewmodelLoadingProgress);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // The visibility int is passed to the viewmodel's static setter rather than
                // straight to setVisibility.
                com.naver.vibe.ui.social.SocialProfilePageViewModel.setNewFriendRequestBtnVisibility(this.newFriendRequestBtn, viewmodelNewFriendRequestBtnVisibilityGet);
        }
        // The included bindings run last, after their inputs were set in this pass.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showEditBtn
        flag 1 (0x2L): viewmodel.userImgUrl
        flag 2 (0x4L): windowInsetsTransformer
        flag 3 (0x8L): viewmodel.loadingProgress
        flag 4 (0x10L): viewmodel.newFriendRequestBtnVisibility
        flag 5 (0x20L): viewmodel.errorHandlingViewModel
        flag 6 (0x40L): guideInsets
        flag 7 (0x80L): viewmodel.userNickName
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewmodel.showEditBtn.get() ? VISIBLE : GONE
        flag 11 (0x800L): viewmodel.showEditBtn.get() ? VISIBLE : GONE
    flag mapping end*/
}
