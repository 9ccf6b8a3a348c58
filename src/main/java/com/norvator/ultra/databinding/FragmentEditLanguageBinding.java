/*
 * Holds typed, final references to the views of the fragment_edit_language layout, among them
 * three image buttons and a description button, plus the bindable SettingsViewModel. The static
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the overload that does. Those overloads call inflateInternal or the base bind with
 * R.layout.fragment_edit_language. A concrete subclass supplies setModel, and getModel reads back
 * the stored mModel.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.settings.SettingsViewModel;

/**
 * Each view reference is final and set once in the constructor.
 */
public abstract class FragmentEditLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonDescription;

  @NonNull
  public final ImageButton buttonEn;

  @NonNull
  public final ImageButton buttonEs;

  @NonNull
  public final ImageButton buttonZh;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Toolbar toolbarSettings;

  @Bindable
  protected SettingsViewModel mModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable fields the
   * subclass can track.
   */
  protected FragmentEditLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonDescription, ImageButton buttonEn,
      ImageButton buttonEs, ImageButton buttonZh, LinearLayout confirmationLayout,
      ProgressBar progressBar, LinearLayout scrollView, Toolbar toolbarSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDescription = buttonDescription;
    this.buttonEn = buttonEn;
    this.buttonEs = buttonEs;
    this.buttonZh = buttonZh;
    this.confirmationLayout = confirmationLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbarSettings = toolbarSettings;
  }

  public abstract void setModel(@Nullable SettingsViewModel Model);

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static FragmentEditLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditLanguageBinding>inflateInternal(inflater, R.layout.fragment_edit_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentEditLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditLanguageBinding>inflateInternal(inflater, R.layout.fragment_edit_language, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentEditLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditLanguageBinding)bind(component, view, R.layout.fragment_edit_language);
  }
}
