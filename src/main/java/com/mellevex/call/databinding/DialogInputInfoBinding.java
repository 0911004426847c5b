/*
 * Binds the dialog_input_info layout to a data-binding object that holds its submit button and
 * text field. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_input_info, and the overloads with no component argument supply
 * DataBindingUtil's default component; bind wraps a view that was already inflated from that
 * layout.
 */
package com.mellevex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevex.call.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogInputInfoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText edInfo;

  /**
   * Keeps the views passed in by the concrete subclass in final fields, so they can be read as
   * soon as inflate or bind returns.
   */
  protected DialogInputInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSubmit, EditText edInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edInfo = edInfo;
  }

  @NonNull
  public static DialogInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; inflation and
    // attachment follow the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputInfoBinding>inflateInternal(inflater, R.layout.dialog_input_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view group itself.
    return ViewDataBinding.<DialogInputInfoBinding>inflateInternal(inflater, R.layout.dialog_input_info, null, false, component);
  }

  public static DialogInputInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding to build for the view, and the
    // cast relies on that id mapping to this class.
    return (DialogInputInfoBinding)bind(component, view, R.layout.dialog_input_info);
  }
}
