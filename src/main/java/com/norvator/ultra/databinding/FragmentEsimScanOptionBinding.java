package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

/**
 * Binding for R.layout.fragment_esim_scan_option. It exposes the layout's views and uses a
 * ReplacementSimActivateViewModel as the "model" variable, like the manual option screen.
 */
public abstract class FragmentEsimScanOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final AppCompatButton openSettingsButton;

  @NonNull
  public final RecyclerView stepsTable;

  @NonNull
  public final Toolbar toolbarManagePlan;

  /**
   * Null until setModel is called.
   */
  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  protected FragmentEsimScanOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonContinue, TextView emailText,
      AppCompatButton openSettingsButton, RecyclerView stepsTable, Toolbar toolbarManagePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.emailText = emailText;
    this.openSettingsButton = openSettingsButton;
    this.stepsTable = stepsTable;
    this.toolbarManagePlan = toolbarManagePlan;
  }

  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEsimScanOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimScanOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimScanOptionBinding>inflateInternal(inflater, R.layout.fragment_esim_scan_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEsimScanOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimScanOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimScanOptionBinding>inflateInternal(inflater, R.layout.fragment_esim_scan_option, null, false, component);
  }

  public static FragmentEsimScanOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsimScanOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEsimScanOptionBinding)bind(component, view, R.layout.fragment_esim_scan_option);
  }
}
