/*
 * Keeps the sticky header's root ConstraintLayout and an included playlist toolbar binding in step
 * with a PlayerViewModel. Setting the model, or a change in its stickyHeaderAlpha or
 * isDisplayedStickyHeader observable, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and uses masks to redo only the affected
 * work: alpha, visibility, or handing the model to the toolbar. Listeners on the two observables
 * are re-attached during such passes. The included binding is invalidated, checked for pending
 * work and executed together with this one.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.player.PlayerViewModel;

public class PlaylistToolbarStickyHeaderBindingImpl extends PlaylistToolbarStickyHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Describes one include inside the view at index 0: the playlist_toolbar layout, whose binding
    // mapBindings places at index 1 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"playlist_toolbar"},
        new int[] {1},
        new int[] {R.layout.playlist_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final PlaylistToolbarBinding mboundView01;

  public PlaylistToolbarStickyHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped, the root at index 0 and the included toolbar binding at index 1; there
    // is no id table, so no other views are collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PlaylistToolbarStickyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are reserved, matching the registrations in executeBindings: 0 for the
    // alpha observable and 1 for the visibility flag.
    super(bindingComponent, root, 2
        );
    this.mboundView01 = (PlaylistToolbarBinding) bindings[1];
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must run after both views are assigned, because invalidateAll calls
    // mboundView01.invalidateAll; it schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs: 0x8 alone matches every mask in executeBindings (0xd, 0xe,
        // 0xc), so the next pass redoes all three bindings.
        mDirtyFlags = 0x8L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as well, so this reports true until both
    // bindings are up to date.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id is accepted; any other id leaves the binding unchanged and returns false so the
    // caller can tell the value was not applied.
    if (155 == variableId) {
      setPlayerViewModel((PlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlayerViewModel(@Nullable PlayerViewModel PlayerViewModel) {
    this.mPlayerViewModel = PlayerViewModel;
    synchronized(this) {
        // Bit 0x4 is part of all three masks 0xc, 0xd and 0xe, so a new model refreshes alpha,
        // visibility and the toolbar's model on the next pass.
        mDirtyFlags |= 0x4L;
    }
    // Uses the same id that setVariable accepts, so observers of this binding learn that the model
    // changed.
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar binding uses the same lifecycle as this one.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration calls in executeBindings: 0 is the alpha
    // ObservableFloat, 1 the visibility ObservableBoolean; a true result asks for a rebind, and
    // unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onStickyHeaderAlphaChanged((ObservableFloat) object, fieldId);
      case 1 :
        return onDisplayedStickyHeaderChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onStickyHeaderAlphaChanged(ObservableFloat stickyHeaderAlpha, int fieldId) {
    // Field id 0 is what the observable reports for a whole-value change; any other id is ignored
    // and returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onDisplayedStickyHeaderChanged(ObservableBoolean isDisplayedStickyHeader, int fieldId) {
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
    // Copy and clear under the lock, so that changes arriving while the views are updated set
    // fresh bits and get their own pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableFloat playerViewModelStickyHeaderAlpha = null;
    float playerViewModelStickyHeaderAlphaGet = 0f;
    androidx.databinding.ObservableBoolean playerViewModelIsDisplayedStickyHeader = null;
    boolean playerViewModelIsDisplayedStickyHeaderGet = false;
    int playerViewModelIsDisplayedStickyHeaderBooleanViewVISIBLEViewINVISIBLE = 0;
    com.naver.vibe.player.PlayerViewModel playerViewModel = mPlayerViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers invalidate-all, the model and the alpha bit; a lone alpha change (0x1)
            // passes here but fails 0xe and 0xc, so only setAlpha runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (playerViewModel != null) {
                    // read playerViewModel.stickyHeaderAlpha
                    playerViewModelStickyHeaderAlpha = playerViewModel.stickyHeaderAlpha;
                }
                // Re-attaches the listener to the current model's alpha observable under local
                // field 0 on each such pass, so a swapped model is followed; with a null model the
                // alpha stays 0f.
                updateRegistration(0, playerViewModelStickyHeaderAlpha);


                if (playerViewModelStickyHeaderAlpha != null) {
                    // read playerViewModel.stickyHeaderAlpha.get()
                    playerViewModelStickyHeaderAlphaGet = playerViewModelStickyHeaderAlpha.get();
                }
            }
            // 0xe covers invalidate-all, the model and the visibility bit. A false or missing flag
            // yields View.INVISIBLE, so with a null model the header is both fully transparent and
            // invisible, yet it still takes up its layout space.
            if ((dirtyFlags & 0xeL) != 0) {

                if (playerViewModel != null) {
                    // read playerViewModel.isDisplayedStickyHeader
                    playerViewModelIsDisplayedStickyHeader = playerViewModel.isDisplayedStickyHeader;
                }
                // Same re-registration as above, under local field 1, so changes to
                // isDisplayedStickyHeader arrive in onDisplayedStickyHeaderChanged.
                updateRegistration(1, playerViewModelIsDisplayedStickyHeader);


                if (playerViewModelIsDisplayedStickyHeader != null) {
                    // read playerViewModel.isDisplayedStickyHeader.get()
                    playerViewModelIsDisplayedStickyHeaderGet = playerViewModelIsDisplayedStickyHeader.get();
                }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(playerViewModelIsDisplayedStickyHeaderGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read playerViewModel.isDisplayedStickyHeader.get() ? View.VISIBLE : View.INVISIBLE
                        playerViewModelIsDisplayedStickyHeaderBooleanViewVISIBLEViewINVISIBLE = ((playerViewModelIsDisplayedStickyHeaderGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
    }
    // Only a new model or invalidate-all (0xc) hands the model to the toolbar again; changes in
    // the two observables alone leave the toolbar alone.
    if ((dirtyFlags & 0xcL) != 0) {
        // api target 1

        this.mboundView01.setPlayerViewModel(playerViewModel);
    }
    // The alpha setter is applied only when getBuildSdkInt() reports 11 or higher.
    if ((dirtyFlags & 0xdL) != 0) {
        // api target 11
        if(getBuildSdkInt() >= 11) {

            this.mboundView0.setAlpha(playerViewModelStickyHeaderAlphaGet);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // api target 1

        this.mboundView0.setVisibility(playerViewModelIsDisplayedStickyHeaderBooleanViewVISIBLEViewINVISIBLE);
    }
    // Runs the included binding's pending work in this same pass, after this layout's own views
    // have been set.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): playerViewModel.stickyHeaderAlpha
      flag 1 (0x2L): playerViewModel.isDisplayedStickyHeader
      flag 2 (0x4L): playerViewModel
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): playerViewModel.isDisplayedStickyHeader.get() ? View.VISIBLE : View.INVISIBLE
      flag 5 (0x20L): playerViewModel.isDisplayedStickyHeader.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
