/*
 * Binds the eSIM install step cell: a FrameLayout root holding an image and a title inside a
 * ConstraintLayout. inflate builds the cell, then bind resolves the three children by id and
 * throws if one is absent. cellLayout and getRoot return the same root view.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class ItemInstallEsimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set by casting the root rather than by id, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout cellLayout;

  @NonNull
  public final AppCompatImageView stepImage;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final AppCompatTextView stepTitle;

  /**
   * Private; only bind creates instances, after all its checks pass.
   */
  private ItemInstallEsimBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cellLayout,
      @NonNull AppCompatImageView stepImage, @NonNull ConstraintLayout stepLayout,
      @NonNull AppCompatTextView stepTitle) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.stepImage = stepImage;
    this.stepLayout = stepLayout;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallEsimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the cell's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the return value is the cell; the parent, if given, only builds
    // its LayoutParams.
    View root = inflater.inflate(R.layout.item_install_esim, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallEsimBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type fails with ClassCastException ahead of
      // the id checks.
      FrameLayout cellLayout = (FrameLayout) rootView;

      id = R.id.stepImage;
      AppCompatImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      AppCompatTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new ItemInstallEsimBinding((FrameLayout) rootView, cellLayout, stepImage, stepLayout,
          stepTitle);
    }
    // Reached only on a break; the message names the first absent view, in the order stepImage,
    // stepLayout, stepTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
