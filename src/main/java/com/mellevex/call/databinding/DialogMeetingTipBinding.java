/*
 * Binds the dialog_meeting_tip layout through Android data binding: a tip dialog with title and
 * content text, two action text views and a Guideline. The inflate overloads with no component
 * argument forward DataBindingUtil's default component to the overloads that call inflateInternal
 * with R.layout.dialog_meeting_tip. bind attaches to a view that was already inflated from that
 * layout.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;

public abstract class DialogMeetingTipBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline has no visible content; it is exposed so code can read or move
   * the anchor that other views are constrained to.
   */
  @NonNull
  public final Guideline dialogCenter;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogLeft;

  @NonNull
  public final TextView dialogRight;

  @NonNull
  public final TextView dialogTitle;

  protected DialogMeetingTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline dialogCenter, TextView dialogContent, TextView dialogLeft, TextView dialogRight,
      TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCenter = dialogCenter;
    this.dialogContent = dialogContent;
    this.dialogLeft = dialogLeft;
    this.dialogRight = dialogRight;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogMeetingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeetingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, which must then be non-null;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogMeetingTipBinding>inflateInternal(inflater, R.layout.dialog_meeting_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeetingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeetingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag leave the root detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<DialogMeetingTipBinding>inflateInternal(inflater, R.layout.dialog_meeting_tip, null, false, component);
  }

  public static DialogMeetingTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeetingTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding mapper pick the binding for the view, and the result is
    // cast to this type.
    return (DialogMeetingTipBinding)bind(component, view, R.layout.dialog_meeting_tip);
  }
}
