/*
 * Binds the base_layout_empty layout, a FrameLayout root holding the fl_empty frame and the
 * state_view_msg text, by looking up views directly, with no observable data. inflate builds the
 * view tree and hands it to bind, which finds each child by id and either returns a binding that
 * holds all of them or throws.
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

import com.peldevia.base.R;

public final class BaseLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final TextView stateViewMsg;

  private BaseLayoutEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull TextView stateViewMsg) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.stateViewMsg = stateViewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout params and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.base_layout_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of the field that could not be bound.
    String missingId;
    missingId: {
      missingId = "flEmpty";
      FrameLayout flEmpty = rootView.findViewById(R.id.fl_empty);
      if (flEmpty == null) {
        break missingId;
      }

      missingId = "stateViewMsg";
      TextView stateViewMsg = rootView.findViewById(R.id.state_view_msg);
      if (stateViewMsg == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, because any other type fails this cast with
      // ClassCastException.
      return new BaseLayoutEmptyBinding((FrameLayout) rootView, flEmpty, stateViewMsg);
    }
    // The message names the field, not the resource id: a missing fl_empty ends the text with
    // flEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
