/*
 * Gives typed access to the twelve views of the fragment_change_device_sim_selection layout and
 * holds a ReplacementSimActivateViewModel reference. The static inflate methods build the tree
 * from that layout, and the bind methods attach to an existing one. Both go through
 * ViewDataBinding, which creates the concrete subclass that passes every looked-up view into the
 * protected constructor. The model is read here and written by the subclass.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

public abstract class FragmentChangeDeviceSimSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickHereText;

  @NonNull
  public final LinearLayout orderESIMLayout;

  @NonNull
  public final TextView replaceEsimButtonSubtitle;

  @NonNull
  public final TextView replaceEsimButtonTitle;

  @NonNull
  public final LinearLayout replaceEsimLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView switchSimButtonSubtitle;

  @NonNull
  public final TextView switchSimButtonTitle;

  @NonNull
  public final LinearLayout switchSimLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbarManagePlan;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * Model reference returned by getModel. It is null until the subclass's setModel runs.
   */
  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * Twelve views arrive in alphabetical field order. The subclass must keep this order, because
   * same-typed neighbours such as the two TextView subtitles would otherwise swap without any cast
   * error.
   */
  protected FragmentChangeDeviceSimSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clickHereText, LinearLayout orderESIMLayout,
      TextView replaceEsimButtonSubtitle, TextView replaceEsimButtonTitle,
      LinearLayout replaceEsimLayout, AppCompatTextView subtitleText,
      TextView switchSimButtonSubtitle, TextView switchSimButtonTitle,
      LinearLayout switchSimLayout, AppCompatTextView titleText, Toolbar toolbarManagePlan,
      LinearLayout warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickHereText = clickHereText;
    this.orderESIMLayout = orderESIMLayout;
    this.replaceEsimButtonSubtitle = replaceEsimButtonSubtitle;
    this.replaceEsimButtonTitle = replaceEsimButtonTitle;
    this.replaceEsimLayout = replaceEsimLayout;
    this.subtitleText = subtitleText;
    this.switchSimButtonSubtitle = switchSimButtonSubtitle;
    this.switchSimButtonTitle = switchSimButtonTitle;
    this.switchSimLayout = switchSimLayout;
    this.titleText = titleText;
    this.toolbarManagePlan = toolbarManagePlan;
    this.warningLayout = warningLayout;
  }

  /**
   * Left to the subclass, which is also what setVariable reaches for variable id 1.
   */
  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  /**
   * Returns whatever setModel last stored, including null.
   */
  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChangeDeviceSimSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which is null unless
    // one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDeviceSimSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_change_device_sim_selection. root gives layout parameters, and the tree is
    // attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentChangeDeviceSimSelectionBinding>inflateInternal(inflater, R.layout.fragment_change_device_sim_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeDeviceSimSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDeviceSimSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the caller must attach it.
    return ViewDataBinding.<FragmentChangeDeviceSimSelectionBinding>inflateInternal(inflater, R.layout.fragment_change_device_sim_selection, null, false, component);
  }

  public static FragmentChangeDeviceSimSelectionBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeDeviceSimSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing fragment_change_device_sim_selection tree rather than
    // inflating a new one.
    return (FragmentChangeDeviceSimSelectionBinding)bind(component, view, R.layout.fragment_change_device_sim_selection);
  }
}
