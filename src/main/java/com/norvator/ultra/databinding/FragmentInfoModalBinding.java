package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

/**
 * Binding for R.layout.fragment_info_modal: a title, a text and the four buttons the modal types
 * show or hide.
 */
public final class FragmentInfoModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton auxButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final AppCompatButton rejectButton;

  private FragmentInfoModalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton auxButton, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatButton continueButton, @NonNull TextView infoText,
      @NonNull TextView infoTitle, @NonNull AppCompatButton rejectButton) {
    this.rootView = rootView;
    this.auxButton = auxButton;
    this.confirmButton = confirmButton;
    this.continueButton = continueButton;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.auxButton;
      AppCompatButton auxButton = ViewBindings.findChildViewById(rootView, id);
      if (auxButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      AppCompatButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      return new FragmentInfoModalBinding((LinearLayout) rootView, auxButton, confirmButton,
          continueButton, infoText, infoTitle, rejectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
