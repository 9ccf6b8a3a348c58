/*
 * Holds typed references to the views of the communication preference screen and binds a
 * CommunicationPreferenceViewModel to them through the AndroidX data binding library. The static
 * inflate and bind factories are the only ways shown to obtain an instance, and each one resolves
 * to R.layout.fragment_communication_preference. The protected constructor receives the views
 * already looked up by ViewDataBinding and stores them in final fields, so they never change for
 * the life of the binding. Callers inflate or bind first and then call setViewModel, after which
 * getViewModel returns what was set.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.CommunicationPreferenceViewModel;

/**
 * Abstract because setViewModel has no body here; the object returned by inflate or bind is a
 * concrete subclass, and the cast in each factory assumes the layout id maps to a subclass of this
 * type.
 */
public abstract class FragmentCommunicationPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddEmail;

  @NonNull
  public final ImageView btnExpandEmail;

  @NonNull
  public final ImageView btnExpandPush;

  @NonNull
  public final ImageView btnExpandText;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final ImageButton expandInfoButton;

  @NonNull
  public final ImageButton ivEnglishChecked;

  @NonNull
  public final ImageButton ivMandarinChecked;

  @NonNull
  public final ImageButton ivSpanishChecked;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as LinearLayout despite its name, so only LinearLayout and View methods are reachable
   * through this field.
   */
  @NonNull
  public final LinearLayout scrollView;

  /**
   * Reading or changing the checked state of this and the other two Switch fields goes straight to
   * the widget, independently of the view model.
   */
  @NonNull
  public final Switch swEmail;

  @NonNull
  public final Switch swPush;

  @NonNull
  public final Switch swText;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvFootereDesc;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPushLabel;

  @NonNull
  public final TextView tvSpecialMarker;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextLabel;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final LinearLayout vwEnglish;

  @NonNull
  public final LinearLayout vwFooter;

  @NonNull
  public final LinearLayout vwHeader;

  @NonNull
  public final LinearLayout vwMandarin;

  @NonNull
  public final LinearLayout vwNeedEmail;

  @NonNull
  public final LinearLayout vwPushOption;

  @NonNull
  public final LinearLayout vwSpanish;

  @Bindable
  protected CommunicationPreferenceViewModel mViewModel;

  /**
   * The view parameters arrive in the same alphabetical order as the fields, so adding or removing
   * a view in the layout changes this signature and every call to it.
   */
  protected FragmentCommunicationPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddEmail, ImageView btnExpandEmail,
      ImageView btnExpandPush, ImageView btnExpandText, LinearLayout confirmationLayout,
      ImageButton expandInfoButton, ImageButton ivEnglishChecked, ImageButton ivMandarinChecked,
      ImageButton ivSpanishChecked, ProgressBar progressBar, LinearLayout scrollView, Switch swEmail,
      Switch swPush, Switch swText, Toolbar toolbarSettings, TextView tvEmail, TextView tvEmailError,
      TextView tvEmailLabel, TextView tvFootereDesc, TextView tvLanguage, TextView tvPushLabel,
      TextView tvSpecialMarker, TextView tvText, TextView tvTextLabel, TextView tvTitleDesc,
      LinearLayout vwEnglish, LinearLayout vwFooter, LinearLayout vwHeader, LinearLayout vwMandarin,
      LinearLayout vwNeedEmail, LinearLayout vwPushOption, LinearLayout vwSpanish) {
    // Must run before the field assignments because Java requires the superclass constructor
    // first; _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEmail = btnAddEmail;
    this.btnExpandEmail = btnExpandEmail;
    this.btnExpandPush = btnExpandPush;
    this.btnExpandText = btnExpandText;
    this.confirmationLayout = confirmationLayout;
    this.expandInfoButton = expandInfoButton;
    this.ivEnglishChecked = ivEnglishChecked;
    this.ivMandarinChecked = ivMandarinChecked;
    this.ivSpanishChecked = ivSpanishChecked;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.swEmail = swEmail;
    this.swPush = swPush;
    this.swText = swText;
    this.toolbarSettings = toolbarSettings;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFootereDesc = tvFootereDesc;
    this.tvLanguage = tvLanguage;
    this.tvPushLabel = tvPushLabel;
    this.tvSpecialMarker = tvSpecialMarker;
    this.tvText = tvText;
    this.tvTextLabel = tvTextLabel;
    this.tvTitleDesc = tvTitleDesc;
    this.vwEnglish = vwEnglish;
    this.vwFooter = vwFooter;
    this.vwHeader = vwHeader;
    this.vwMandarin = vwMandarin;
    this.vwNeedEmail = vwNeedEmail;
    this.vwPushOption = vwPushOption;
    this.vwSpanish = vwSpanish;
  }

  /**
   * The body lives in the concrete subclass; passing null is allowed by the annotation and clears
   * the model seen by layout expressions.
   */
  public abstract void setViewModel(@Nullable CommunicationPreferenceViewModel viewModel);

  /**
   * Returns the last value stored by setViewModel, or null if none was set.
   */
  @Nullable
  public CommunicationPreferenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Non-deprecated entry point; it forwards to the four-argument overload with the app-wide
   * default binding component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCommunicationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component object; inflateInternal inflates the layout
   * and returns its binding, which this line casts to this type.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentCommunicationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommunicationPreferenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communication_preference, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view; it resolves to a null root and attachToRoot false through the
   * overload below.
   */
  @NonNull
  public static FragmentCommunicationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentCommunicationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the inflated view gets no parent layout parameters and is not attached
    // anywhere; the caller must add binding.getRoot() to a parent.
    return (FragmentCommunicationPreferenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communication_preference, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one, using
   * the default component.
   */
  public static FragmentCommunicationPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentCommunicationPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can build the binding for that layout; the cast fails
    // with ClassCastException if the result is not this type.
    return (FragmentCommunicationPreferenceBinding)bind(component, view, R.layout.fragment_communication_preference);
  }
}
