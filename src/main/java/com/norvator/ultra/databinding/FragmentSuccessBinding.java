/*
 * Gives typed access to the views of R.layout.fragment_success. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and either builds the binding
 * or throws, naming the first id it could not find. The root must be a ConstraintLayout, and the
 * same root object is stored twice, as rootView and as successRoot.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rootSuccessLinear;

  @NonNull
  public final Button successButton;

  /**
   * This is the same object as rootView. bind takes it from the root view itself instead of from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout successRoot;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView textView3;

  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rootSuccessLinear, @NonNull Button successButton,
      @NonNull ConstraintLayout successRoot, @NonNull TextView successTitle,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.rootSuccessLinear = rootSuccessLinear;
    this.successButton = successButton;
    this.successRoot = successRoot;
    this.successTitle = successTitle;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply only the layout params, and the root is then
    // attached by hand. So when attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both root_success_linear and
      // successButton are absent, the message names root_success_linear.
      id = R.id.root_success_linear;
      LinearLayout rootSuccessLinear = ViewBindings.findChildViewById(rootView, id);
      if (rootSuccessLinear == null) {
        break missingId;
      }

      id = R.id.successButton;
      Button successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      // The root itself serves as the success root, so no search is made for it. A root that is
      // not a ConstraintLayout fails on this cast with ClassCastException, not with the missing-id
      // message.
      ConstraintLayout successRoot = (ConstraintLayout) rootView;

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentSuccessBinding((ConstraintLayout) rootView, rootSuccessLinear,
          successButton, successRoot, successTitle, textView3);
    }
    // id still holds the last id tried, which is the one that was missing. getResourceName turns
    // it into a readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
