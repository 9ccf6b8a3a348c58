/*
 * Gives typed access to the views of the fragment_change_device layout, plus a slot for a
 * ReplacementSimActivateViewModel. Every static inflate and bind method ends in ViewDataBinding.
 * It either inflates that layout or attaches to a view tree that already exists. The result is a
 * concrete subclass whose constructor fills the seven final view fields. Storing the model is left
 * to that subclass's setModel, and getModel only reads the field back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

public abstract class FragmentChangeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickHereText;

  @NonNull
  public final TextView howToText;

  @NonNull
  public final LinearLayout orderESIMLayout;

  @NonNull
  public final RecyclerView stepsTable;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbarManagePlan;

  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * Each view arrives already looked up by the subclass. The fields are final, so these references
   * stay fixed for the life of the binding.
   */
  protected FragmentChangeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickHereText, TextView howToText, LinearLayout orderESIMLayout,
      RecyclerView stepsTable, AppCompatTextView subtitleText, AppCompatTextView titleText,
      Toolbar toolbarManagePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickHereText = clickHereText;
    this.howToText = howToText;
    this.orderESIMLayout = orderESIMLayout;
    this.stepsTable = stepsTable;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbarManagePlan = toolbarManagePlan;
  }

  /**
   * The subclass decides what storing a model does. Callers reach it directly or through
   * setVariable.
   */
  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentChangeDeviceBinding>inflateInternal(inflater, R.layout.fragment_change_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentChangeDeviceBinding>inflateInternal(inflater, R.layout.fragment_change_device, null, false, component);
  }

  public static FragmentChangeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_change_device rather than inflating a new one.
    return (FragmentChangeDeviceBinding)bind(component, view, R.layout.fragment_change_device);
  }
}
