/*
 * Declares the abstract binding for the player layout. It exposes the layout's PlayerView, back
 * text view, download frame and progress bar as final fields, and it declares no bindable
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_player, and bind casts the binding found for an existing view.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final FrameLayout layDownload;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views arrive already located by the concrete subclass, which also passes how many observable
   * fields it tracks.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoView, TextView ivBack, FrameLayout layDownload, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoView = exoView;
    this.ivBack = ivBack;
    this.layDownload = layDownload;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the result is a detached view. A non-null root
    // supplies layout parameters whether or not the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a window or hierarchy itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil. The view is expected to be the root inflated
   * from activity_player.
   */
  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
