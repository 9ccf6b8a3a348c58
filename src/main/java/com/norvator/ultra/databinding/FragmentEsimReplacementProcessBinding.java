/*
 * Declares the typed handle to the views of the fragment_esim_replacement_process layout and the
 * ReplacementSimActivateViewModel variable it carries. The static inflate and bind factories
 * resolve that layout resource and hand off to ViewDataBinding. ViewDataBinding builds the
 * concrete binding and passes the located views into the constructor, where they are kept in final
 * fields. Callers then supply the model through setModel, which a concrete subclass implements,
 * and read it back through getModel.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

public abstract class FragmentEsimReplacementProcessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView esimVerificationTitleLabel;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final LottieAnimationView pulse1;

  @NonNull
  public final LottieAnimationView pulse2;

  @NonNull
  public final LottieAnimationView pulse3;

  @NonNull
  public final Toolbar toolbarManagePlan;

  /**
   * Holds the model last passed to setModel; it is null until one is set, and getModel returns it
   * as is.
   */
  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * Each view argument must already be located in the inflated tree; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected FragmentEsimReplacementProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView esimVerificationTitleLabel,
      ConstraintLayout mainView, LottieAnimationView pulse1, LottieAnimationView pulse2,
      LottieAnimationView pulse3, Toolbar toolbarManagePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esimVerificationTitleLabel = esimVerificationTitleLabel;
    this.mainView = mainView;
    this.pulse1 = pulse1;
    this.pulse2 = pulse2;
    this.pulse3 = pulse3;
    this.toolbarManagePlan = toolbarManagePlan;
  }

  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached; passing true adds it to root.
   */
  @NonNull
  public static FragmentEsimReplacementProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimReplacementProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimReplacementProcessBinding>inflateInternal(inflater, R.layout.fragment_esim_replacement_process, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view carries no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentEsimReplacementProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimReplacementProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimReplacementProcessBinding>inflateInternal(inflater, R.layout.fragment_esim_replacement_process, null, false, component);
  }

  /**
   * Wraps the root view of an already inflated fragment_esim_replacement_process layout rather
   * than inflating a new one.
   */
  @NonNull
  public static FragmentEsimReplacementProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimReplacementProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEsimReplacementProcessBinding)bind(component, view, R.layout.fragment_esim_replacement_process);
  }
}
