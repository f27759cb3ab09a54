/*
 * Copies four String ObservableFields of a LineShareTimelinePostViewModel into the item image and
 * three TextViews of activity_timeline_post, redoing only the parts that changed. Every change
 * sets a bit in mDirtyFlags: bits 0 to 3 when an observed field notifies through onFieldChange,
 * bit 4 when setViewModel installs a model, and bit 5 on invalidateAll. executeBindings takes and
 * clears those bits. Then, for each field whose own bit, bit 4 or bit 5 is set, it re-reads the
 * value, re-registers the listener and writes the view. Flag reads and writes happen inside
 * synchronized(this).
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ActivityTimelinePostBindingImpl extends ActivityTimelinePostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views listed here carry ids but no bound expressions and get slots 5 to 8; the bound views
    // take slots 1 to 4 and the root takes slot 0.
    sViewsWithIds.put(R.id.header_area_guide, 5);
    sViewsWithIds.put(R.id.back_btn, 6);
    sViewsWithIds.put(R.id.share_btn, 7);
    sViewsWithIds.put(R.id.post_input, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTimelinePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size, covering slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityTimelinePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the count of local field ids, 0 to 3, that executeBindings registers. Each cast slot
    // must line up with the superclass parameter order, so backBtn is slot 6, as set in the id
    // table.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.itemImage.setTag(null);
    this.mainText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20L is bit 5; every mask in executeBindings contains it, so a full invalidation
        // re-reads all four fields.
        mDirtyFlags = 0x20L;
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (267 == variableId) {
      setViewModel((com.naver.vibe.ui.lineshare.timeline.LineShareTimelinePostViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.naver.vibe.ui.lineshare.timeline.LineShareTimelinePostViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 is part of all four field masks, so a new model, or null, makes executeBindings
      // re-read every field and move each listener to the new model's ObservableField.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateRegistration: 0 thumbImageUrl, 1 titleText, 2 title,
    // 3 mainText. A true result makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeThumbImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeMainText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThumbImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelThumbImageUrl, int fieldId) {
    // fieldId 0 is the whole-object notification an ObservableField sends when set; any other
    // property id is ignored and reported as no change.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMainText(androidx.databinding.ObservableField<java.lang.String> ViewModelMainText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing it under the lock means a change that arrives while views are
    // being written sets a fresh bit and triggers another pass, instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelThumbImageUrlGet = null;
    com.naver.vibe.ui.lineshare.timeline.LineShareTimelinePostViewModel viewModel = mViewModel;
    java.lang.String viewModelTitleTextGet = null;
    java.lang.String viewModelMainTextGet = null;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelThumbImageUrl = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMainText = null;

    // 0x3f covers all six bits. Example: if only title notified, dirtyFlags is 0x4, which meets
    // mask 0x34 and none of 0x31, 0x32 or 0x38, so only title is read and only this.title is
    // written.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
            // read viewModel.thumbImageUrl
            viewModelThumbImageUrl = viewModel.thumbImageUrl;
          }
          // Runs even when the model or field is null; registering null drops the listener left on
          // the previous model's field.
          updateRegistration(0, viewModelThumbImageUrl);

          // With no model or no field the value stays null, and that null is still written to the
          // view below.
          if (viewModelThumbImageUrl != null) {
            // read viewModel.thumbImageUrl.get()
            viewModelThumbImageUrlGet = viewModelThumbImageUrl.get();
          }
      }
        if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
            // read viewModel.titleText
            viewModelTitleText = viewModel.titleText;
          }
          updateRegistration(1, viewModelTitleText);

          if (viewModelTitleText != null) {
            // read viewModel.titleText.get()
            viewModelTitleTextGet = viewModelTitleText.get();
          }
      }
        if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.title;
          }
          updateRegistration(2, viewModelTitle);

          if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitleGet = viewModelTitle.get();
          }
      }
        if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
            // read viewModel.mainText
            viewModelMainText = viewModel.mainText;
          }
          updateRegistration(3, viewModelMainText);

          if (viewModelMainText != null) {
            // read viewModel.mainText.get()
            viewModelMainTextGet = viewModelMainText.get();
          }
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Each view is written under the same mask as its read, so it only receives a value that was
      // re-read in this pass.
      com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.itemImage, viewModelThumbImageUrlGet, (com.bumptech.glide.request.RequestOptions)null, R.attr.commonTrackDefaultImg);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, viewModelMainTextGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.thumbImageUrl
      flag 1 (0x2L): viewModel.titleText
      flag 2 (0x4L): viewModel.title
      flag 3 (0x8L): viewModel.mainText
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
