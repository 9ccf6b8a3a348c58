package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.settings.SettingsViewModel;

/**
 * Binding for R.layout.fragment_settings: the settings toolbar and one clickable row per entry. The
 * header shows the model's name, number and tenure; autoRecharge and manageFamily follow the
 * model's isArVisible and isFlex.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activateSim;

  @NonNull
  public final LinearLayout autoRecharge;

  @NonNull
  public final LinearLayout callHistory;

  @NonNull
  public final LinearLayout changeDevice;

  @NonNull
  public final LinearLayout languagePreferences;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout manageFamily;

  @NonNull
  public final LinearLayout orderSim;

  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final LinearLayout personalInformation;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout promotionalNotifications;

  @NonNull
  public final LinearLayout rateChecker;

  @NonNull
  public final LinearLayout referFriend;

  @NonNull
  public final LinearLayout storeLocator;

  @NonNull
  public final Toolbar toolbarSettingsWithHelp;

  @NonNull
  public final LinearLayout transactionHistory;

  @NonNull
  public final TextView tvColorTheme;

  @NonNull
  public final TextView tvCommunicationPreference;

  @NonNull
  public final LinearLayout wifiCall;

  /**
   * Null until setModel is called.
   */
  @Bindable
  protected SettingsViewModel mModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activateSim, LinearLayout autoRecharge, LinearLayout callHistory,
      LinearLayout changeDevice, LinearLayout languagePreferences, LinearLayout logout,
      LinearLayout manageFamily, LinearLayout orderSim, LinearLayout paymentMethod,
      LinearLayout personalInformation, LinearLayout privacyPolicy,
      LinearLayout promotionalNotifications, LinearLayout rateChecker, LinearLayout referFriend,
      LinearLayout storeLocator, Toolbar toolbarSettingsWithHelp, LinearLayout transactionHistory,
      TextView tvColorTheme, TextView tvCommunicationPreference, LinearLayout wifiCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateSim = activateSim;
    this.autoRecharge = autoRecharge;
    this.callHistory = callHistory;
    this.changeDevice = changeDevice;
    this.languagePreferences = languagePreferences;
    this.logout = logout;
    this.manageFamily = manageFamily;
    this.orderSim = orderSim;
    this.paymentMethod = paymentMethod;
    this.personalInformation = personalInformation;
    this.privacyPolicy = privacyPolicy;
    this.promotionalNotifications = promotionalNotifications;
    this.rateChecker = rateChecker;
    this.referFriend = referFriend;
    this.storeLocator = storeLocator;
    this.toolbarSettingsWithHelp = toolbarSettingsWithHelp;
    this.transactionHistory = transactionHistory;
    this.tvColorTheme = tvColorTheme;
    this.tvCommunicationPreference = tvCommunicationPreference;
    this.wifiCall = wifiCall;
  }

  public abstract void setModel(@Nullable SettingsViewModel model);

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
