/*
 * Holds typed references to the views of the fragment_recharge_paygo_wallet layout, along with a
 * bindable CustomizePlanViewModel, and offers static factories that inflate that layout or attach
 * to a view already inflated from it. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. That twin then calls
 * ViewDataBinding.inflateInternal or bind with the same layout id. A concrete subclass supplies
 * the located views through the protected constructor and implements setModel. getModel only
 * returns what setModel last stored.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel;

public abstract class FragmentRechargePaygoWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextInputLayout cardLayout;

  @NonNull
  public final TextInputEditText cardText;

  @NonNull
  public final Button checkCardButton;

  @NonNull
  public final LinearLayout checkedCardLayout;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView pinCardBalance;

  @NonNull
  public final AppCompatTextView pinCardNumber;

  @NonNull
  public final Button rechargeCardButton;

  @NonNull
  public final Button resetCardButton;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final ProgressBar smallProgressBar;

  @NonNull
  public final Toolbar toolbarAddPayment;

  @Bindable
  protected CustomizePlanViewModel mModel;

  /**
   * Takes views the subclass has already located. The local field count is handed to
   * ViewDataBinding so it can track that many observable fields for this binding.
   */
  protected FragmentRechargePaygoWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttons, TextInputLayout cardLayout,
      TextInputEditText cardText, Button checkCardButton, LinearLayout checkedCardLayout,
      LinearLayout confirmationLayout, AppCompatTextView errorText, AppCompatTextView pinCardBalance,
      AppCompatTextView pinCardNumber, Button rechargeCardButton, Button resetCardButton,
      LinearLayout scrollView, ProgressBar smallProgressBar, Toolbar toolbarAddPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.cardLayout = cardLayout;
    this.cardText = cardText;
    this.checkCardButton = checkCardButton;
    this.checkedCardLayout = checkedCardLayout;
    this.confirmationLayout = confirmationLayout;
    this.errorText = errorText;
    this.pinCardBalance = pinCardBalance;
    this.pinCardNumber = pinCardNumber;
    this.rechargeCardButton = rechargeCardButton;
    this.resetCardButton = resetCardButton;
    this.scrollView = scrollView;
    this.smallProgressBar = smallProgressBar;
    this.toolbarAddPayment = toolbarAddPayment;
  }

  /**
   * Abstract because each concrete binding decides what happens after the model is stored, such as
   * marking flags and requesting a rebind.
   */
  public abstract void setModel(@Nullable CustomizePlanViewModel model);

  @Nullable
  public CustomizePlanViewModel getModel() {
    return mModel;
  }

  /**
   * Passes no parent and no attach, so the returned root is detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentRechargePaygoWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargePaygoWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns the typed binding that inflateInternal creates for this layout id. The result is
    // @NonNull only if the layout really maps to this class.
    return ViewDataBinding.<FragmentRechargePaygoWalletBinding>inflateInternal(inflater, R.layout.fragment_recharge_paygo_wallet, null, false, bindingComponent);
  }

  /**
   * Use this overload inside a fragment's onCreateView, passing the container and false so the
   * fragment manager attaches the root.
   */
  @NonNull
  public static FragmentRechargePaygoWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargePaygoWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRechargePaygoWalletBinding>inflateInternal(inflater, R.layout.fragment_recharge_paygo_wallet, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to a view hierarchy already inflated from fragment_recharge_paygo_wallet rather than
   * inflating a new one.
   */
  public static FragmentRechargePaygoWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargePaygoWalletBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the view was inflated from this layout; any other layout yields
    // a different binding class or none.
    return (FragmentRechargePaygoWalletBinding)bind(bindingComponent, view, R.layout.fragment_recharge_paygo_wallet);
  }
}
