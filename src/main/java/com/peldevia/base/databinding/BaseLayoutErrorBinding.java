/*
 * Binds the base_layout_error layout: a FrameLayout root with a QMUIRoundButton retry button and a
 * message TextView, both found by id, with no data variables. Callers either inflate the layout,
 * optionally adding it to a parent, or bind a view they already have. Both paths end in bind,
 * which checks the button first and then the message.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.peldevia.base.R;

public final class BaseLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton stateViewBtRetry;

  @NonNull
  public final TextView stateViewMsg;

  private BaseLayoutErrorBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton stateViewBtRetry, @NonNull TextView stateViewMsg) {
    this.rootView = rootView;
    this.stateViewBtRetry = stateViewBtRetry;
    this.stateViewMsg = stateViewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply its layout params, and the addView below
    // is the only place the view joins the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of the field that could not be bound.
    String missingId;
    missingId: {
      missingId = "stateViewBtRetry";
      QMUIRoundButton stateViewBtRetry = rootView.findViewById(R.id.state_view_bt_retry);
      if (stateViewBtRetry == null) {
        break missingId;
      }

      missingId = "stateViewMsg";
      // Example: a layout that has the retry button but no state_view_msg fails here, and the
      // exception reads Missing required view with ID: stateViewMsg, giving the field name rather
      // than the id.
      TextView stateViewMsg = rootView.findViewById(R.id.state_view_msg);
      if (stateViewMsg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the
      // missing-view error.
      return new BaseLayoutErrorBinding((FrameLayout) rootView, stateViewBtRetry, stateViewMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
