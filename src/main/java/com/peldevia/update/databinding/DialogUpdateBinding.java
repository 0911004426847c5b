/*
 * Exposes the views of the dialog_update layout as final fields, with no bindable variables. Every
 * inflate and bind overload ends in a ViewDataBinding call for that one layout resource, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.peldevia.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevia.update.R;

/**
 * Abstract so the concrete binding supplies the view lookup; only view references live here.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View layBackgroud;

  @NonNull
  public final View layBottomMerge;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  /**
   * Nine view arguments are stored in order; they must already belong to the root being wrapped.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSubmit, ImageView ivClose, ImageView ivLaunch, ImageView ivLogo, View layBackgroud,
      View layBottomMerge, ScrollView scrollView, TextView tvContent, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivClose = ivClose;
    this.ivLaunch = ivLaunch;
    this.ivLogo = ivLogo;
    this.layBackgroud = layBackgroud;
    this.layBottomMerge = layBottomMerge;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  /**
   * attachToRoot true adds the dialog tree to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the XML this binding wraps.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached tree, suited to setting as a dialog's
    // content.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for dialog_update on this view.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
