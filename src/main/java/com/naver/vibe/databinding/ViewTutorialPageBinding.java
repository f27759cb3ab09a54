/*
 * Declares the image, the guideline and the two text views of the view_tutorial_page layout,
 * together with the TutorialPage they show. It also provides static factories that inflate that
 * layout or bind an existing root. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to deprecated twins that call ViewDataBinding
 * with the layout id. setTutorialPage is left to a subclass.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.tutorial.TutorialPage;

public abstract class ViewTutorialPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline imageTextGuide;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  /**
   * Stored by the subclass's setTutorialPage and returned by getTutorialPage. It is null until a
   * page is set.
   */
  @Bindable
  protected TutorialPage mTutorialPage;

  /**
   * The view arguments are stored unchanged as the public final fields. _localFieldCount is passed
   * on to the base class.
   */
  protected ViewTutorialPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Guideline imageTextGuide, TextView subText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageTextGuide = imageTextGuide;
    this.subText = subText;
    this.titleText = titleText;
  }

  public abstract void setTutorialPage(@Nullable TutorialPage tutorialPage);

  @Nullable
  public TutorialPage getTutorialPage() {
    return mTutorialPage;
  }

  @NonNull
  public static ViewTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_tutorial_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. A null root leaves the inflater
    // with no parent to take layout params from.
    return ViewDataBinding.<ViewTutorialPageBinding>inflateInternal(inflater, R.layout.view_tutorial_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_tutorial_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewTutorialPageBinding>inflateInternal(inflater, R.layout.view_tutorial_page, null, false, component);
  }

  public static ViewTutorialPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewTutorialPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_tutorial_page layout.
    return (ViewTutorialPageBinding)bind(component, view, R.layout.view_tutorial_page);
  }
}
