/*
 * Holds final references to the views of the fragment_edit_autorecharge layout and a slot for a
 * SettingsViewModel, in the same shape as the dashboard binding. The static inflate and bind
 * methods create it, with the component-free overloads supplying
 * DataBindingUtil.getDefaultComponent(). The constructor stores each passed view in its same-named
 * field after ViewDataBinding's constructor runs. The model is set through the abstract setModel
 * and read back through getModel, which returns null until mModel is assigned.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.settings.SettingsViewModel;

public abstract class FragmentEditAutorechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateArDesc;

  @NonNull
  public final TextView agreeDescriptionText;

  @NonNull
  public final SwitchCompat autoRechargeSwitch;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final LinearLayout creditCardLayout;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final LinearLayout disAgreeDescription;

  @NonNull
  public final Button editBillingButton;

  @NonNull
  public final TextView enableArWarningLine1;

  @NonNull
  public final TextView enableArWarningLine2;

  @NonNull
  public final LinearLayout payGoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout revampPlanPromoLayout;

  @NonNull
  public final TextView revampPlanPromoText;

  /**
   * Typed as a LinearLayout, not a ScrollView, so scrolling methods are not available through this
   * field.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Button setPayGoARButton;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final Button wallet10Button;

  @NonNull
  public final Button wallet20Button;

  @NonNull
  public final Button wallet5Button;

  @Bindable
  protected SettingsViewModel mModel;

  /**
   * Several parameters share a type, for example the three wallet Buttons, so arguments passed in
   * the wrong order still compile but bind fields to the wrong views.
   */
  protected FragmentEditAutorechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activateArDesc, TextView agreeDescriptionText,
      SwitchCompat autoRechargeSwitch, ImageView cardIcon, LinearLayout confirmationLayout,
      LinearLayout creditCardLayout, TextView creditCardText, LinearLayout disAgreeDescription,
      Button editBillingButton, TextView enableArWarningLine1, TextView enableArWarningLine2,
      LinearLayout payGoLayout, ProgressBar progressBar, LinearLayout revampPlanPromoLayout,
      TextView revampPlanPromoText, LinearLayout scrollView, Button setPayGoARButton,
      TextView textView5, Toolbar toolbarSettings, Button wallet10Button, Button wallet20Button,
      Button wallet5Button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateArDesc = activateArDesc;
    this.agreeDescriptionText = agreeDescriptionText;
    this.autoRechargeSwitch = autoRechargeSwitch;
    this.cardIcon = cardIcon;
    this.confirmationLayout = confirmationLayout;
    this.creditCardLayout = creditCardLayout;
    this.creditCardText = creditCardText;
    this.disAgreeDescription = disAgreeDescription;
    this.editBillingButton = editBillingButton;
    this.enableArWarningLine1 = enableArWarningLine1;
    this.enableArWarningLine2 = enableArWarningLine2;
    this.payGoLayout = payGoLayout;
    this.progressBar = progressBar;
    this.revampPlanPromoLayout = revampPlanPromoLayout;
    this.revampPlanPromoText = revampPlanPromoText;
    this.scrollView = scrollView;
    this.setPayGoARButton = setPayGoARButton;
    this.textView5 = textView5;
    this.toolbarSettings = toolbarSettings;
    this.wallet10Button = wallet10Button;
    this.wallet20Button = wallet20Button;
    this.wallet5Button = wallet5Button;
  }

  /**
   * Abstract, so the concrete subclass decides how the given model, null included, reaches mModel
   * and the views.
   */
  public abstract void setModel(@Nullable SettingsViewModel model);

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditAutorechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_edit_autorecharge with the given component; attachToRoot true adds
   * the result to root, and false only uses root for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentEditAutorechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAutorechargeBinding>inflateInternal(inflater, R.layout.fragment_edit_autorecharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAutorechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so layout attributes on the layout's root element are not
   * applied and the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static FragmentEditAutorechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAutorechargeBinding>inflateInternal(inflater, R.layout.fragment_edit_autorecharge, null, false, component);
  }

  @NonNull
  public static FragmentEditAutorechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_edit_autorecharge, so that
   * ViewDataBinding's bind returns this type.
   */
  @NonNull
  @Deprecated
  public static FragmentEditAutorechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditAutorechargeBinding)bind(component, view, R.layout.fragment_edit_autorecharge);
  }
}
