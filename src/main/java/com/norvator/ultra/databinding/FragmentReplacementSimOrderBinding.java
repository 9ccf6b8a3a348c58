/*
 * Gives typed, non-null handles to the views of the replacement-SIM order form and a bindable slot
 * for its view model. Callers get an instance by inflating the form layout with the static inflate
 * methods, which go through ViewDataBinding.inflateInternal, or by wrapping an already inflated
 * view with bind. In both cases a concrete subclass fills the final view fields through the
 * protected constructor. The model lives in mModel and is read by getModel. It is written only
 * through the abstract setModel, so the subclass decides what a model change triggers.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimOrderViewModel;

public abstract class FragmentReplacementSimOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a handle always points to
   * the view found when this binding was built; inflating again gives a new binding rather than
   * updating these fields.
   */
  @NonNull
  public final TextInputLayout address2Layout;

  @NonNull
  public final TextInputEditText address2Text;

  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameText;

  @NonNull
  public final TextView orderSimInfoline1;

  @NonNull
  public final TextView orderSimInfoline2;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText stateText;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final LinearLayout titleDescription;

  @NonNull
  public final TextView titleShippingInfo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarReplacementSim;

  @NonNull
  public final LinearLayout vwContent;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputEditText zipText;

  /**
   * Null until setModel runs; it is protected and bindable so the subclass's setModel can write it
   * while callers only read it through getModel.
   */
  @Bindable
  protected ReplacementSimOrderViewModel mModel;

  /**
   * Stores each view argument as given. Several parameters share a type, such as the
   * TextInputLayout and TextInputEditText pairs, so a subclass that passes two of them in swapped
   * order still compiles but wires the wrong view. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass watches.
   */
  protected FragmentReplacementSimOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout address2Layout, TextInputEditText address2Text,
      TextInputEditText addressText, Button btnContinue, TextInputLayout cityLayout,
      TextInputEditText cityText, TextInputLayout emailLayout, TextInputEditText emailText,
      ImageButton expandButton, TextInputLayout firstNameLayout, TextInputEditText firstNameText,
      TextInputLayout lastNameLayout, TextInputEditText lastNameText, TextView orderSimInfoline1,
      TextView orderSimInfoline2, TextInputLayout stateLayout, TextInputEditText stateText,
      TextInputLayout streetLayout, LinearLayout titleDescription, TextView titleShippingInfo,
      TextView titleText, Toolbar toolbarReplacementSim, LinearLayout vwContent,
      TextInputLayout zipLayout, TextInputEditText zipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address2Layout = address2Layout;
    this.address2Text = address2Text;
    this.addressText = addressText;
    this.btnContinue = btnContinue;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.expandButton = expandButton;
    this.firstNameLayout = firstNameLayout;
    this.firstNameText = firstNameText;
    this.lastNameLayout = lastNameLayout;
    this.lastNameText = lastNameText;
    this.orderSimInfoline1 = orderSimInfoline1;
    this.orderSimInfoline2 = orderSimInfoline2;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.streetLayout = streetLayout;
    this.titleDescription = titleDescription;
    this.titleShippingInfo = titleShippingInfo;
    this.titleText = titleText;
    this.toolbarReplacementSim = toolbarReplacementSim;
    this.vwContent = vwContent;
    this.zipLayout = zipLayout;
    this.zipText = zipText;
  }

  public abstract void setModel(@Nullable ReplacementSimOrderViewModel model);

  /**
   * Returns whatever setModel last stored, or null if it was never called or was called with null.
   */
  @Nullable
  public ReplacementSimOrderViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
   * tree is also added to root as well as returned in the binding.
   */
  @NonNull
  public static FragmentReplacementSimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplacementSimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplacementSimOrderBinding>inflateInternal(inflater, R.layout.fragment_replacement_sim_order, root, attachToRoot, component);
  }

  /**
   * The call chain ends in inflateInternal with root null and attachToRoot false, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentReplacementSimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplacementSimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplacementSimOrderBinding>inflateInternal(inflater, R.layout.fragment_replacement_sim_order, null, false, component);
  }

  /**
   * The view must come from fragment_replacement_sim_order, since the component form looks the
   * binding up by that layout id before casting.
   */
  public static FragmentReplacementSimOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplacementSimOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReplacementSimOrderBinding)bind(component, view, R.layout.fragment_replacement_sim_order);
  }
}
