/*
 * Binds the dialog_simple layout, a ConstraintLayout with title, message and button text views,
 * using view binding. inflate inflates detached, adds the root to the parent only on request, and
 * hands the view to bind. bind checks the three ids in order and throws on the first one that is
 * missing.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellevex.call.R;

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  private DialogSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView msg, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookup order btn, msg, title decides which name the exception reports when more than one
    // view is missing, which is why missingId is assigned just before each lookup.
    missingIdBlock: {
      missingId = "btn";
      TextView btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingIdBlock;
      }

      missingId = "msg";
      TextView msg = rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingIdBlock;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingIdBlock;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogSimpleBinding((ConstraintLayout) rootView, btn, msg, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
