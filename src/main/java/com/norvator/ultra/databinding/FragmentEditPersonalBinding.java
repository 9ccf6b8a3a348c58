/*
 * Declares the abstract binding for the personal-details edit layout. It exposes final references
 * to the name and email inputs, the change-password button, the progress bar, confirmationLayout
 * and the toolbar, plus a bindable SettingsViewModel. The inflate overloads create a fresh view
 * tree from R.layout.fragment_edit_personal, and bind wraps a tree inflated elsewhere. Overloads
 * without a component fill in DataBindingUtil's default component. The concrete subclass supplies
 * the views to the constructor and implements setModel, so that storing a model also schedules a
 * rebind.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentEditPersonalBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Toolbar toolbarSettings;

  /**
   * Written only through the subclass's setModel; getModel reads it back and gives null before any
   * model has been set.
   */
  @Bindable
  protected SettingsViewModel mModel;

  /**
   * The arguments arrive already cast by the subclass, in alphabetical order of field name; the
   * body only copies them into the final fields.
   */
  protected FragmentEditPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordButton, LinearLayout confirmationLayout, TextInputLayout emailLayout,
      TextInputEditText emailText, TextInputLayout firstNameLayout,
      TextInputEditText firstNameText, TextInputLayout lastNameLayout,
      TextInputEditText lastNameText, ProgressBar progressBar, LinearLayout scrollView,
      Toolbar toolbarSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.confirmationLayout = confirmationLayout;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.firstNameLayout = firstNameLayout;
    this.firstNameText = firstNameText;
    this.lastNameLayout = lastNameLayout;
    this.lastNameText = lastNameText;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbarSettings = toolbarSettings;
  }

  /**
   * Implemented by the subclass to store the model and mark the bindings that depend on it as
   * dirty.
   */
  public abstract void setModel(@Nullable SettingsViewModel model);

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding that the library
    // creates for it.
    return ViewDataBinding.<FragmentEditPersonalBinding>inflateInternal(inflater, R.layout.fragment_edit_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached, so the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<FragmentEditPersonalBinding>inflateInternal(inflater, R.layout.fragment_edit_personal, null, false, component);
  }

  public static FragmentEditPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated;
    // the result is cast to this type.
    return (FragmentEditPersonalBinding)bind(component, view, R.layout.fragment_edit_personal);
  }
}
