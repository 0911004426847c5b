/*
 * View-binding holder for pop_request_permission: a centre guideline, title and content texts,
 * cancel and confirm controls and a divider view. inflate inflates without attaching, optionally
 * adds the root to the given parent, and then calls bind on the root. bind resolves the six
 * children by ID in declaration order and throws a NullPointerException naming the first one
 * absent. Otherwise it constructs the holder with the root cast to ConstraintLayout, so every
 * public field is non-null once built.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mellevex.call.R;

public final class PopRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying view_divide satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  private PopRequestPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenter, @NonNull TextView tvCancel, @NonNull Button tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true; the addView below does the
    // attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.pop_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRequestPermissionBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup in progress, so a break carries the right name to the
    // exception below.
    missingId: {
      missingId = "glCenter";
      Guideline glCenter = rootView.findViewById(R.id.gl_center);
      if (glCenter == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      Button tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(R.id.view_divide);
      if (viewDivide == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PopRequestPermissionBinding((ConstraintLayout) rootView, glCenter, tvCancel,
          tvConfirm, tvContent, tvTitle, viewDivide);
    }
    // Example: if tv_content is missing, the earlier three lookups pass and the message ends in
    // "tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
