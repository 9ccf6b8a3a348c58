/*
 * Holds typed references to the views of the fragment_add_plan_credits layout and a
 * CustomizePlanViewModel variable, and offers static factories that inflate or bind that layout.
 * The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * model lives in mModel, is read through getModel, and is written through setModel, whose body a
 * subclass supplies. Each view field is final and is set once in the constructor.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel;

public abstract class FragmentAddPlanCreditsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView balanceTitleText;

  @NonNull
  public final TextView balanceValueText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView currentCredits;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ImageButton questionButton;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarManagePlan;

  @NonNull
  public final TextView topUpDescriptionText;

  @Bindable
  protected CustomizePlanViewModel mModel;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed fields from it.
   */
  protected FragmentAddPlanCreditsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout balanceLayout, TextView balanceTitleText,
      TextView balanceValueText, Button continueButton, TextView currentCredits,
      ImageButton minusButton, ImageButton plusButton, ImageButton questionButton,
      LinearLayout scrollView, TextView titleText, Toolbar toolbarManagePlan,
      TextView topUpDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.balanceTitleText = balanceTitleText;
    this.balanceValueText = balanceValueText;
    this.continueButton = continueButton;
    this.currentCredits = currentCredits;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.questionButton = questionButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbarManagePlan = toolbarManagePlan;
    this.topUpDescriptionText = topUpDescriptionText;
  }

  /**
   * The implementation below stores the model in mModel, marks it dirty and requests a rebind, so
   * views update on a later executeBindings pass rather than at once.
   */
  public abstract void setModel(@Nullable CustomizePlanViewModel model);

  @Nullable
  public CustomizePlanViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAddPlanCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the returned binding still
    // refers to the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPlanCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_plan_credits through DataBindingUtil and
    // returns it typed as this binding.
    return ViewDataBinding.<FragmentAddPlanCreditsBinding>inflateInternal(inflater, R.layout.fragment_add_plan_credits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPlanCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPlanCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching means no parent layout params are applied to the inflated
    // view.
    return ViewDataBinding.<FragmentAddPlanCreditsBinding>inflateInternal(inflater, R.layout.fragment_add_plan_credits, null, false, component);
  }

  public static FragmentAddPlanCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPlanCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from fragment_add_plan_credits instead of
    // inflating a new one; the result is cast to this type.
    return (FragmentAddPlanCreditsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_plan_credits);
  }
}
