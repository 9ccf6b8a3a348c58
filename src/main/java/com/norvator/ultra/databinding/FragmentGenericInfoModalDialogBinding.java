package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

/**
 * Views of R.layout.fragment_generic_info_modal_dialog. The layout declares no variable: the
 * fragment sets the icon, texts and buttons itself.
 */
public abstract class FragmentGenericInfoModalDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  protected FragmentGenericInfoModalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView infoDescription, TextView infoTitle,
      Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static FragmentGenericInfoModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericInfoModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericInfoModalDialogBinding>inflateInternal(inflater, R.layout.fragment_generic_info_modal_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericInfoModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericInfoModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericInfoModalDialogBinding>inflateInternal(inflater, R.layout.fragment_generic_info_modal_dialog, null, false, component);
  }

  public static FragmentGenericInfoModalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericInfoModalDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGenericInfoModalDialogBinding)bind(component, view, R.layout.fragment_generic_info_modal_dialog);
  }
}
