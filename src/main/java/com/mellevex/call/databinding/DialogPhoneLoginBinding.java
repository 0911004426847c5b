/*
 * Binds the dialog_phone_login layout with plain view binding: a FrameLayout root holding phone
 * and code inputs, a get-code text, a submit text, a close button, an icon and a scroll view. Both
 * inflate overloads inflate detached, add the root to the parent only when asked, and finish in
 * bind. bind looks up each view by id and fails fast if any one is absent.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellevex.call.R;
import com.mellevex.call.widget.ClearAbleEditText;

public final class DialogPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ClearAbleEditText edCode;

  @NonNull
  public final ClearAbleEditText edPhone;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ScrollView scrollViewRoot;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final ImageView viewIcon;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogPhoneLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ClearAbleEditText edCode, @NonNull ClearAbleEditText edPhone,
      @NonNull ImageButton ibClose, @NonNull ScrollView scrollViewRoot,
      @NonNull TextView tvGetCode, @NonNull ImageView viewIcon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.ibClose = ibClose;
    this.scrollViewRoot = scrollViewRoot;
    this.tvGetCode = tvGetCode;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent, which still supplies layout parameters when given. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneLoginBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up. Each break leaves it naming the first missing
    // view: if btnSubmit exists but edCode does not, the message ends in edCode.
    String missingId;
    missingIdBlock: {
      missingId = "btnSubmit";
      TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingIdBlock;
      }

      missingId = "edCode";
      ClearAbleEditText edCode = rootView.findViewById(R.id.edCode);
      if (edCode == null) {
        break missingIdBlock;
      }

      missingId = "edPhone";
      ClearAbleEditText edPhone = rootView.findViewById(R.id.edPhone);
      if (edPhone == null) {
        break missingIdBlock;
      }

      missingId = "ibClose";
      // The stored name is the field name ibClose while the resource id is ib_close, so the error
      // text differs from the layout id; the same holds for viewIcon and view_icon.
      ImageButton ibClose = rootView.findViewById(R.id.ib_close);
      if (ibClose == null) {
        break missingIdBlock;
      }

      missingId = "scrollViewRoot";
      ScrollView scrollViewRoot = rootView.findViewById(R.id.scrollViewRoot);
      if (scrollViewRoot == null) {
        break missingIdBlock;
      }

      missingId = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(R.id.tvGetCode);
      if (tvGetCode == null) {
        break missingIdBlock;
      }

      missingId = "viewIcon";
      ImageView viewIcon = rootView.findViewById(R.id.view_icon);
      if (viewIcon == null) {
        break missingIdBlock;
      }

      // The cast requires the layout root itself to be a FrameLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new DialogPhoneLoginBinding((FrameLayout) rootView, btnSubmit, edCode, edPhone,
          ibClose, scrollViewRoot, tvGetCode, viewIcon);
    }
    // Reached only through a break, so missingId always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
