/*
 * Holds typed references to the views of the fragment_esim_manual_option layout: three buttons,
 * several text views, a copy layout, a RecyclerView of steps and a toolbar. It also exposes a
 * ReplacementSimActivateViewModel as its bindable model. The static inflate and bind methods
 * create an instance through ViewDataBinding, which returns the concrete subclass for this layout.
 * The constructor just stores the views it is given. After an instance exists, setModel supplies
 * the model and getModel returns it.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

public abstract class FragmentEsimManualOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final AppCompatTextView emailIntroText;

  @NonNull
  public final AppCompatTextView installationDescriptionText;

  @NonNull
  public final AppCompatButton openSettingsButton;

  @NonNull
  public final AppCompatTextView prepareCodeTitle;

  @NonNull
  public final AppCompatTextView scanCodeTitle;

  @NonNull
  public final AppCompatTextView settingsName;

  @NonNull
  public final AppCompatButton settingsNameButton;

  @NonNull
  public final RecyclerView stepsTable;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbarManagePlan;

  /**
   * The model property observed by data binding. It stays null until setModel is called.
   */
  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * Stores each view unchanged in its final field. _localFieldCount is passed on to the base class
   * as the number of observable fields the subclass tracks.
   */
  protected FragmentEsimManualOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonContinue, LinearLayout copyLayout,
      AppCompatTextView emailIntroText, AppCompatTextView installationDescriptionText,
      AppCompatButton openSettingsButton, AppCompatTextView prepareCodeTitle,
      AppCompatTextView scanCodeTitle, AppCompatTextView settingsName,
      AppCompatButton settingsNameButton, RecyclerView stepsTable, AppCompatTextView titleText,
      Toolbar toolbarManagePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.copyLayout = copyLayout;
    this.emailIntroText = emailIntroText;
    this.installationDescriptionText = installationDescriptionText;
    this.openSettingsButton = openSettingsButton;
    this.prepareCodeTitle = prepareCodeTitle;
    this.scanCodeTitle = scanCodeTitle;
    this.settingsName = settingsName;
    this.settingsNameButton = settingsNameButton;
    this.stepsTable = stepsTable;
    this.titleText = titleText;
    this.toolbarManagePlan = toolbarManagePlan;
  }

  /**
   * The concrete subclass implements this to record the model and request a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  /**
   * Returns the last value stored by setModel, or null before any call.
   */
  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentEsimManualOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimManualOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentEsimManualOptionBinding>inflateInternal(inflater, R.layout.fragment_esim_manual_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static FragmentEsimManualOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimManualOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentEsimManualOptionBinding>inflateInternal(inflater, R.layout.fragment_esim_manual_option, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_esim_manual_option, with the default
   * component.
   */
  public static FragmentEsimManualOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsimManualOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a view from any other layout throws ClassCastException.
    return (FragmentEsimManualOptionBinding)bind(component, view, R.layout.fragment_esim_manual_option);
  }
}
