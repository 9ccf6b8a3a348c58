/*
 * Holds typed references to the views of the plan customization screen and binds a
 * CustomizePlanViewModel to them through the AndroidX data binding library. The inflate overloads
 * inflate R.layout.fragment_customize_plan, and the bind overloads wrap a view already inflated
 * from it; every path ends in a cast to this type. The protected constructor stores each view
 * passed in by ViewDataBinding in a final field. The model is supplied afterwards through setModel
 * and read back through getModel.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel;

/**
 * Abstract because setModel has no body here; the instance returned by a factory is a concrete
 * subclass.
 */
public abstract class FragmentCustomizePlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout creditBalance;

  /**
   * ImageButton fields like this one take click listeners on the widget itself; nothing in this
   * type connects them to the model.
   */
  @NonNull
  public final ImageButton creditButton;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final LinearLayout dataBalance;

  @NonNull
  public final TextView dataBalanceText;

  @NonNull
  public final ImageButton dataButton;

  @NonNull
  public final LinearLayout dataPassBalance;

  @NonNull
  public final TextView dataPassBalanceText;

  @NonNull
  public final ImageButton dataPassButton;

  @NonNull
  public final TextView dataPassText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final LinearLayout globeBalance;

  @NonNull
  public final ImageButton globeButton;

  @NonNull
  public final TextView globeText;

  @NonNull
  public final LinearLayout payGoVoicePassBalance;

  @NonNull
  public final ImageButton payGoVoicePassButton;

  @NonNull
  public final TextView payGoVoicePassText;

  @NonNull
  public final LinearLayout planCreditsBalance;

  @NonNull
  public final ImageButton planCreditsButton;

  @NonNull
  public final LinearLayout roamingBalance;

  @NonNull
  public final ImageButton roamingButton;

  @NonNull
  public final TextView roamingText;

  /**
   * A SwipeRefreshLayout: a listener must be set on it to react to the pull gesture, and
   * setRefreshing(false) must be called to hide the spinner afterwards.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * A Toolbar from the AppCompat library, not the framework class.
   */
  @NonNull
  public final Toolbar toolbarCustomizePlan;

  @NonNull
  public final LinearLayout uTalk;

  @NonNull
  public final ImageButton uTalkButton;

  @NonNull
  public final TextView uTalkText;

  @NonNull
  public final TextView voicePassText;

  @NonNull
  public final LinearLayout walletBalance;

  @NonNull
  public final ImageButton walletButton;

  @NonNull
  public final TextView walletText;

  @Bindable
  protected CustomizePlanViewModel mModel;

  /**
   * Parameter order matches the field order; changing the layout's views changes this signature.
   */
  protected FragmentCustomizePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout creditBalance, ImageButton creditButton,
      TextView creditText, LinearLayout dataBalance, TextView dataBalanceText,
      ImageButton dataButton, LinearLayout dataPassBalance, TextView dataPassBalanceText,
      ImageButton dataPassButton, TextView dataPassText, TextView dataText,
      LinearLayout globeBalance, ImageButton globeButton, TextView globeText,
      LinearLayout payGoVoicePassBalance, ImageButton payGoVoicePassButton,
      TextView payGoVoicePassText, LinearLayout planCreditsBalance, ImageButton planCreditsButton,
      LinearLayout roamingBalance, ImageButton roamingButton, TextView roamingText,
      SwipeRefreshLayout swiperefresh, Toolbar toolbarCustomizePlan, LinearLayout uTalk,
      ImageButton uTalkButton, TextView uTalkText, TextView voicePassText,
      LinearLayout walletBalance, ImageButton walletButton, TextView walletText) {
    // Runs first as Java requires; _localFieldCount sets how many observable fields
    // ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.creditBalance = creditBalance;
    this.creditButton = creditButton;
    this.creditText = creditText;
    this.dataBalance = dataBalance;
    this.dataBalanceText = dataBalanceText;
    this.dataButton = dataButton;
    this.dataPassBalance = dataPassBalance;
    this.dataPassBalanceText = dataPassBalanceText;
    this.dataPassButton = dataPassButton;
    this.dataPassText = dataPassText;
    this.dataText = dataText;
    this.globeBalance = globeBalance;
    this.globeButton = globeButton;
    this.globeText = globeText;
    this.payGoVoicePassBalance = payGoVoicePassBalance;
    this.payGoVoicePassButton = payGoVoicePassButton;
    this.payGoVoicePassText = payGoVoicePassText;
    this.planCreditsBalance = planCreditsBalance;
    this.planCreditsButton = planCreditsButton;
    this.roamingBalance = roamingBalance;
    this.roamingButton = roamingButton;
    this.roamingText = roamingText;
    this.swiperefresh = swiperefresh;
    this.toolbarCustomizePlan = toolbarCustomizePlan;
    this.uTalk = uTalk;
    this.uTalkButton = uTalkButton;
    this.uTalkText = uTalkText;
    this.voicePassText = voicePassText;
    this.walletBalance = walletBalance;
    this.walletButton = walletButton;
    this.walletText = walletText;
  }

  /**
   * Implemented by the concrete subclass; null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable CustomizePlanViewModel model);

  /**
   * Returns the last model passed to setModel, or null before the first call.
   */
  @Nullable
  public CustomizePlanViewModel getModel() {
    return mModel;
  }

  /**
   * Forwards with the default binding component; with attachToRoot false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentCustomizePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for taking an explicit component; inflateInternal builds the binding that this line
   * casts.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentCustomizePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCustomizePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customize_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves to a null root and attachToRoot false, so the caller must attach binding.getRoot() to
   * a parent.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentCustomizePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCustomizePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customize_plan, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component.
   */
  public static FragmentCustomizePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentCustomizePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (FragmentCustomizePlanBinding)bind(component, view, R.layout.fragment_customize_plan);
  }
}
