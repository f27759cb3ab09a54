/*
 * Connects the add-friends layout to a SocialAddFriendsViewModel and to three included layouts,
 * for search input, a follow button and error handling. Each observable the layout reads takes one
 * of twelve listener slots; a change in slot n ORs its bit into mDirtyFlags, while setting the
 * view model or invalidating everything ORs 0x1000 or 0x2000. executeBindings takes the flags
 * under the lock, re-reads only the view-model fields whose own bit or a high bit is set, and
 * re-registers their listeners. It then pushes the values into the views and the child bindings
 * and runs the children's pending bindings. Reset, pending-check and lifecycle calls are forwarded
 * to the three children.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ActivitySocialAddFriendsBindingImpl extends ActivitySocialAddFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the size of the bindings array; setIncludes says the root at index 0
        // holds three included layouts, placed in slots 7, 8 and 9 in the order their names and
        // layout ids are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_track_search_input", "view_social_follow_btn", "view_error_handling"},
            new int[] {7, 8, 9},
            new int[] {com.naver.vibe.R.layout.view_track_search_input, com.naver.vibe.R.layout.view_social_follow_btn, com.naver.vibe.R.layout.view_error_handling});
        sViewsWithIds = new SparseIntArray();
        // The back button and the border are located by id into slots 10 and 11.
        sViewsWithIds.put(R.id.back_btn, 10);
        sViewsWithIds.put(R.id.border, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySocialAddFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 6 are the bound text, image and group views, 7 to 9
        // the included bindings, and 10 and 11 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySocialAddFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 12 is the count of observable slots, matching cases 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.ImageButton) bindings[10]
            , (android.view.View) bindings[11]
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[9]
            , (com.naver.vibe.databinding.ViewSocialFollowBtnBinding) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.naver.vibe.databinding.ViewTrackSearchInputBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Links each included binding to this parent, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.errorHandlingView);
        setContainedBinding(this.followBtn);
        this.friendResultGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgMyself.setTag(null);
        setContainedBinding(this.searchInputView);
        this.title.setTag(null);
        this.userId.setTag(null);
        this.userNickname.setTag(null);
        this.userProfileImg.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x2000 and
        // the first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is needed: every read mask in executeBindings
                // includes 0x2000, so every view-model field is re-read.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated before the rebind is requested, so their own passes at the end
        // of executeBindings also refresh everything.
        searchInputView.invalidateAll();
        followBtn.invalidateAll();
        errorHandlingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, since this binding's pass is what runs theirs.
        if (searchInputView.hasPendingBindings()) {
            return true;
        }
        if (followBtn.hasPendingBindings()) {
            return true;
        }
        if (errorHandlingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id also sent by notifyPropertyChanged in setViewmodel is accepted; other ids
        // return false and change nothing.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.SocialAddFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.social.SocialAddFriendsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1000 is part of every read mask, so replacing the view model re-reads every field
            // and moves every listener to the new object's fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        searchInputView.setLifecycleOwner(lifecycleOwner);
        followBtn.setLifecycleOwner(lifecycleOwner);
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration in executeBindings, and each
        // handler ORs 1 shifted left by its slot: slot 5, the user id, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFollowBtn((com.naver.vibe.databinding.ViewSocialFollowBtnBinding) object, fieldId);
            case 2 :
                return onChangeErrorHandlingView((com.naver.vibe.databinding.ViewErrorHandlingBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelErrorHandlingViewModel((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 5 :
                return onChangeViewmodelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSearchInputViewModel((com.naver.vibe.ui.search.SearchInputViewModel) object, fieldId);
            case 7 :
                return onChangeViewmodelFollowBtnViewModel((com.naver.vibe.ui.social.item.SocialFollowBtnViewModel) object, fieldId);
            case 8 :
                return onChangeViewmodelShowMySelfMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelUserNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelShowFollowBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeSearchInputView((com.naver.vibe.databinding.ViewTrackSearchInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, only fieldId 0 counts as a change; any other id returns false
     * without touching the flags.
     */
    private boolean onChangeViewmodelUserImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1, 2 and 11 belong to included bindings; their bits 0x2, 0x4 and 0x800 appear in no
     * read or apply mask, so they re-read nothing and only mark the binding as pending.
     */
    private boolean onChangeFollowBtn(com.naver.vibe.databinding.ViewSocialFollowBtnBinding FollowBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorHandlingView(com.naver.vibe.databinding.ViewErrorHandlingBinding ErrorHandlingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowResult(androidx.databinding.ObservableBoolean ViewmodelShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorHandlingViewModel(com.naver.vibe.ui.error.ErrorHandlingViewModel ViewmodelErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserId(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSearchInputViewModel(com.naver.vibe.ui.search.SearchInputViewModel ViewmodelSearchInputViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFollowBtnViewModel(com.naver.vibe.ui.social.item.SocialFollowBtnViewModel ViewmodelFollowBtnViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowMySelfMsg(androidx.databinding.ObservableBoolean ViewmodelShowMySelfMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserNickName(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowFollowBtn(androidx.databinding.ObservableBoolean ViewmodelShowFollowBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInputView(com.naver.vibe.databinding.ViewTrackSearchInputBinding SearchInputView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change made while views
            // are being updated leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserImgUrlGet = null;
        java.lang.String viewmodelGetTitle = null;
        androidx.databinding.ObservableBoolean viewmodelShowResult = null;
        boolean viewmodelShowResultGet = false;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewmodelErrorHandlingViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserId = null;
        // The view model is read once into a local, so every field below comes from the same
        // object even if the field is replaced during the pass.
        com.naver.vibe.ui.social.SocialAddFriendsViewModel viewmodel = mViewmodel;
        int viewmodelShowFollowBtnVisibility = 0;
        java.lang.String viewmodelUserIdGet = null;
        com.naver.vibe.ui.search.SearchInputViewModel viewmodelSearchInputViewModel = null;
        androidx.databinding.ObservableBoolean viewmodelShowFollowBtn = null;
        java.lang.String viewmodelUserNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserNickName = null;
        com.naver.vibe.ui.social.item.SocialFollowBtnViewModel viewmodelFollowBtnViewModel = null;
        boolean viewmodelShowFollowBtnGet = false;
        boolean viewmodelShowMySelfMsgGet = false;
        androidx.databinding.ObservableBoolean viewmodelShowMySelfMsg = null;

        // 0x37f9 covers slots 0 and 3 to 10 plus the view-model and invalidateAll bits; when only
        // child-binding bits are set, the whole read phase is skipped.
        if ((dirtyFlags & 0x37f9L) != 0) {


            // Each block tests its own slot bit together with 0x3000, so it runs when that field
            // changed, the view model was replaced or everything was invalidated. Example: a
            // change to userNickName alone gives 0x200, which matches only the 0x3200 block and
            // updates only the nickname text.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userImgUrl
                        viewmodelUserImgUrl = viewmodel.userImgUrl;
                    }
                    // Registering even when the field is null drops the listener left on a
                    // previous view model's field.
                    updateRegistration(0, viewmodelUserImgUrl);


                    if (viewmodelUserImgUrl != null) {
                        // read viewmodel.userImgUrl.get()
                        viewmodelUserImgUrlGet = viewmodelUserImgUrl.get();
                    }
            }
            // getTitle() has no listener slot, so the title is refreshed only when the view model
            // is set or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTitle()
                        viewmodelGetTitle = viewmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showResult
                        viewmodelShowResult = viewmodel.showResult;
                    }
                    updateRegistration(3, viewmodelShowResult);


                    if (viewmodelShowResult != null) {
                        // read viewmodel.showResult.get()
                        viewmodelShowResultGet = viewmodelShowResult.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewmodelShowResultGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // The error-handling and search sub view models are only forwarded, so their blocks
            // just register slots 4 and 6 and keep the reference.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorHandlingViewModel
                        viewmodelErrorHandlingViewModel = viewmodel.errorHandlingViewModel;
                    }
                    updateRegistration(4, viewmodelErrorHandlingViewModel);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userId
                        viewmodelUserId = viewmodel.userId;
                    }
                    updateRegistration(5, viewmodelUserId);


                    if (viewmodelUserId != null) {
                        // read viewmodel.userId.get()
                        viewmodelUserIdGet = viewmodelUserId.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.searchInputViewModel
                        viewmodelSearchInputViewModel = viewmodel.searchInputViewModel;
                    }
                    updateRegistration(6, viewmodelSearchInputViewModel);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.followBtnViewModel
                        viewmodelFollowBtnViewModel = viewmodel.followBtnViewModel;
                    }
                    updateRegistration(7, viewmodelFollowBtnViewModel);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showMySelfMsg
                        viewmodelShowMySelfMsg = viewmodel.showMySelfMsg;
                    }
                    updateRegistration(8, viewmodelShowMySelfMsg);


                    if (viewmodelShowMySelfMsg != null) {
                        // read viewmodel.showMySelfMsg.get()
                        viewmodelShowMySelfMsgGet = viewmodelShowMySelfMsg.get();
                    }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewmodelShowMySelfMsgGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userNickName
                        viewmodelUserNickName = viewmodel.userNickName;
                    }
                    updateRegistration(9, viewmodelUserNickName);


                    if (viewmodelUserNickName != null) {
                        // read viewmodel.userNickName.get()
                        viewmodelUserNickNameGet = viewmodelUserNickName.get();
                    }
            }
            // Besides reading the flag, this block turns it into a visibility: true gives VISIBLE,
            // while false or a null field gives INVISIBLE, which keeps the follow button's space
            // in the layout.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showFollowBtn
                        viewmodelShowFollowBtn = viewmodel.showFollowBtn;
                    }
                    updateRegistration(10, viewmodelShowFollowBtn);


                    if (viewmodelShowFollowBtn != null) {
                        // read viewmodel.showFollowBtn.get()
                        viewmodelShowFollowBtnGet = viewmodelShowFollowBtn.get();
                    }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewmodelShowFollowBtnGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewmodel.showFollowBtn.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelShowFollowBtnVisibility = ((viewmodelShowFollowBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Apply phase: each view is written under the same mask that guarded its read, so values
        // not re-read this pass are never written with their null or false defaults.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.errorHandlingView.setViewmodel(viewmodelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Visibility is set on the included layout's root view, separately from the view model
            // handed to that binding just below.
            this.followBtn.getRoot().setVisibility(viewmodelShowFollowBtnVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.followBtn.setViewmodel(viewmodelFollowBtnViewModel);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // As with the follow button, false gives INVISIBLE rather than GONE, so the group
            // keeps its layout space.
            this.friendResultGroup.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowResultGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.msgMyself.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowMySelfMsgGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.searchInputView.setViewmodel(viewmodelSearchInputViewModel);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelGetTitle);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewmodelUserIdGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, viewmodelUserNickNameGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                // Loads the profile image from the url with the profile options; a null view model
                // or field passes a null url.
                com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.userProfileImg, viewmodelUserImgUrlGet, com.naver.vibe.ui.databinding.GlideOptionProvider.forUserProfile(), 0);
        }
        // Children run last, so they bind with the view models assigned above in this same pass.
        executeBindingsOn(searchInputView);
        executeBindingsOn(followBtn);
        executeBindingsOn(errorHandlingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userImgUrl
        flag 1 (0x2L): followBtn
        flag 2 (0x4L): errorHandlingView
        flag 3 (0x8L): viewmodel.showResult
        flag 4 (0x10L): viewmodel.errorHandlingViewModel
        flag 5 (0x20L): viewmodel.userId
        flag 6 (0x40L): viewmodel.searchInputViewModel
        flag 7 (0x80L): viewmodel.followBtnViewModel
        flag 8 (0x100L): viewmodel.showMySelfMsg
        flag 9 (0x200L): viewmodel.userNickName
        flag 10 (0x400L): viewmodel.showFollowBtn
        flag 11 (0x800L): searchInputView
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): viewmodelShowMySelfMsgGet is false
        flag 15 (0x8000L): viewmodelShowMySelfMsgGet is true
        flag 16 (0x10000L): viewmodelShowFollowBtnGet is false
        flag 17 (0x20000L): viewmodelShowFollowBtnGet is true
        flag 18 (0x40000L): viewmodelShowResultGet is false
        flag 19 (0x80000L): viewmodelShowResultGet is true
    flag mapping end*/
}
