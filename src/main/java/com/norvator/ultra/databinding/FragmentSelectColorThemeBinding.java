/*
 * Gives typed handles to the views of the color theme selection screen, plus a bindable slot for
 * its view model. The views are the light, dark and system rows, each with an icon and a check
 * button, along with a header, a toolbar and a container. The static inflate methods build
 * R.layout.fragment_select_color_theme through ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view. A concrete subclass fills the fields and implements setModel.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.SelectColorThemeViewModel;

public abstract class FragmentSelectColorThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final ImageView iconDark;

  @NonNull
  public final ImageView iconLight;

  @NonNull
  public final ImageView iconSystem;

  @NonNull
  public final ImageButton ivDarkChecked;

  @NonNull
  public final ImageButton ivLightChecked;

  @NonNull
  public final ImageButton ivSystemChecked;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final LinearLayout vwDark;

  @NonNull
  public final LinearLayout vwHeader;

  @NonNull
  public final LinearLayout vwLight;

  @NonNull
  public final LinearLayout vwSystem;

  /**
   * Null until setModel stores a model; getModel hands it back unchanged.
   */
  @Bindable
  protected SelectColorThemeViewModel mModel;

  /**
   * Assigns each view once. Four ImageButtons, three ImageViews and five LinearLayouts share
   * types, so only the caller's argument order decides which view each field holds.
   */
  protected FragmentSelectColorThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandButton, ImageView iconDark, ImageView iconLight,
      ImageView iconSystem, ImageButton ivDarkChecked, ImageButton ivLightChecked,
      ImageButton ivSystemChecked, LinearLayout scrollView, Toolbar toolbarSettings,
      LinearLayout vwDark, LinearLayout vwHeader, LinearLayout vwLight, LinearLayout vwSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandButton = expandButton;
    this.iconDark = iconDark;
    this.iconLight = iconLight;
    this.iconSystem = iconSystem;
    this.ivDarkChecked = ivDarkChecked;
    this.ivLightChecked = ivLightChecked;
    this.ivSystemChecked = ivSystemChecked;
    this.scrollView = scrollView;
    this.toolbarSettings = toolbarSettings;
    this.vwDark = vwDark;
    this.vwHeader = vwHeader;
    this.vwLight = vwLight;
    this.vwSystem = vwSystem;
  }

  /**
   * Implemented by the subclass, which decides what storing a model involves.
   */
  public abstract void setModel(@Nullable SelectColorThemeViewModel model);

  @Nullable
  public SelectColorThemeViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated tree is also
   * added to root.
   */
  @NonNull
  public static FragmentSelectColorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectColorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectColorThemeBinding>inflateInternal(inflater, R.layout.fragment_select_color_theme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() in a container.
   */
  @NonNull
  public static FragmentSelectColorThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectColorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectColorThemeBinding>inflateInternal(inflater, R.layout.fragment_select_color_theme, null, false, component);
  }

  /**
   * The view must come from fragment_select_color_theme, because the component form looks the
   * binding up by that layout id before casting.
   */
  public static FragmentSelectColorThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectColorThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectColorThemeBinding)bind(component, view, R.layout.fragment_select_color_theme);
  }
}
