/*
 * Holds typed references to the views of the plan purchase confirmation screen and binds an
 * UltraBasePurchaseViewModel to them through the AndroidX data binding library. Callers obtain an
 * instance from one of the four inflate overloads, which inflate R.layout.fragment_confirm_plan,
 * or from one of the two bind overloads, which wrap a view already inflated from that layout.
 * ViewDataBinding finds the views and hands them to the protected constructor, which stores each
 * one in a final field. The model is then supplied through setModel and read back through
 * getModel. The fields group into price rows, tax details, payment method choices, renewal
 * balances and action buttons, each exposed directly for code that needs to change a view outside
 * layout expressions.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvator.ultra.R;
import com.norvator.ultra.baseFiles.UltraBasePurchaseViewModel;

/**
 * Abstract because setModel has no body here; each factory casts the library result to this type,
 * so the layout id must map to a concrete subclass of it.
 */
public abstract class FragmentConfirmPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView addonDescriptionText;

  @NonNull
  public final TextView addonFutureText;

  /**
   * The type is ImageView, so this field and cardIcon2 expose only image and View methods.
   */
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView cardIcon2;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final LinearLayout creditCardLayout;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final LinearLayout creditPriceLayout;

  @NonNull
  public final TextView creditPriceText;

  @NonNull
  public final TextView creditText;

  /**
   * Button fields such as this one, purchaseButton and termsButton take click listeners directly
   * on the widget; nothing in this type wires them to the model.
   */
  @NonNull
  public final Button editBillingButton;

  @NonNull
  public final LinearLayout globePriceLayout;

  @NonNull
  public final TextView globePriceText;

  @NonNull
  public final TextView globeText;

  @NonNull
  public final TextView insufficientWalletText;

  @NonNull
  public final TextView lbAalRenewalAmount;

  @NonNull
  public final TextView lbAalRenewalBalance;

  @NonNull
  public final TextView lbAmountDue;

  @NonNull
  public final TextView lbRenewalAmount;

  @NonNull
  public final LinearLayout llAal;

  /**
   * Unlike the other ll-prefixed fields, this one is a ConstraintLayout, so code that casts it to
   * LinearLayout or reads LinearLayout parameters from its children would fail.
   */
  @NonNull
  public final ConstraintLayout llAalRenewalBalance;

  @NonNull
  public final LinearLayout llAddOns;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final LinearLayout llItemizedCost;

  @NonNull
  public final LinearLayout llRenewalBalance;

  @NonNull
  public final LinearLayout planPriceLayout;

  @NonNull
  public final TextView planPriceText;

  @NonNull
  public final LinearLayout planSummary;

  @NonNull
  public final TextView planText;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final LinearLayout purchaseOptions;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final LinearLayout recoveryFeeLayout;

  @NonNull
  public final TextView recoveryFeeText;

  @NonNull
  public final TextView recoveryFeeValue;

  /**
   * Typed as LinearLayout despite its name, so scrolling methods are not available through this
   * field.
   */
  @NonNull
  public final LinearLayout scrollView;

  /**
   * An ImageButton, like switchNowPlan, taxButton and taxInfoButton; click handling is set on the
   * widget itself.
   */
  @NonNull
  public final ImageButton setNextPlan;

  /**
   * A ProgressBar whose visibility is left to the code or layout expressions that use it.
   */
  @NonNull
  public final ProgressBar smallProgressBar;

  /**
   * A Switch whose checked state is read and written on the widget, independently of the model.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final LinearLayout switchBillingLayout;

  @NonNull
  public final LinearLayout switchCreditCardLayout;

  @NonNull
  public final ImageButton switchNowPlan;

  @NonNull
  public final LinearLayout switchTitleLayout;

  @NonNull
  public final LinearLayout switchWalletLayout;

  @NonNull
  public final ImageButton taxButton;

  @NonNull
  public final LinearLayout taxDetailsLayout;

  @NonNull
  public final ImageButton taxInfoButton;

  @NonNull
  public final LinearLayout taxLayout;

  @NonNull
  public final TextView taxPriceText;

  @NonNull
  public final TextView taxText;

  /**
   * A RecyclerView, so it shows nothing until an adapter and a layout manager are attached to it.
   */
  @NonNull
  public final RecyclerView taxView;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleText;

  /**
   * A Toolbar from the AppCompat library, not the framework Toolbar, so it fits an AppCompat
   * activity's action bar methods.
   */
  @NonNull
  public final Toolbar toolbarManagePlan;

  @NonNull
  public final LinearLayout totalPriceLayout;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tvAalRenewalBalance;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvFamilyPaymentDesc;

  @NonNull
  public final TextView tvFamilyPaymentHeader;

  @NonNull
  public final TextView tvRenewalAmount;

  @NonNull
  public final TextView tvRenewalBalance;

  @NonNull
  public final TextView tvTotalAmountDue;

  @NonNull
  public final LinearLayout uTalkPriceLayout;

  @NonNull
  public final TextView uTalkPriceText;

  @NonNull
  public final TextView uTalkText;

  @NonNull
  public final LinearLayout vwPaymentMethods;

  @NonNull
  public final LinearLayout vwPaymentMethodsLabel;

  @NonNull
  public final LinearLayout vwPaymentOptionSection;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView walletPrice;

  @Bindable
  protected UltraBasePurchaseViewModel mModel;

  /**
   * The parameters follow the field order exactly; any view added to or removed from the layout
   * changes this signature and every call to it.
   */
  protected FragmentConfirmPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addonDescriptionText, TextView addonFutureText, ImageView cardIcon,
      ImageView cardIcon2, LinearLayout confirmationLayout, LinearLayout creditCardLayout,
      TextView creditCardText, LinearLayout creditPriceLayout, TextView creditPriceText,
      TextView creditText, Button editBillingButton, LinearLayout globePriceLayout,
      TextView globePriceText, TextView globeText, TextView insufficientWalletText,
      TextView lbAalRenewalAmount, TextView lbAalRenewalBalance, TextView lbAmountDue,
      TextView lbRenewalAmount, LinearLayout llAal, ConstraintLayout llAalRenewalBalance,
      LinearLayout llAddOns, LinearLayout llAutoRenew, LinearLayout llItemizedCost,
      LinearLayout llRenewalBalance, LinearLayout planPriceLayout, TextView planPriceText,
      LinearLayout planSummary, TextView planText, Button purchaseButton,
      LinearLayout purchaseOptions, TextView rechargeText, LinearLayout recoveryFeeLayout,
      TextView recoveryFeeText, TextView recoveryFeeValue, LinearLayout scrollView,
      ImageButton setNextPlan, ProgressBar smallProgressBar, Switch switch1,
      LinearLayout switchBillingLayout, LinearLayout switchCreditCardLayout,
      ImageButton switchNowPlan, LinearLayout switchTitleLayout, LinearLayout switchWalletLayout,
      ImageButton taxButton, LinearLayout taxDetailsLayout, ImageButton taxInfoButton,
      LinearLayout taxLayout, TextView taxPriceText, TextView taxText, RecyclerView taxView,
      Button termsButton, TextView textView4, TextView titleText, Toolbar toolbarManagePlan,
      LinearLayout totalPriceLayout, TextView totalPriceText, TextView totalText,
      TextView tvAalRenewalBalance, TextView tvAmountDue, TextView tvFamilyPaymentDesc,
      TextView tvFamilyPaymentHeader, TextView tvRenewalAmount, TextView tvRenewalBalance,
      TextView tvTotalAmountDue, LinearLayout uTalkPriceLayout, TextView uTalkPriceText,
      TextView uTalkText, LinearLayout vwPaymentMethods, LinearLayout vwPaymentMethodsLabel,
      LinearLayout vwPaymentOptionSection, LinearLayout walletLayout, TextView walletPrice) {
    // Runs first as Java requires; _localFieldCount sets how many observable fields
    // ViewDataBinding tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.addonDescriptionText = addonDescriptionText;
    this.addonFutureText = addonFutureText;
    this.cardIcon = cardIcon;
    this.cardIcon2 = cardIcon2;
    this.confirmationLayout = confirmationLayout;
    this.creditCardLayout = creditCardLayout;
    this.creditCardText = creditCardText;
    this.creditPriceLayout = creditPriceLayout;
    this.creditPriceText = creditPriceText;
    this.creditText = creditText;
    this.editBillingButton = editBillingButton;
    this.globePriceLayout = globePriceLayout;
    this.globePriceText = globePriceText;
    this.globeText = globeText;
    this.insufficientWalletText = insufficientWalletText;
    this.lbAalRenewalAmount = lbAalRenewalAmount;
    this.lbAalRenewalBalance = lbAalRenewalBalance;
    this.lbAmountDue = lbAmountDue;
    this.lbRenewalAmount = lbRenewalAmount;
    this.llAal = llAal;
    this.llAalRenewalBalance = llAalRenewalBalance;
    this.llAddOns = llAddOns;
    this.llAutoRenew = llAutoRenew;
    this.llItemizedCost = llItemizedCost;
    this.llRenewalBalance = llRenewalBalance;
    this.planPriceLayout = planPriceLayout;
    this.planPriceText = planPriceText;
    this.planSummary = planSummary;
    this.planText = planText;
    this.purchaseButton = purchaseButton;
    this.purchaseOptions = purchaseOptions;
    this.rechargeText = rechargeText;
    this.recoveryFeeLayout = recoveryFeeLayout;
    this.recoveryFeeText = recoveryFeeText;
    this.recoveryFeeValue = recoveryFeeValue;
    this.scrollView = scrollView;
    this.setNextPlan = setNextPlan;
    this.smallProgressBar = smallProgressBar;
    this.switch1 = switch1;
    this.switchBillingLayout = switchBillingLayout;
    this.switchCreditCardLayout = switchCreditCardLayout;
    this.switchNowPlan = switchNowPlan;
    this.switchTitleLayout = switchTitleLayout;
    this.switchWalletLayout = switchWalletLayout;
    this.taxButton = taxButton;
    this.taxDetailsLayout = taxDetailsLayout;
    this.taxInfoButton = taxInfoButton;
    this.taxLayout = taxLayout;
    this.taxPriceText = taxPriceText;
    this.taxText = taxText;
    this.taxView = taxView;
    this.termsButton = termsButton;
    this.textView4 = textView4;
    this.titleText = titleText;
    this.toolbarManagePlan = toolbarManagePlan;
    this.totalPriceLayout = totalPriceLayout;
    this.totalPriceText = totalPriceText;
    this.totalText = totalText;
    this.tvAalRenewalBalance = tvAalRenewalBalance;
    this.tvAmountDue = tvAmountDue;
    this.tvFamilyPaymentDesc = tvFamilyPaymentDesc;
    this.tvFamilyPaymentHeader = tvFamilyPaymentHeader;
    this.tvRenewalAmount = tvRenewalAmount;
    this.tvRenewalBalance = tvRenewalBalance;
    this.tvTotalAmountDue = tvTotalAmountDue;
    this.uTalkPriceLayout = uTalkPriceLayout;
    this.uTalkPriceText = uTalkPriceText;
    this.uTalkText = uTalkText;
    this.vwPaymentMethods = vwPaymentMethods;
    this.vwPaymentMethodsLabel = vwPaymentMethodsLabel;
    this.vwPaymentOptionSection = vwPaymentOptionSection;
    this.walletLayout = walletLayout;
    this.walletPrice = walletPrice;
  }

  /**
   * The implementation is in the concrete subclass; any UltraBasePurchaseViewModel or subclass of
   * it is accepted, and null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable UltraBasePurchaseViewModel model);

  /**
   * Returns the last value passed to setModel, or null if setModel has not been called.
   */
  @Nullable
  public UltraBasePurchaseViewModel getModel() {
    return mModel;
  }

  /**
   * Standard entry point that forwards with DataBindingUtil.getDefaultComponent(); with
   * attachToRoot false, root is used only for layout parameters and the caller adds the root view
   * itself.
   */
  @NonNull
  public static FragmentConfirmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for taking an explicit component; inflateInternal inflates the layout, builds its
   * binding and this line casts it.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentConfirmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConfirmPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_plan, root, attachToRoot, component);
  }

  /**
   * For callers without a parent view; it reaches inflateInternal with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentConfirmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentConfirmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, top-level layout attributes that depend on a parent get no parent
    // parameters, and the view is left detached.
    return (FragmentConfirmPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_plan, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentConfirmPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentConfirmPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast throws
    // ClassCastException if the result is a different type.
    return (FragmentConfirmPlanBinding)bind(component, view, R.layout.fragment_confirm_plan);
  }
}
