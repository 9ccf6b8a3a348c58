/*
 * Holds typed, final references to the views of the fragment_edit_flex_family layout, plus the
 * bindable SettingsViewModel, and offers static factories that inflate or bind that layout. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the overload that does. Those overloads call inflateInternal or the base bind with
 * R.layout.fragment_edit_flex_family and return the binding typed as this class. A concrete
 * subclass supplies setModel and decides how mModel reaches the views.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.settings.SettingsViewModel;

/**
 * The views are final and assigned once in the constructor, so each reference stays fixed for the
 * binding's life. Members 1 to 5 each have a promote button and a remove button.
 */
public abstract class FragmentEditFlexFamilyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button member1Promote;

  @NonNull
  public final Button member1Remove;

  @NonNull
  public final Button member2Promote;

  @NonNull
  public final Button member2Remove;

  @NonNull
  public final Button member3Promote;

  @NonNull
  public final Button member3Remove;

  @NonNull
  public final Button member4Promote;

  @NonNull
  public final Button member4Remove;

  @NonNull
  public final Button member5Promote;

  @NonNull
  public final Button member5Remove;

  @NonNull
  public final Switch payForFamilySwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbarSettings;

  @Bindable
  protected SettingsViewModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can track. The views arrive already located and are only stored here.
   */
  protected FragmentEditFlexFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmationLayout, TextView descriptionText, Button member1Promote,
      Button member1Remove, Button member2Promote, Button member2Remove, Button member3Promote,
      Button member3Remove, Button member4Promote, Button member4Remove, Button member5Promote,
      Button member5Remove, Switch payForFamilySwitch, ProgressBar progressBar,
      LinearLayout scrollView, TextView textView5, Toolbar toolbarSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationLayout = confirmationLayout;
    this.descriptionText = descriptionText;
    this.member1Promote = member1Promote;
    this.member1Remove = member1Remove;
    this.member2Promote = member2Promote;
    this.member2Remove = member2Remove;
    this.member3Promote = member3Promote;
    this.member3Remove = member3Remove;
    this.member4Promote = member4Promote;
    this.member4Remove = member4Remove;
    this.member5Promote = member5Promote;
    this.member5Remove = member5Remove;
    this.payForFamilySwitch = payForFamilySwitch;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textView5 = textView5;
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
  public static FragmentEditFlexFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFlexFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditFlexFamilyBinding>inflateInternal(inflater, R.layout.fragment_edit_flex_family, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentEditFlexFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFlexFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditFlexFamilyBinding>inflateInternal(inflater, R.layout.fragment_edit_flex_family, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentEditFlexFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditFlexFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (FragmentEditFlexFamilyBinding)bind(component, view, R.layout.fragment_edit_flex_family);
  }
}
