/*
 * View-binding holder for view_floating_default: an icon, a content text and a nested
 * ConstraintLayout found by ID, alongside the root. inflate inflates without attaching, optionally
 * adds the result to the parent, then binds it. bind looks the three views up in order and throws
 * a NullPointerException naming the first one missing. Otherwise it returns a holder whose root is
 * the inflated view cast to ConstraintLayout.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellevex.call.R;

public final class ViewFloatingDefaultBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is kept separate from rootFloatingView, which is
   * found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout rootFloatingView;

  @NonNull
  public final TextView tvContent;

  private ViewFloatingDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ConstraintLayout rootFloatingView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rootFloatingView = rootFloatingView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because addView below does the attaching when asked; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_floating_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingDefaultBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup so a break hands the failing name to the exception.
    missingId: {
      missingId = "imgIcon";
      ImageView imgIcon = rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      missingId = "rootFloatingView";
      // findViewById also checks the view it is called on, so this is the same object as rootView
      // if the root carries root_floating_view.
      ConstraintLayout rootFloatingView = rootView.findViewById(R.id.root_floating_view);
      if (rootFloatingView == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewFloatingDefaultBinding((ConstraintLayout) rootView, imgIcon,
          rootFloatingView, tvContent);
    }
    // Runs only after a break; for example, a missing img_icon stops the search at once with
    // "imgIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
