/*
 * Declares the typed handle to the views of the fragment_esim_replacement_success layout, plus the
 * ReplacementSimActivateViewModel variable. The views are a toolbar, a content layout with title
 * and subtitle texts, three title/value text pairs for steps 0 to 2, and a continue button. The
 * static factories select that layout resource and defer to ViewDataBinding, which builds the
 * concrete binding and passes each located view into the constructor. The root view itself has no
 * field here; callers reach it through getRoot.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel;

public abstract class FragmentEsimReplacementSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout step0Layout;

  @NonNull
  public final TextView step0Title;

  @NonNull
  public final TextView step0Value;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final TextView step1Value;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final TextView step2Value;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarManagePlan;

  /**
   * Set only through the subclass's setModel; getModel returns it unchanged, or null if none was
   * set.
   */
  @Bindable
  protected ReplacementSimActivateViewModel mModel;

  /**
   * Parameters arrive in alphabetical order of field names, not layout order, so a caller must
   * match them by name; the concrete subclass does this with fixed array indices.
   */
  protected FragmentEsimReplacementSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonContinue, LinearLayout contentView,
      LinearLayout step0Layout, TextView step0Title, TextView step0Value, TextView step1Title,
      TextView step1Value, TextView step2Title, TextView step2Value, TextView subtitleText,
      TextView titleText, Toolbar toolbarManagePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.contentView = contentView;
    this.step0Layout = step0Layout;
    this.step0Title = step0Title;
    this.step0Value = step0Value;
    this.step1Title = step1Title;
    this.step1Value = step1Value;
    this.step2Title = step2Title;
    this.step2Value = step2Value;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbarManagePlan = toolbarManagePlan;
  }

  public abstract void setModel(@Nullable ReplacementSimActivateViewModel model);

  @Nullable
  public ReplacementSimActivateViewModel getModel() {
    return mModel;
  }

  /**
   * Returns a binding whose root is added to root when attachToRoot is true; otherwise root only
   * lends layout parameters.
   */
  @NonNull
  public static FragmentEsimReplacementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument, when not null, supplies binding adapters for this inflation; the
   * overloads without it pass DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentEsimReplacementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimReplacementSuccessBinding>inflateInternal(inflater, R.layout.fragment_esim_replacement_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEsimReplacementSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimReplacementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEsimReplacementSuccessBinding>inflateInternal(inflater, R.layout.fragment_esim_replacement_success, null, false, component);
  }

  /**
   * Reuses views already inflated from this layout instead of inflating again, so view must be
   * that layout's root.
   */
  @NonNull
  public static FragmentEsimReplacementSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsimReplacementSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEsimReplacementSuccessBinding)bind(component, view, R.layout.fragment_esim_replacement_success);
  }
}
