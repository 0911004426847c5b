/*
 * Binds the base_layout_loading layout, whose FrameLayout root holds a loading container, a
 * QMUILoadingView, a message TextView and a states_content frame. Lookup runs in a fixed order
 * (loadingContainer, pbLoading, stateViewMsg, statesContent) and stops at the first id not found.
 * So an exception names exactly one missing view, even when several are absent. inflate always
 * ends in bind, so the same checks cover newly inflated views and views that already exist.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.peldevia.base.R;

public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final QMUILoadingView pbLoading;

  @NonNull
  public final TextView stateViewMsg;

  @NonNull
  public final FrameLayout statesContent;

  private BaseLayoutLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadingContainer, @NonNull QMUILoadingView pbLoading,
      @NonNull TextView stateViewMsg, @NonNull FrameLayout statesContent) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.pbLoading = pbLoading;
    this.stateViewMsg = stateViewMsg;
    this.statesContent = statesContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of the field that could not be bound.
    String missingId;
    missingId: {
      missingId = "loadingContainer";
      LinearLayout loadingContainer = rootView.findViewById(R.id.loadingContainer);
      if (loadingContainer == null) {
        break missingId;
      }

      missingId = "pbLoading";
      // Example: if both pb_loading and state_view_msg are missing, this lookup fails first and
      // the message ends in pbLoading, the field name, not the id pb_loading.
      QMUILoadingView pbLoading = rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "stateViewMsg";
      TextView stateViewMsg = rootView.findViewById(R.id.state_view_msg);
      if (stateViewMsg == null) {
        break missingId;
      }

      missingId = "statesContent";
      FrameLayout statesContent = rootView.findViewById(R.id.states_content);
      if (statesContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is of another type throws
      // ClassCastException.
      return new BaseLayoutLoadingBinding((FrameLayout) rootView, loadingContainer, pbLoading,
          stateViewMsg, statesContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
