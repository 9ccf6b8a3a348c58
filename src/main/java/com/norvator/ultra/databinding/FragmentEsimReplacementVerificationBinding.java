/*
 * Declares the typed handle to the views of the fragment_esim_replacement_verification layout, all
 * held under a toolbar. These are a scroll view, title, subtitle and description labels, a text
 * input with its container, an error label, and a resend text button. The rest are a continue
 * button and a loader row with a progress bar. The static inflate and bind factories pick that
 * layout resource and hand off to ViewDataBinding, which builds the concrete binding and feeds
 * each located view into the constructor. The ReplacementSimActivateViewModel variable is stored
 * by the subclass's setModel and read back through getModel.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

public abstract class FragmentEsimReplacementVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView esimVerificationCodeError1Label;

  @NonNull
  public final AppCompatButton esimVerificationContinueButton;

  @NonNull
  public final AppCompatTextView esimVerificationDescription1Label;

  @NonNull
  public final AppCompatTextView esimVerificationDescription2Label;

  @NonNull
  public final TextInputEditText esimVerificationEditText;

  @NonNull
  public final TextInputLayout esimVerificationEditTextContainer;

  @NonNull
  public final AppCompatTextView esimVerificationSubtitleLabel;

  @NonNull
  public final AppCompatTextView esimVerificationTitleLabel;

  @NonNull
  public final LinearLayout loaderButton;

  /**
   * Root of the layout; the subclass fills it from slot 0 of the bindings array, where the root
   * sits.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView resendTextButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbarManagePlan;

  /**
   * Null until setModel is called; the concrete setModel writes only this field.
   */
  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * Views are passed in alphabetical order of field names, which differs from their order in the
   * layout; the subclass supplies each by its fixed array index.
   */
  protected FragmentEsimReplacementVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView esimVerificationCodeError1Label,
      AppCompatButton esimVerificationContinueButton,
      AppCompatTextView esimVerificationDescription1Label,
      AppCompatTextView esimVerificationDescription2Label,
      TextInputEditText esimVerificationEditText, TextInputLayout esimVerificationEditTextContainer,
      AppCompatTextView esimVerificationSubtitleLabel, AppCompatTextView esimVerificationTitleLabel,
      LinearLayout loaderButton, ConstraintLayout mainView, ProgressBar progressBar,
      AppCompatTextView resendTextButton, ScrollView scrollView, Toolbar toolbarManagePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esimVerificationCodeError1Label = esimVerificationCodeError1Label;
    this.esimVerificationContinueButton = esimVerificationContinueButton;
    this.esimVerificationDescription1Label = esimVerificationDescription1Label;
    this.esimVerificationDescription2Label = esimVerificationDescription2Label;
    this.esimVerificationEditText = esimVerificationEditText;
    this.esimVerificationEditTextContainer = esimVerificationEditTextContainer;
    this.esimVerificationSubtitleLabel = esimVerificationSubtitleLabel;
    this.esimVerificationTitleLabel = esimVerificationTitleLabel;
    this.loaderButton = loaderButton;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.resendTextButton = resendTextButton;
    this.scrollView = scrollView;
    this.toolbarManagePlan = toolbarManagePlan;
  }

  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates fragment_esim_replacement_verification with the default component; root lends layout
   * parameters, and the view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentEsimReplacementVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, when given, supplies binding adapters for this inflation; the other overloads
   * pass the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentEsimReplacementVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimReplacementVerificationBinding>inflateInternal(inflater, R.layout.fragment_esim_replacement_verification, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root view has no parent-derived layout parameters
   * until it is added.
   */
  @NonNull
  public static FragmentEsimReplacementVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimReplacementVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimReplacementVerificationBinding>inflateInternal(inflater, R.layout.fragment_esim_replacement_verification, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout instead of inflating a fresh one, using the
   * default component.
   */
  @NonNull
  public static FragmentEsimReplacementVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimReplacementVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEsimReplacementVerificationBinding)bind(component, view, R.layout.fragment_esim_replacement_verification);
  }
}
