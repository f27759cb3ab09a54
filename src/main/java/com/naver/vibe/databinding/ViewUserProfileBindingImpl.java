/*
 * Keeps the user profile header in step with its view model by tracking dirty bits and writing
 * only the views whose data changed. setViewmodel and the property callbacks routed through
 * onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a
 * snapshot of those bits, reads only the getters whose masks match, and writes the matching views.
 * The included follow-button binding is invalidated, given the lifecycle owner and executed
 * together with this binding, and it gets its own model from viewmodel.getFollowBtnViewModel().
 * Taps on the genre text go through mCallback1 to viewmodel.onClickGenres.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

/**
 * Implements OnClickListener.Listener so that mCallback1, created with source id 1, can send
 * clicks back to _internalCallbackOnClick.
 */
public class ViewUserProfileBindingImpl extends ViewUserProfileBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the 10 slots given to mapBindings. setIncludes(0, ...) records
        // that the root view, slot 0, holds one included view_social_follow_btn layout, whose
        // binding goes in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_social_follow_btn"},
            new int[] {7},
            new int[] {R.layout.view_social_follow_btn});
        // Views that have ids but no expressions get fixed slots: border goes to 8 and
        // bottom_guide to 9, which match the casts of bindings[8] and bindings[9] in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.bottom_guide, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewUserProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-entry array, and the private
        // constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.naver.vibe.databinding.ViewSocialFollowBtnBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // executeBindings calls mBindingComponent.getFullScreenComponentBindingAdapter(), so a
        // component of this kind is required. This check catches a missing component at
        // construction, not during the first binding pass.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        // Clears the marker tags that mapBindings used to find the bound views.
        this.backgroundImg.setTag(null);
        // Links the included binding to this one, so its rebind requests are handled together with
        // the parent's.
        setContainedBinding(this.followBtn);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topGuide.setTag(null);
        this.userGenreInfo.setTag(null);
        this.userId.setTag(null);
        this.userNickname.setTag(null);
        this.userProfileImg.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and mCallback1 are assigned, because the first pass reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, flag 10. Every mask tested in executeBindings contains this bit,
                // so one pass rewrites every view and also sets the click listener. It also
                // replaces the all-ones starting value.
                mDirtyFlags = 1024L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        followBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included follow button counts as well, because executeBindings
        // flushes it through executeBindingsOn.
        if (followBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the id that setViewmodel announces. Any other id leaves the binding unchanged and
        // returns false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.social.item.SocialUserProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.social.item.SocialUserProfileItemViewModel Viewmodel) {
        // Moves observer slot 3 to the new model, so the model's property changes arrive in
        // onFieldChange case 3. Passing null only removes the old observer.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in every mask that reads from the view model, so all fields are read
            // again from the new object. It is not in 0x402 or 0x400, so the guide and the click
            // listener are not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sets the lifecycle owner on the included binding too, so it follows the same owner as
        // this one.
        this.followBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true records the
        // change and leads to a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFollowBtnBindingChanged((com.naver.vibe.databinding.ViewSocialFollowBtnBinding) object, fieldId);
            case 1 :
                return onInsetsTransformerChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 2 :
                return onFollowBtnViewModelChanged((com.naver.vibe.ui.social.item.SocialFollowBtnViewModel) object, fieldId);
            case 3 :
                return onViewmodelChanged((com.naver.vibe.ui.social.item.SocialUserProfileItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFollowBtnBindingChanged(com.naver.vibe.databinding.ViewSocialFollowBtnBinding FollowBtnBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only the 0x402 mask, so a change of the insets transformer only reapplies
     * the top guide.
     */
    private boolean onInsetsTransformerChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer InsetsTransformer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowBtnViewModelChanged(com.naver.vibe.ui.social.item.SocialFollowBtnViewModel FollowBtnViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewmodelChanged(com.naver.vibe.ui.social.item.SocialUserProfileItemViewModel Viewmodel, int fieldId) {
        // fieldId 0 counts as a change of the whole model. Each other id sets one property bit,
        // per the flag mapping: 54 for dataLoaded (0x10), 19 for backgroundImgResId (0x20), 100
        // for imageBindingOption (0x40), 263 for userNickName (0x80), 258 for userId (0x100) and
        // 81 for genreInfo (0x200).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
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
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // Id 78 sets 0x4, the same bit used for followBtnViewModel, so the child model is
            // fetched again, registered again and passed to followBtn.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the lock, so a change that arrives during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when viewmodel is null: null texts, resource id 0, and an empty
        // check that gives GONE.
        java.lang.String userId = null;
        com.naver.vibe.ui.social.item.SocialFollowBtnViewModel followBtnViewModel = null;
        com.naver.vibe.ui.databinding.ImageBindingOption imageBindingOption = null;
        int imageVisibility = 0;
        java.lang.String userNickName = null;
        int backgroundImgResId = 0;
        java.lang.String genreInfo = null;
        int userIdVisibility = 0;
        com.naver.vibe.ui.social.item.SocialUserProfileItemViewModel viewmodel = mViewmodel;
        int genreVisibility = 0;

        // 0x7fc covers bits 2 to 10, which is everything except followBtn (0x1) and the insets
        // transformer (0x2). For example, dirtyFlags equal to 0x2 skips every getter, and only the
        // guide block runs.
        if ((dirtyFlags & 0x7fcL) != 0) {

                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.genreInfo
                            genreInfo = viewmodel.getGenreInfo();
                        }
                        // TextUtils.isEmpty is true for both null and "", so a missing model or an
                        // empty genre string hides the genre text.
                        boolean viewmodelGenreInfoIsEmpty = android.text.TextUtils.isEmpty(genreInfo);
                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewmodelGenreInfoIsEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read android.text.TextUtils.isEmpty(viewmodel.genreInfo) ? View.GONE : View.VISIBLE
                        genreVisibility = ((viewmodelGenreInfoIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x428L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.backgroundImgResId
                        backgroundImgResId = viewmodel.getBackgroundImgResId();
                    }
                }
                if ((dirtyFlags & 0x448L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.imageBindingOption
                        imageBindingOption = viewmodel.getImageBindingOption();
                    }
                }
                // One dataLoaded value drives both images. INVISIBLE keeps their layout space, so
                // false hides backgroundImg and userProfileImg without moving the other views.
                if ((dirtyFlags & 0x418L) != 0) {
                        boolean viewmodelDataLoaded = false;
                        if (viewmodel != null) {
                            // read viewmodel.dataLoaded
                            viewmodelDataLoaded = viewmodel.isDataLoaded();
                        }
                    if((dirtyFlags & 0x418L) != 0) {
                        if(viewmodelDataLoaded) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read viewmodel.dataLoaded ? View.VISIBLE : View.INVISIBLE
                        imageVisibility = ((viewmodelDataLoaded) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x508L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.userId
                            userId = viewmodel.getUserId();
                        }
                        // An empty or null userId makes the id text GONE, which removes its space
                        // from the layout.
                        boolean viewmodelUserIdIsEmpty = android.text.TextUtils.isEmpty(userId);
                    if((dirtyFlags & 0x508L) != 0) {
                        if(viewmodelUserIdIsEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read android.text.TextUtils.isEmpty(viewmodel.userId) ? View.GONE : View.VISIBLE
                        userIdVisibility = ((viewmodelUserIdIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x40cL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.followBtnViewModel
                            followBtnViewModel = viewmodel.getFollowBtnViewModel();
                        }
                        // Moves observer slot 2 to the current child model, or clears it when the
                        // model is null. Its whole-object changes then set 0x4 and trigger this
                        // block again.
                        updateRegistration(2, followBtnViewModel);
                }
                if ((dirtyFlags & 0x488L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.userNickName
                            userNickName = viewmodel.getUserNickName();
                        }
                }
        }
        // The view writes come after all the reads, and each write uses the same mask as its read,
        // so views not touched by a change are left alone.
        if ((dirtyFlags & 0x418L) != 0) {

            this.backgroundImg.setVisibility(imageVisibility);
            this.userProfileImg.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setCropTop(this.backgroundImg, backgroundImgResId);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            this.followBtn.setViewmodel(followBtnViewModel);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Runs on full invalidation or when the insets transformer changes. It passes the
            // social_profile_top_guide dimension, in pixels, through createAdditional to place
            // topGuide.
            this.mBindingComponent.getFullScreenComponentBindingAdapter().setGuideBeginWithTop(this.topGuide, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createAdditional(this.topGuide.getResources().getDimension(R.dimen.social_profile_top_guide)));
        }
        // Only the 0x400 pass, which comes from invalidateAll, sets the listener, because
        // mCallback1 is final and never changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.userGenreInfo.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userGenreInfo, genreInfo);
            this.userGenreInfo.setVisibility(genreVisibility);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, userId);
            this.userId.setVisibility(userIdVisibility);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, userNickName);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.userProfileImg, imageBindingOption);
        }
        // Flushes the included follow button after this pass, so it shows the model that was just
        // passed to it.
        executeBindingsOn(followBtn);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.social.item.SocialUserProfileItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Reads mViewmodel once into a local, so the null check and the call use the same object
        // even if setViewmodel runs in between.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onClickGenres();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followBtn
        flag 1 (0x2L): insets transformer
        flag 2 (0x4L): viewmodel.followBtnViewModel
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.dataLoaded
        flag 5 (0x20L): viewmodel.backgroundImgResId
        flag 6 (0x40L): viewmodel.imageBindingOption
        flag 7 (0x80L): viewmodel.userNickName
        flag 8 (0x100L): viewmodel.userId
        flag 9 (0x200L): viewmodel.genreInfo
        flag 10 (0x400L): null
        flag 11 (0x800L): viewmodel.dataLoaded == false
        flag 12 (0x1000L): viewmodel.dataLoaded == true
        flag 13 (0x2000L): viewmodel.userId not empty
        flag 14 (0x4000L): viewmodel.userId empty
        flag 15 (0x8000L): viewmodel.genreInfo not empty
        flag 16 (0x10000L): viewmodel.genreInfo empty
    flag mapping end*/
}
