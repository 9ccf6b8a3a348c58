/*
 * Declares the typed holder for the fragment_settings layout: twenty views that a subclass passes
 * in through the constructor, plus a bindable model field. The static inflate and bind methods
 * hand R.layout.fragment_settings to the data-binding library and cast the binding it returns to
 * this type. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads take the component explicitly.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed view holder for fragment_settings, the account settings hub: one clickable row per
 * screen, plus a header bound to SettingsViewModel as the single bindable variable.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateSim;

  /**
   * FragmentSettingsBindingImpl sets this row's visibility from model.isArVisible: VISIBLE when
   * the value is true, and GONE when it is false or null.
   */
  @NonNull
  public final TextView autoRecharge;

  @NonNull
  public final TextView callHistory;

  @NonNull
  public final TextView changeDevice;

  @NonNull
  public final TextView languagePreferences;

  @NonNull
  public final TextView logout;

  /**
   * FragmentSettingsBindingImpl sets this row's visibility from model.isFlex: VISIBLE when the
   * value is true, and GONE when it is false or null.
   */
  @NonNull
  public final TextView manageFamily;

  @NonNull
  public final TextView orderSim;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView promotionalNotifications;

  @NonNull
  public final TextView rateChecker;

  @NonNull
  public final TextView referFriend;

  @NonNull
  public final TextView storeLocator;

  @NonNull
  public final Toolbar toolbarSettingsWithHelp;

  @NonNull
  public final TextView transactionHistory;

  @NonNull
  public final TextView tvColorTheme;

  @NonNull
  public final TextView tvCommunicationPreference;

  @NonNull
  public final TextView wifiCall;

  /**
   * In FragmentSettingsBindingImpl, setModel writes this field, marks every bound value dirty and
   * requests a rebind. It is null until a model is set.
   */
  @Bindable
  protected SettingsViewModel mModel;

  /**
   * Views are passed in alphabetical order of field name. A subclass must keep exactly this order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activateSim, TextView autoRecharge, TextView callHistory,
      TextView changeDevice, TextView languagePreferences, TextView logout, TextView manageFamily,
      TextView orderSim, TextView paymentMethod, TextView personalInformation, TextView
      privacyPolicy, TextView promotionalNotifications, TextView rateChecker, TextView referFriend,
      TextView storeLocator, Toolbar toolbarSettingsWithHelp, TextView transactionHistory, TextView
      tvColorTheme, TextView tvCommunicationPreference, TextView wifiCall) {
    // _localFieldCount tells the base class how many observed fields to track.
    // FragmentSettingsBindingImpl passes 5, one for each LiveData it watches.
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

  /**
   * Implementations are expected to store the value in mModel. Null is accepted and then comes
   * back from getModel.
   */
  public abstract void setModel(@Nullable SettingsViewModel Model);

  @Nullable
  public SettingsViewModel getModel() {
    // Returns whatever setModel last stored, or null before any model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_settings and creates its binding. The type argument only fixes
    // the return type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_settings layout.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build over this view, and the cast assumes
    // that binding is for fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
