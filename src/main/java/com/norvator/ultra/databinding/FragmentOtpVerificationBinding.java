/*
 * Base type for the data-binding class of the OTP verification layout, which has six code fields,
 * a continue button, a toolbar and error and subtitle text. Unlike the plain view bindings, it
 * extends ViewDataBinding and leaves view lookup and instantiation to that class's inflateInternal
 * and bind, keyed by the fragment_otp_verification layout id. It also holds a bindable
 * OtpVerificationViewModel that a concrete subclass supplies through setModel. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.OtpVerificationViewModel;

public abstract class FragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final TextInputEditText tvCode1;

  @NonNull
  public final TextInputEditText tvCode2;

  @NonNull
  public final TextInputEditText tvCode3;

  @NonNull
  public final TextInputEditText tvCode4;

  @NonNull
  public final TextInputEditText tvCode5;

  @NonNull
  public final TextInputEditText tvCode6;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout vwCodes;

  @NonNull
  public final LinearLayout vwHeader;

  @Bindable
  protected OtpVerificationViewModel mModel;

  /**
   * _localFieldCount goes to the ViewDataBinding superclass, which sizes its tracking of observed
   * fields from it; the view arguments are stored as given.
   */
  protected FragmentOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, LinearLayout scrollView, Toolbar toolbarSettings, TextInputEditText tvCode1,
      TextInputEditText tvCode2, TextInputEditText tvCode3, TextInputEditText tvCode4,
      TextInputEditText tvCode5, TextInputEditText tvCode6, TextView tvError, TextView tvSubtitle,
      LinearLayout vwCodes, LinearLayout vwHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.scrollView = scrollView;
    this.toolbarSettings = toolbarSettings;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvError = tvError;
    this.tvSubtitle = tvSubtitle;
    this.vwCodes = vwCodes;
    this.vwHeader = vwHeader;
  }

  /**
   * Abstract because storing the model and triggering the re-bind is left to a concrete subclass;
   * a null argument is allowed.
   */
  public abstract void setModel(@Nullable OtpVerificationViewModel model);

  @Nullable
  public OtpVerificationViewModel getModel() {
    // Returns the current model, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is passed straight through, so attachment is
    // done by the data-binding library rather than by an addView call here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library creates
    // for it, typed to this class.
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, null, false, component);
  }

  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding keyed by layout id; the cast assumes the view
    // was inflated from fragment_otp_verification.
    return (FragmentOtpVerificationBinding)bind(component, view, R.layout.fragment_otp_verification);
  }
}
