/*
 * Gives typed access to the five views of the fragment_change_device_esim_description layout and
 * holds a ReplacementSimActivateViewModel reference. Views come from inflating that layout or from
 * binding an existing tree. Either way, the work goes through ViewDataBinding, which builds the
 * matching subclass and passes the looked-up views into the protected constructor. Model storage
 * is delegated to the subclass's abstract setModel.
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

public abstract class FragmentChangeDeviceEsimDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbarManagePlan;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextView warningText;

  /**
   * Read by getModel and written by the subclass's setModel. It stays null until a model is set.
   */
  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * The parameters follow alphabetical field order, not their position in the layout. The subclass
   * supplies them in this order.
   */
  protected FragmentChangeDeviceEsimDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout stepsLayout, AppCompatTextView titleText,
      Toolbar toolbarManagePlan, LinearLayout warningLayout, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepsLayout = stepsLayout;
    this.titleText = titleText;
    this.toolbarManagePlan = toolbarManagePlan;
    this.warningLayout = warningLayout;
    this.warningText = warningText;
  }

  /**
   * Implemented by the subclass, which setVariable also calls for variable id 1.
   */
  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChangeDeviceEsimDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingComponent registered as the default in DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDeviceEsimDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_change_device_esim_description under root. Whether the result is attached
    // depends on attachToRoot.
    return ViewDataBinding.<FragmentChangeDeviceEsimDescriptionBinding>inflateInternal(inflater, R.layout.fragment_change_device_esim_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeDeviceEsimDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDeviceEsimDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentChangeDeviceEsimDescriptionBinding>inflateInternal(inflater, R.layout.fragment_change_device_esim_description, null, false, component);
  }

  public static FragmentChangeDeviceEsimDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeDeviceEsimDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from fragment_change_device_esim_description instead
    // of creating a new one.
    return (FragmentChangeDeviceEsimDescriptionBinding)bind(component, view, R.layout.fragment_change_device_esim_description);
  }
}
