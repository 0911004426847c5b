/*
 * View-binding holder for layout_setting_switch_view: three guidelines, a SwitchCompat and a title
 * TextView. inflate always inflates without attaching, adds the root to the parent only on
 * request, and then hands the root to bind. bind looks each view up by ID in a fixed order. It
 * fails fast with a NullPointerException naming the first view it cannot find; otherwise it builds
 * the holder around the root cast to ConstraintLayout.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mellevex.call.R;

public final class LayoutSettingSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glL;

  @NonNull
  public final Guideline glR;

  @NonNull
  public final SwitchCompat settingSwitchViewItem;

  @NonNull
  public final TextView settingSwitchViewTitle;

  private LayoutSettingSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEnd, @NonNull Guideline glL, @NonNull Guideline glR,
      @NonNull SwitchCompat settingSwitchViewItem, @NonNull TextView settingSwitchViewTitle) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glL = glL;
    this.glR = glR;
    this.settingSwitchViewItem = settingSwitchViewItem;
    this.settingSwitchViewTitle = settingSwitchViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means the root, not the parent,
    // is returned and bound; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_setting_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingSwitchViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId before its lookup, so breaking out of the labelled block leaves the
    // name of the view that failed.
    missingId: {
      missingId = "glEnd";
      Guideline glEnd = rootView.findViewById(R.id.gl_end);
      if (glEnd == null) {
        break missingId;
      }

      missingId = "glL";
      Guideline glL = rootView.findViewById(R.id.gl_l);
      if (glL == null) {
        break missingId;
      }

      missingId = "glR";
      Guideline glR = rootView.findViewById(R.id.gl_r);
      if (glR == null) {
        break missingId;
      }

      missingId = "settingSwitchViewItem";
      SwitchCompat settingSwitchViewItem = rootView.findViewById(R.id.setting_switch_view_item);
      if (settingSwitchViewItem == null) {
        break missingId;
      }

      missingId = "settingSwitchViewTitle";
      TextView settingSwitchViewTitle = rootView.findViewById(R.id.setting_switch_view_title);
      if (settingSwitchViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutSettingSwitchViewBinding((ConstraintLayout) rootView, glEnd, glL, glR,
          settingSwitchViewItem, settingSwitchViewTitle);
    }
    // Reached only by a break. For example, if gl_l is absent, the message ends in "glL" and the
    // later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
