/*
 * Holds typed references to the views of the fragment_replacement_sim_activate layout, covering
 * the ICCID input, verification icon, expandable description and activate button, plus a bindable
 * ReplacementSimActivateViewModel. Static factories inflate the layout or attach to an existing
 * view. The overloads without a component forward to deprecated twins using DataBindingUtil's
 * default component, which then call ViewDataBinding.inflateInternal or bind with this layout id.
 * A concrete subclass fills the fields through the protected constructor and implements setModel.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

public abstract class FragmentReplacementSimActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivate;

  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView descLine1;

  @NonNull
  public final TextView descLine2;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final TextInputLayout iccidLayout;

  @NonNull
  public final TextInputEditText iccidText;

  @NonNull
  public final ImageView iconVerified;

  @NonNull
  public final LinearLayout titleDescription;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarReplacementSim;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel. It is null until a
   * model is set.
   */
  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * Receives views already located by the subclass, plus the number of observable fields the
   * subclass tracks, which ViewDataBinding needs.
   */
  protected FragmentReplacementSimActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivate, ImageView card, TextView descLine1,
      TextView descLine2, ImageButton expandButton, TextInputLayout iccidLayout,
      TextInputEditText iccidText, ImageView iconVerified, LinearLayout titleDescription,
      TextView titleText, Toolbar toolbarReplacementSim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.card = card;
    this.descLine1 = descLine1;
    this.descLine2 = descLine2;
    this.expandButton = expandButton;
    this.iccidLayout = iccidLayout;
    this.iccidText = iccidText;
    this.iconVerified = iconVerified;
    this.titleDescription = titleDescription;
    this.titleText = titleText;
    this.toolbarReplacementSim = toolbarReplacementSim;
  }

  /**
   * Abstract so the concrete binding decides whether storing a model should also trigger a view
   * update.
   */
  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentReplacementSimActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplacementSimActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Builds the binding registered for fragment_replacement_sim_activate, which the caller
    // receives as this abstract type.
    return ViewDataBinding.<FragmentReplacementSimActivateBinding>inflateInternal(inflater, R.layout.fragment_replacement_sim_activate, null, false, bindingComponent);
  }

  /**
   * Suits onCreateView: pass the container for layout params and false for attachToRoot, leaving
   * attachment to the fragment manager.
   */
  @NonNull
  public static FragmentReplacementSimActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplacementSimActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentReplacementSimActivateBinding>inflateInternal(inflater, R.layout.fragment_replacement_sim_activate, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReplacementSimActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplacementSimActivateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from fragment_replacement_sim_activate.
    return (FragmentReplacementSimActivateBinding)bind(bindingComponent, view, R.layout.fragment_replacement_sim_activate);
  }
}
