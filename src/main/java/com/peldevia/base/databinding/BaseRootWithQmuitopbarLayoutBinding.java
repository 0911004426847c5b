/*
 * Binds base_root_with_qmuitopbar_layout, a LinearLayout root that holds a QMUITopBar toolbar, a
 * FrameLayout content area and a LinearLayout with id appRoot. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind finds appContent, appRoot and
 * appToolbar in that order and returns a binding only when all three exist; otherwise it throws
 * NullPointerException naming the first missing field.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.peldevia.base.R;

public final class BaseRootWithQmuitopbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final LinearLayout appRoot;

  @NonNull
  public final QMUITopBar appToolbar;

  private BaseRootWithQmuitopbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appContent, @NonNull LinearLayout appRoot,
      @NonNull QMUITopBar appToolbar) {
    this.rootView = rootView;
    this.appContent = appContent;
    this.appRoot = appRoot;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRootWithQmuitopbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRootWithQmuitopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even with a parent, so the parent only supplies layout params;
    // attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_root_with_qmuitopbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRootWithQmuitopbarLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of the field that could not be bound.
    String missingId;
    missingId: {
      missingId = "appContent";
      FrameLayout appContent = rootView.findViewById(R.id.appContent);
      if (appContent == null) {
        break missingId;
      }

      missingId = "appRoot";
      // findViewById also checks the view it is called on, so this succeeds when rootView itself
      // carries the appRoot id.
      LinearLayout appRoot = rootView.findViewById(R.id.appRoot);
      if (appRoot == null) {
        break missingId;
      }

      missingId = "appToolbar";
      QMUITopBar appToolbar = rootView.findViewById(R.id.appToolbar);
      if (appToolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new BaseRootWithQmuitopbarLayoutBinding((LinearLayout) rootView, appContent, appRoot,
          appToolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
