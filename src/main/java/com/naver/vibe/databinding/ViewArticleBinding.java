/*
 * Declares the typed binding for the article layout: public references to its description, image
 * and title views, plus a bindable SubCard whose setter a concrete subclass supplies. Every
 * inflate and bind overload resolves to the view_article layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.card.SubCard;

public abstract class ViewArticleBinding extends androidx.databinding.ViewDataBinding {
  public final TextView description;
  public final ImageView image;
  public final TextView title;
  @Bindable
  protected SubCard mSubcard;

  protected ViewArticleBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, TextView description, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  public abstract void setSubcard(SubCard subcard);

  public SubCard getSubcard() {
    return mSubcard;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ViewArticleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewArticleBinding>inflateInternal(inflater, R.layout.view_article, root, attachToRoot, component);
  }

  public static ViewArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ViewArticleBinding>inflateInternal(inflater, R.layout.view_article, null, false, component);
  }

  public static ViewArticleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleBinding bind(View view, Object component) {
    // Works on a view already inflated from view_article and casts the resulting binding to this
    // type.
    return (ViewArticleBinding)bind(component, view, R.layout.view_article);
  }
}
