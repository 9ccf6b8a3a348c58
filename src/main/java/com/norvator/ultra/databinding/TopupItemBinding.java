/*
 * Wraps one inflated top-up row and exposes its root and two child views as typed fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id, then builds the binding or throws if a child is missing.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

/**
 * View binding for R.layout.topup_item: one top-up row with its label and its select button.
 */
public final class TopupItemBinding implements ViewBinding {
  /**
   * Root of the row. getRoot returns it, and bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton itemButton;

  @NonNull
  public final TextView itemTitle;

  private TopupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton itemButton, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemButton = itemButton;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the layout params fit that parent, but adds the view only when
   * attachToParent is true. The one-argument overload passes a null parent and false.
   */
  @NonNull
  public static TopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so after a break, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.itemButton;
      ImageButton itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new TopupItemBinding((LinearLayout) rootView, itemButton, itemTitle);
    }
    // Turns the id kept from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
