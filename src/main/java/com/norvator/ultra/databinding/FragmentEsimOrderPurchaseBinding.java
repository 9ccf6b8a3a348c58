/*
 * Declares the view fields and factory methods for the order purchase layout, leaving setModel to
 * a subclass. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which call into ViewDataBinding with
 * R.layout.fragment_esim_order_purchase. The library then builds the concrete subclass for that
 * layout, whose constructor hands each view to this class's constructor. Callers read the final
 * view fields directly and may attach a ReplacementSimActivateViewModel through setModel.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

public abstract class FragmentEsimOrderPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatImageView creditCardImage;

  @NonNull
  public final LinearLayout creditCardLayout;

  /**
   * The only plain TextView among the text fields; the concrete class casts its slot to
   * android.widget.TextView, so the layout view must be of that type or a subclass.
   */
  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final AppCompatTextView editPaymentButton;

  @NonNull
  public final AppCompatTextView productNameLabel;

  @NonNull
  public final AppCompatTextView productTitleTextView;

  @NonNull
  public final LinearLayout purchasePaymentTitle;

  @NonNull
  public final LinearLayout purchaseProductOverview;

  @NonNull
  public final AppCompatTextView purchaseProductOverviewData;

  @NonNull
  public final AppCompatTextView purchaseProductOverviewMinutes;

  @NonNull
  public final AppCompatTextView purchaseProductOverviewSms;

  @NonNull
  public final AppCompatTextView purchaseProductOverviewTitle;

  @NonNull
  public final AppCompatTextView purchaseProductSubtitle;

  @NonNull
  public final LinearLayout purchaseSummaryOverview;

  /**
   * The only ProgressBar among the fields; its slot in the concrete class is cast to
   * android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar purchaseSummaryOverviewLoader;

  @NonNull
  public final LinearLayout purchaseSummaryOverviewPlanCost;

  @NonNull
  public final LinearLayout purchaseSummaryOverviewRecovery;

  @NonNull
  public final AppCompatTextView purchaseSummaryOverviewShippingTitle;

  @NonNull
  public final AppCompatTextView purchaseSummaryOverviewShippingValue;

  @NonNull
  public final AppCompatTextView purchaseSummaryOverviewStarterKitValue;

  @NonNull
  public final LinearLayout purchaseSummaryOverviewTotal;

  @NonNull
  public final AppCompatTextView purchaseSummaryOverviewTotalValue;

  @NonNull
  public final Toolbar toolbarManagePlan;

  @NonNull
  public final LinearLayout vwPaymentMethods;

  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * Parameters come in field-name order, and the subclass supplies each from its slot array.
   * _localFieldCount goes to the base class as the number of observable fields to track.
   */
  protected FragmentEsimOrderPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonContinue, AppCompatImageView creditCardImage,
      LinearLayout creditCardLayout, TextView creditCardText, AppCompatTextView editPaymentButton,
      AppCompatTextView productNameLabel, AppCompatTextView productTitleTextView,
      LinearLayout purchasePaymentTitle, LinearLayout purchaseProductOverview,
      AppCompatTextView purchaseProductOverviewData, AppCompatTextView purchaseProductOverviewMinutes,
      AppCompatTextView purchaseProductOverviewSms, AppCompatTextView purchaseProductOverviewTitle,
      AppCompatTextView purchaseProductSubtitle, LinearLayout purchaseSummaryOverview,
      ProgressBar purchaseSummaryOverviewLoader, LinearLayout purchaseSummaryOverviewPlanCost,
      LinearLayout purchaseSummaryOverviewRecovery,
      AppCompatTextView purchaseSummaryOverviewShippingTitle,
      AppCompatTextView purchaseSummaryOverviewShippingValue,
      AppCompatTextView purchaseSummaryOverviewStarterKitValue,
      LinearLayout purchaseSummaryOverviewTotal,
      AppCompatTextView purchaseSummaryOverviewTotalValue, Toolbar toolbarManagePlan,
      LinearLayout vwPaymentMethods) {
    // The base constructor must run first; the view fields are final, so each is assigned exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.creditCardImage = creditCardImage;
    this.creditCardLayout = creditCardLayout;
    this.creditCardText = creditCardText;
    this.editPaymentButton = editPaymentButton;
    this.productNameLabel = productNameLabel;
    this.productTitleTextView = productTitleTextView;
    this.purchasePaymentTitle = purchasePaymentTitle;
    this.purchaseProductOverview = purchaseProductOverview;
    this.purchaseProductOverviewData = purchaseProductOverviewData;
    this.purchaseProductOverviewMinutes = purchaseProductOverviewMinutes;
    this.purchaseProductOverviewSms = purchaseProductOverviewSms;
    this.purchaseProductOverviewTitle = purchaseProductOverviewTitle;
    this.purchaseProductSubtitle = purchaseProductSubtitle;
    this.purchaseSummaryOverview = purchaseSummaryOverview;
    this.purchaseSummaryOverviewLoader = purchaseSummaryOverviewLoader;
    this.purchaseSummaryOverviewPlanCost = purchaseSummaryOverviewPlanCost;
    this.purchaseSummaryOverviewRecovery = purchaseSummaryOverviewRecovery;
    this.purchaseSummaryOverviewShippingTitle = purchaseSummaryOverviewShippingTitle;
    this.purchaseSummaryOverviewShippingValue = purchaseSummaryOverviewShippingValue;
    this.purchaseSummaryOverviewStarterKitValue = purchaseSummaryOverviewStarterKitValue;
    this.purchaseSummaryOverviewTotal = purchaseSummaryOverviewTotal;
    this.purchaseSummaryOverviewTotalValue = purchaseSummaryOverviewTotalValue;
    this.toolbarManagePlan = toolbarManagePlan;
    this.vwPaymentMethods = vwPaymentMethods;
  }

  /**
   * Abstract so the concrete binding decides what setting the model does; that binding's
   * setVariable also routes variable id 1 here.
   */
  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEsimOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root or attachToRoot false, the inflated view is returned without being added to
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_esim_order_purchase through the base class and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentEsimOrderPurchaseBinding>inflateInternal(inflater, R.layout.fragment_esim_order_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEsimOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give an unattached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentEsimOrderPurchaseBinding>inflateInternal(inflater, R.layout.fragment_esim_order_purchase, null, false, component);
  }

  public static FragmentEsimOrderPurchaseBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsimOrderPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class result to this binding type.
    return (FragmentEsimOrderPurchaseBinding)bind(component, view, R.layout.fragment_esim_order_purchase);
  }
}
