/*
 * Declares the typed view fields and the PaymentViewModel variable for the
 * fragment_add_payment_method layout, plus static factories that create a binding from that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind. The variants without a component fill in DataBindingUtil's default
 * component. The view fields are set once in the constructor. Pushing the model's values into
 * those views is left to a subclass through setModel, as FragmentAddPaymentMethodBindingImpl does.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.payment.PaymentViewModel;

public abstract class FragmentAddPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout cardLayout;

  @NonNull
  public final TextInputEditText cardText;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextInputEditText cvvText;

  @NonNull
  public final Button deletePaymentButton;

  @NonNull
  public final TextInputLayout expirationLayout;

  @NonNull
  public final TextInputEditText expirationText;

  @NonNull
  public final ImageView ivPaymentOnFileIcon;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final ProgressBar smallProgressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarAddPayment;

  @NonNull
  public final TextView tvPaymentOnFileTitle;

  @NonNull
  public final LinearLayout vwPaymentOnFile;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputEditText zipText;

  /**
   * Model as last passed to setModel, returned unchanged by getModel. Null is allowed; the
   * subclass then renders default text and visibility.
   */
  @Bindable
  protected PaymentViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * FragmentAddPaymentMethodBindingImpl passes 7, one per LiveData it reads.
   */
  protected FragmentAddPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout cardLayout, TextInputEditText cardText, LinearLayout confirmationLayout,
      TextInputLayout cvvLayout, TextInputEditText cvvText, Button deletePaymentButton,
      TextInputLayout expirationLayout, TextInputEditText expirationText,
      ImageView ivPaymentOnFileIcon, LinearLayout scrollView, ProgressBar smallProgressBar,
      TextView titleText, Toolbar toolbarAddPayment, TextView tvPaymentOnFileTitle,
      LinearLayout vwPaymentOnFile, TextInputLayout zipLayout, TextInputEditText zipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.cardText = cardText;
    this.confirmationLayout = confirmationLayout;
    this.cvvLayout = cvvLayout;
    this.cvvText = cvvText;
    this.deletePaymentButton = deletePaymentButton;
    this.expirationLayout = expirationLayout;
    this.expirationText = expirationText;
    this.ivPaymentOnFileIcon = ivPaymentOnFileIcon;
    this.scrollView = scrollView;
    this.smallProgressBar = smallProgressBar;
    this.titleText = titleText;
    this.toolbarAddPayment = toolbarAddPayment;
    this.tvPaymentOnFileTitle = tvPaymentOnFileTitle;
    this.vwPaymentOnFile = vwPaymentOnFile;
    this.zipLayout = zipLayout;
    this.zipText = zipText;
  }

  /**
   * Implementations store the model and request a rebind, so the views are refreshed on the next
   * binding pass rather than inside this call.
   */
  public abstract void setModel(@Nullable PaymentViewModel model);

  @Nullable
  public PaymentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_payment_method and returns the binding for it. The component may be
    // null.
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root keeps no layout
    // params from a container.
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, null, false, component);
  }

  public static FragmentAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_add_payment_method, because that layout id is what the
    // lookup is keyed on. The result is cast to this type.
    return (FragmentAddPaymentMethodBinding)bind(component, view, R.layout.fragment_add_payment_method);
  }
}
