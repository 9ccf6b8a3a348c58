/*
 * Abstract data-binding base for the rate checker search layout. It exposes four typed views and
 * the RateCheckerSearchViewModel variable, while the concrete subclass decides what setting the
 * model does. All static inflate and bind methods funnel into ViewDataBinding helpers with the
 * fragment_rate_checker_search layout ID; the shorter overloads supply DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.ratechecker.RateCheckerSearchViewModel;

public abstract class FragmentRateCheckerSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSeeDestinations;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked as a bindable property; it stays null until a subclass's setModel stores a value, and
   * getModel returns it unchanged.
   */
  @Bindable
  protected RateCheckerSearchViewModel mModel;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected FragmentRateCheckerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSeeDestinations, RecyclerView rvCountries,
      Toolbar toolbarSettings, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeDestinations = btnSeeDestinations;
    this.rvCountries = rvCountries;
    this.toolbarSettings = toolbarSettings;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each implementation decides whether storing the model schedules a rebind.
   */
  public abstract void setModel(@Nullable RateCheckerSearchViewModel model);

  @Nullable
  public RateCheckerSearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRateCheckerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateCheckerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // ID, typed as this class.
    return ViewDataBinding.<FragmentRateCheckerSearchBinding>inflateInternal(inflater, R.layout.fragment_rate_checker_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateCheckerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateCheckerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRateCheckerSearchBinding>inflateInternal(inflater, R.layout.fragment_rate_checker_search, null, false, component);
  }

  @NonNull
  public static FragmentRateCheckerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateCheckerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID, not the view, selects the binding class the library creates; the cast assumes
    // it is a subclass of this one.
    return (FragmentRateCheckerSearchBinding)bind(component, view, R.layout.fragment_rate_checker_search);
  }
}
