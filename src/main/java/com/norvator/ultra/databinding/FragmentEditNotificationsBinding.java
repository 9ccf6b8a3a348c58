/*
 * Declares the notifications layout's binding, which holds final public references to its text
 * views, eight promo buttons, toolbar, scroll container, progress bar and confirmation layout,
 * plus the SettingsViewModel being shown. A subclass supplies those references through the
 * constructor and implements setModel. The static inflate overloads inflate
 * R.layout.fragment_edit_notifications through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.settings.SettingsViewModel;

public abstract class FragmentEditNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOnsTitleText;

  @NonNull
  public final TextView addonDescriptionText;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageButton partnerCallButton;

  @NonNull
  public final ImageButton partnerDescriptionButton;

  @NonNull
  public final ImageButton partnerEmailButton;

  @NonNull
  public final ImageButton partnerSmsButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final ImageButton ultraCallButton;

  @NonNull
  public final ImageButton ultraDescriptionButton;

  @NonNull
  public final ImageButton ultraEmailButton;

  @NonNull
  public final ImageButton ultraSmsButton;

  /**
   * Set by the subclass's setModel; it stays null until a model is assigned, and getModel returns
   * it.
   */
  @Bindable
  protected SettingsViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is stored once in its final field.
   */
  protected FragmentEditNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addOnsTitleText, TextView addonDescriptionText, LinearLayout confirmationLayout,
      TextView itemTitle, ImageButton partnerCallButton, ImageButton partnerDescriptionButton,
      ImageButton partnerEmailButton, ImageButton partnerSmsButton, ProgressBar progressBar,
      LinearLayout scrollView, Toolbar toolbarSettings, ImageButton ultraCallButton,
      ImageButton ultraDescriptionButton, ImageButton ultraEmailButton, ImageButton ultraSmsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnsTitleText = addOnsTitleText;
    this.addonDescriptionText = addonDescriptionText;
    this.confirmationLayout = confirmationLayout;
    this.itemTitle = itemTitle;
    this.partnerCallButton = partnerCallButton;
    this.partnerDescriptionButton = partnerDescriptionButton;
    this.partnerEmailButton = partnerEmailButton;
    this.partnerSmsButton = partnerSmsButton;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbarSettings = toolbarSettings;
    this.ultraCallButton = ultraCallButton;
    this.ultraDescriptionButton = ultraDescriptionButton;
    this.ultraEmailButton = ultraEmailButton;
    this.ultraSmsButton = ultraSmsButton;
  }

  /**
   * Abstract so the concrete binding decides which dirty bits a new model sets before rebinding.
   */
  public abstract void setModel(@Nullable SettingsViewModel model);

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; the default component is
    // used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNotificationsBinding>inflateInternal(inflater, R.layout.fragment_edit_notifications, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEditNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNotificationsBinding>inflateInternal(inflater, R.layout.fragment_edit_notifications, null, false, component);
  }

  @NonNull
  public static FragmentEditNotificationsBinding bind(@NonNull View view) {
    // Casts the result of the base bind for this layout to this type, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditNotificationsBinding)bind(component, view, R.layout.fragment_edit_notifications);
  }
}
