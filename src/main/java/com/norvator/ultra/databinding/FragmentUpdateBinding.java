/*
 * Gives typed access to the six required children of R.layout.fragment_update: a button, two
 * images, two texts and a linear container, all under a ConstraintLayout root. inflate builds the
 * view tree and passes the root to bind. bind searches for each child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Field names follow
 * the layout ids as they stand.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView maintenanceText;

  @NonNull
  public final TextView maintenanceText2;

  @NonNull
  public final LinearLayout rootSuccessLinear;

  private FragmentUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull ImageView imageView4,
      @NonNull TextView maintenanceText, @NonNull TextView maintenanceText2,
      @NonNull LinearLayout rootSuccessLinear) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.maintenanceText = maintenanceText;
    this.maintenanceText2 = maintenanceText2;
    this.rootSuccessLinear = rootSuccessLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent for layout params. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Searches run in the order button, imageView, imageView4, maintenanceText,
      // maintenanceText2, root_success_linear. For example, if imageView4 and maintenanceText2 are
      // both absent, the message names imageView4.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.maintenanceText;
      TextView maintenanceText = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceText == null) {
        break missingId;
      }

      id = R.id.maintenanceText2;
      TextView maintenanceText2 = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceText2 == null) {
        break missingId;
      }

      id = R.id.root_success_linear;
      LinearLayout rootSuccessLinear = ViewBindings.findChildViewById(rootView, id);
      if (rootSuccessLinear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked. A different root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new FragmentUpdateBinding((ConstraintLayout) rootView, button, imageView, imageView4,
          maintenanceText, maintenanceText2, rootSuccessLinear);
    }
    // id holds the view id whose lookup returned null. getResourceName turns it into a readable
    // resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
