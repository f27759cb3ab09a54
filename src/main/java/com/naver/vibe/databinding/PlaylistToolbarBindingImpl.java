/*
 * Binds the playlist toolbar to a PlayerViewModel. The view model's headerSubtitle field sets the
 * subtitle text, its isInstantChannel flag sets the subtitle's visibility, and four click
 * listeners call search, scroll-to-position and scroll-to-top actions. Construction takes an array
 * of root views rather than one. mDirtyFlags holds 0x1 for an isInstantChannel change, 0x2 for a
 * headerSubtitle change, 0x4 for a new view model and 0x8 for a full invalidate. executeBindings
 * re-registers each observable whenever it reads it, so notifications reach onFieldChange.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlaylistToolbarBindingImpl extends PlaylistToolbarBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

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
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings scans all the roots into seven entries.
     */
    public PlaylistToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private PlaylistToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and the 2 reserves slots for the two observables
        // read from the view model.
        super(bindingComponent, roots[0]
            , 2
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.bottomGuide.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        this.topGuide.setTag(null);
        this.upBtn.setTag(null);
        this.upnextSubtitle.setTag(null);
        this.upnextTitle.setTag(null);
        // Tags every root with this binding, not just the first.
        setRootTag(roots);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // Each number is the sourceId for _internalCallbackOnClick. searchBtn gets mCallback1 (1,
        // onSearchButtonClicked). upnextTitle gets mCallback3 (2) and upnextSubtitle gets
        // mCallback4 (3), and both call onScrollToPositionClicked. upBtn gets mCallback2 (4,
        // onScrollToTopClicked).
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so the pass re-reads both observables
                // and attaches the listeners.
                mDirtyFlags = 0x8L;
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
            // Only id 155 is accepted; any other id returns false.
            if (155 == variableId) {
                setPlayerViewModel((com.naver.vibe.player.PlayerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPlayerViewModel(@Nullable com.naver.vibe.player.PlayerViewModel PlayerViewModel) {
        // The view model's observables are not registered here. That happens in the next
        // executeBindings, once 0x4 is set.
        this.mPlayerViewModel = PlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is isInstantChannel and slot 1 is headerSubtitle, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onInstantChannelChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onHeaderSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onInstantChannelChanged(androidx.databinding.ObservableBoolean PlayerViewModelIsInstantChannel, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the field dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> PlayerViewModelHeaderSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.player.PlayerViewModel playerViewModel = mPlayerViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerViewModelIsInstantChannel = false;
        androidx.databinding.ObservableField<java.lang.String> playerViewModelHeaderSubtitle = null;
        androidx.databinding.ObservableBoolean playerViewModelIsInstantChannel = null;
        java.lang.String playerViewModelHeaderSubtitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xe means a subtitle change, a new view model or a full pass. An
                // isInstantChannel change on its own (0x1) skips this read. With no view model the
                // field is null, and the text becomes null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (playerViewModel != null) {
                            // read playerViewModel.headerSubtitle
                            playerViewModelHeaderSubtitle = playerViewModel.headerSubtitle;
                        }
                        // Re-registers slot 1 on the field now held, so a later set() on it
                        // reaches onHeaderSubtitleChanged.
                        updateRegistration(1, playerViewModelHeaderSubtitle);


                        if (playerViewModelHeaderSubtitle != null) {
                            // read playerViewModel.headerSubtitle.get()
                            playerViewModelHeaderSubtitleGet = playerViewModelHeaderSubtitle.get();
                        }
                }
                // 0xd means an isInstantChannel change, a new view model or a full pass. A missing
                // view model or field leaves the flag false.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (playerViewModel != null) {
                            // read playerViewModel.isInstantChannel
                            playerViewModelIsInstantChannel = playerViewModel.isInstantChannel;
                        }
                        updateRegistration(0, playerViewModelIsInstantChannel);


                        if (playerViewModelIsInstantChannel != null) {
                            // read playerViewModel.isInstantChannel.get()
                            androidxDatabindingViewDataBindingSafeUnboxPlayerViewModelIsInstantChannel = playerViewModelIsInstantChannel.get();
                        }
                }
        }
        // The listeners never change, so they are attached only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.searchBtn.setOnClickListener(mCallback1);
            this.upBtn.setOnClickListener(mCallback2);
            this.upnextSubtitle.setOnClickListener(mCallback4);
            this.upnextTitle.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upnextSubtitle, playerViewModelHeaderSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the raw flag; how it maps to a visibility is up to CommonViewBindingAdapter.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.upnextSubtitle, androidxDatabindingViewDataBindingSafeUnboxPlayerViewModelIsInstantChannel);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mPlayerViewModel once into a local and does nothing while it is null.
        // Cases 2 and 3, for the title and the subtitle, make the same call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // playerViewModel
                com.naver.vibe.player.PlayerViewModel playerViewModel = mPlayerViewModel;
                // playerViewModel != null
                boolean playerViewModelJavaLangObjectNull = false;



                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {




                        playerViewModel.onSearchButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // playerViewModel
                com.naver.vibe.player.PlayerViewModel playerViewModel = mPlayerViewModel;
                // playerViewModel != null
                boolean playerViewModelJavaLangObjectNull = false;



                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {




                        playerViewModel.onScrollToPositionClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // playerViewModel
                com.naver.vibe.player.PlayerViewModel playerViewModel = mPlayerViewModel;
                // playerViewModel != null
                boolean playerViewModelJavaLangObjectNull = false;



                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {




                        playerViewModel.onScrollToPositionClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // playerViewModel
                com.naver.vibe.player.PlayerViewModel playerViewModel = mPlayerViewModel;
                // playerViewModel != null
                boolean playerViewModelJavaLangObjectNull = false;



                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {




                        playerViewModel.onScrollToTopClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
