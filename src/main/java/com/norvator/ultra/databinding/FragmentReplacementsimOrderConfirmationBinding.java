/*
 * Gives typed handles to the views of the replacement-SIM order confirmation screen, plus a
 * bindable slot for its view model. These include the purchase, terms and edit-billing buttons,
 * the cost and total texts, the card row and a small progress bar. Instances come from the static
 * inflate methods, built on ViewDataBinding.inflateInternal with
 * R.layout.fragment_replacementsim_order_confirmation, or from bind on an already inflated view. A
 * concrete subclass supplies the views through the protected constructor and implements setModel.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimOrderConfirmationViewModel;

public abstract class FragmentReplacementsimOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final LinearLayout creditCardLayout;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final Button editBillingButton;

  @NonNull
  public final TextView itemCostText;

  @NonNull
  public final LinearLayout replacementSimPurchaseSummary;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar smallProgressBar;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarReplacementSim;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout vwPaymentMethods;

  @NonNull
  public final LinearLayout vwPaymentMethodsLabel;

  /**
   * Null until the subclass's setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected ReplacementSimOrderConfirmationViewModel mModel;

  /**
   * Assigns each view argument once to its final field. Three Buttons, four TextViews and five
   * LinearLayouts share types, so the caller's argument order alone decides which view each field
   * gets.
   */
  protected FragmentReplacementsimOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPurchase, ImageView cardIcon, LinearLayout confirmationLayout,
      LinearLayout creditCardLayout, TextView creditCardText, Button editBillingButton,
      TextView itemCostText, LinearLayout replacementSimPurchaseSummary, ScrollView scrollView,
      ProgressBar smallProgressBar, Button termsButton, TextView titleText,
      Toolbar toolbarReplacementSim, TextView totalText, LinearLayout vwPaymentMethods,
      LinearLayout vwPaymentMethodsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.cardIcon = cardIcon;
    this.confirmationLayout = confirmationLayout;
    this.creditCardLayout = creditCardLayout;
    this.creditCardText = creditCardText;
    this.editBillingButton = editBillingButton;
    this.itemCostText = itemCostText;
    this.replacementSimPurchaseSummary = replacementSimPurchaseSummary;
    this.scrollView = scrollView;
    this.smallProgressBar = smallProgressBar;
    this.termsButton = termsButton;
    this.titleText = titleText;
    this.toolbarReplacementSim = toolbarReplacementSim;
    this.totalText = totalText;
    this.vwPaymentMethods = vwPaymentMethods;
    this.vwPaymentMethodsLabel = vwPaymentMethodsLabel;
  }

  /**
   * The subclass decides whether storing a model also schedules any view update.
   */
  public abstract void setModel(@Nullable ReplacementSimOrderConfirmationViewModel model);

  @Nullable
  public ReplacementSimOrderConfirmationViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
   * tree is also added to root.
   */
  @NonNull
  public static FragmentReplacementsimOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; inflateInternal does the inflation and returns the binding for
   * the new root.
   */
  @NonNull
  @Deprecated
  public static FragmentReplacementsimOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplacementsimOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_replacementsim_order_confirmation, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with root null and attachToRoot false, so the caller adds getRoot() to
   * a container itself.
   */
  @NonNull
  public static FragmentReplacementsimOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplacementsimOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplacementsimOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_replacementsim_order_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from the confirmation layout, using the default component.
   */
  public static FragmentReplacementsimOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplacementsimOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the confirmation layout id, so the view must come from that layout
    // for the cast to hold.
    return (FragmentReplacementsimOrderConfirmationBinding)bind(component, view, R.layout.fragment_replacementsim_order_confirmation);
  }
}
