/*
 * Holds typed references to the views of the password-edit layout and the SettingsViewModel it
 * shows, as the abstract base that the generated implementation extends. The static inflate
 * methods build a new view tree from R.layout.fragment_edit_password, and bind wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which do the work. Once a binding exists, callers hand it a model
 * through setModel, which the subclass implements so that it also schedules a rebind.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.settings.SettingsViewModel;

public abstract class FragmentEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  @NonNull
  public final TextInputEditText repeatPasswordText;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Toolbar toolbarSettings;

  /**
   * Holds the last model given to setModel; it is null until one is set, and getModel returns it
   * as is.
   */
  @Bindable
  protected SettingsViewModel mModel;

  /**
   * The subclass finds and casts every view before calling this; _localFieldCount tells the base
   * class how many observable fields the subclass will track.
   */
  protected FragmentEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmationLayout, TextInputLayout passwordLayout,
      TextInputEditText passwordText, ProgressBar progressBar, TextInputLayout repeatPasswordLayout,
      TextInputEditText repeatPasswordText, LinearLayout scrollView, Toolbar toolbarSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationLayout = confirmationLayout;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.progressBar = progressBar;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.repeatPasswordText = repeatPasswordText;
    this.scrollView = scrollView;
    this.toolbarSettings = toolbarSettings;
  }

  /**
   * The only way to change mModel from outside, so every model change also marks the binding dirty
   * in the subclass.
   */
  public abstract void setModel(@Nullable SettingsViewModel model);

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view unattached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, null, false, component);
  }

  public static FragmentEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding for a view already
    // inflated from it, then casts the result to this type.
    return (FragmentEditPasswordBinding)bind(component, view, R.layout.fragment_edit_password);
  }
}
