/*
 * Declares the five view fields and the inflate and bind factories for the replacement option
 * selection layout, leaving setModel to the concrete binding. Each factory without a component
 * falls through to a deprecated overload that passes the default component and
 * R.layout.fragment_esim_replacement_option_selection to ViewDataBinding.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

public abstract class FragmentEsimReplacementOptionSelectionBinding extends ViewDataBinding {
  /**
   * The two option fields are LinearLayout containers, not buttons, despite their names.
   */
  @NonNull
  public final LinearLayout enterCodeManuallyButton;

  @NonNull
  public final LinearLayout scanCodeButton;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final Toolbar toolbarManagePlan;

  /**
   * Null until setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * Parameter order is alphabetical by field; the concrete class feeds slot 5 first and slot 1,
   * the toolbar, last.
   */
  protected FragmentEsimReplacementOptionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout enterCodeManuallyButton, LinearLayout scanCodeButton,
      AppCompatTextView subtitleLabel, AppCompatTextView titleLabel, Toolbar toolbarManagePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterCodeManuallyButton = enterCodeManuallyButton;
    this.scanCodeButton = scanCodeButton;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
    this.toolbarManagePlan = toolbarManagePlan;
  }

  /**
   * The concrete binding's setVariable routes variable id 1 here.
   */
  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEsimReplacementOptionSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view joins root only when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimReplacementOptionSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimReplacementOptionSelectionBinding>inflateInternal(inflater, R.layout.fragment_esim_replacement_option_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEsimReplacementOptionSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimReplacementOptionSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimReplacementOptionSelectionBinding>inflateInternal(inflater, R.layout.fragment_esim_replacement_option_selection, null, false, component);
  }

  public static FragmentEsimReplacementOptionSelectionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsimReplacementOptionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type for the caller.
    return (FragmentEsimReplacementOptionSelectionBinding)bind(component, view, R.layout.fragment_esim_replacement_option_selection);
  }
}
