/*
 * Declares the data binding for display_country_rate_fragment: four child views held as final
 * fields, plus a bindable DisplayCountryRateViewModel. The class is abstract and leaves setModel
 * to a subclass. Every inflate overload funnels into ViewDataBinding's inflateInternal, and every
 * bind overload into ViewDataBinding's bind, each with this layout id. DataBindingUtil's default
 * component is used unless one is passed explicitly.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.ratechecker.DisplayCountryRateViewModel;

public abstract class DisplayCountryRateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icGlobe;

  @NonNull
  public final TextView lbName;

  @NonNull
  public final RecyclerView rvRates;

  @NonNull
  public final Toolbar toolbarSettings;

  /**
   * Set only through setModel in the subclass; null until then, and getModel() returns it as it
   * stands.
   */
  @Bindable
  protected DisplayCountryRateViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is passed straight
   * on to ViewDataBinding.
   */
  protected DisplayCountryRateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icGlobe, TextView lbName, RecyclerView rvRates,
      Toolbar toolbarSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icGlobe = icGlobe;
    this.lbName = lbName;
    this.rvRates = rvRates;
    this.toolbarSettings = toolbarSettings;
  }

  public abstract void setModel(@Nullable DisplayCountryRateViewModel model);

  @Nullable
  public DisplayCountryRateViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DisplayCountryRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the layout id and attach
    // handling live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisplayCountryRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<DisplayCountryRateFragmentBinding>inflateInternal(inflater, R.layout.display_country_rate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DisplayCountryRateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisplayCountryRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisplayCountryRateFragmentBinding>inflateInternal(inflater, R.layout.display_country_rate_fragment, null, false, component);
  }

  public static DisplayCountryRateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisplayCountryRateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static three-argument bind is ViewDataBinding's; the cast assumes the view was inflated
    // from this layout.
    return (DisplayCountryRateFragmentBinding)bind(component, view, R.layout.display_country_rate_fragment);
  }
}
