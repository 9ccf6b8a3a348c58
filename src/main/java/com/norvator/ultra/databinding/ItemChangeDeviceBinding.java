/*
 * Binds a FrameLayout-rooted step cell in the change-device flow, which holds an image, a number
 * and a title inside a ConstraintLayout. inflate creates the cell and bind resolves the four
 * children by id, throwing with the name of the first one it cannot find. cellLayout is the root
 * itself, so it matches getRoot.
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

public final class ItemChangeDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken by casting the root.
   */
  @NonNull
  public final FrameLayout cellLayout;

  @NonNull
  public final AppCompatImageView stepImage;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final AppCompatTextView stepNumber;

  @NonNull
  public final AppCompatTextView stepTitle;

  /**
   * Only bind reaches this, after every view has been found.
   */
  private ItemChangeDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cellLayout, @NonNull AppCompatImageView stepImage,
      @NonNull ConstraintLayout stepLayout, @NonNull AppCompatTextView stepNumber,
      @NonNull AppCompatTextView stepTitle) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.stepImage = stepImage;
    this.stepLayout = stepLayout;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied until a caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the cell, not the parent, is returned; the parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.item_change_device, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeDeviceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any missing view can be reported.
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

      id = R.id.stepNumber;
      AppCompatTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      AppCompatTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new ItemChangeDeviceBinding((FrameLayout) rootView, cellLayout, stepImage, stepLayout,
          stepNumber, stepTitle);
    }
    // id still holds the failed lookup, which is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
