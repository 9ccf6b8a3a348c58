/*
 * Holds typed references to the views of the fragment_edit_wifi_call layout: a switch, on and off
 * layouts, address, apartment, city, state and zip inputs, a progress bar, a confirmation layout
 * and a toolbar. It also exposes an EditWiFiCallFragmentViewModel as its bindable model. The
 * static inflate and bind methods build an instance through ViewDataBinding, which returns the
 * concrete subclass for this layout. The constructor only stores the views it is handed. Callers
 * inflate or bind first and then call setModel, which the subclass implements; getModel reads the
 * stored value back.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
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
import com.norvator.ultra.fragments.settings.EditWiFiCallFragmentViewModel;

public abstract class FragmentEditWifiCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView addonFutureText;

  @NonNull
  public final TextView addonFutureText2;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final TextInputLayout apptLayout;

  @NonNull
  public final TextInputEditText apptText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityText;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final Button learnMoreButton2;

  @NonNull
  public final LinearLayout offLayout;

  @NonNull
  public final LinearLayout onLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout purchaseOptions;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText stateText;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputEditText zipText;

  @Bindable
  protected EditWiFiCallFragmentViewModel mModel;

  /**
   * Each view argument is copied unchanged into its final field. _localFieldCount tells the base
   * class how many observable fields the subclass registers.
   */
  protected FragmentEditWifiCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addonFutureText, TextView addonFutureText2, TextInputLayout addressLayout,
      TextInputEditText addressText, TextInputLayout apptLayout, TextInputEditText apptText,
      TextInputLayout cityLayout, TextInputEditText cityText, LinearLayout confirmationLayout,
      Button learnMoreButton, Button learnMoreButton2, LinearLayout offLayout,
      LinearLayout onLayout, ProgressBar progressBar, LinearLayout purchaseOptions,
      LinearLayout scrollView, TextInputLayout stateLayout, TextInputEditText stateText,
      Switch switch1, TextView textView6, TextView textView7, TextView textView8,
      Toolbar toolbarSettings, TextInputLayout zipLayout, TextInputEditText zipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonFutureText = addonFutureText;
    this.addonFutureText2 = addonFutureText2;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.apptLayout = apptLayout;
    this.apptText = apptText;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.confirmationLayout = confirmationLayout;
    this.learnMoreButton = learnMoreButton;
    this.learnMoreButton2 = learnMoreButton2;
    this.offLayout = offLayout;
    this.onLayout = onLayout;
    this.progressBar = progressBar;
    this.purchaseOptions = purchaseOptions;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.switch1 = switch1;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbarSettings = toolbarSettings;
    this.zipLayout = zipLayout;
    this.zipText = zipText;
  }

  /**
   * The subclass stores the model in mModel and schedules a rebind. Null is accepted and binds the
   * views to their default states.
   */
  public abstract void setModel(@Nullable EditWiFiCallFragmentViewModel model);

  /**
   * Returns whatever setModel last stored, with no copy and no lookup.
   */
  @Nullable
  public EditWiFiCallFragmentViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static FragmentEditWifiCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWifiCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and creates the matching binding. With
    // attachToRoot true, the new view is added to root.
    return ViewDataBinding.<FragmentEditWifiCallBinding>inflateInternal(inflater, R.layout.fragment_edit_wifi_call, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static FragmentEditWifiCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWifiCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<FragmentEditWifiCallBinding>inflateInternal(inflater, R.layout.fragment_edit_wifi_call, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_edit_wifi_call layout, because the
   * result is cast to this type.
   */
  public static FragmentEditWifiCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditWifiCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view was inflated from a different layout.
    return (FragmentEditWifiCallBinding)bind(component, view, R.layout.fragment_edit_wifi_call);
  }
}
