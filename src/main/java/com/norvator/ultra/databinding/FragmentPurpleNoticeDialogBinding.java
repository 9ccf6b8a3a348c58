/*
 * Gives typed access to the purple notice dialog layout, whose root is a LinearLayout. inflate
 * builds the tree and passes it to bind, which looks up nine child IDs in a fixed order. If all of
 * them exist, bind builds a binding with final fields; otherwise it throws NullPointerException
 * naming the first ID not found. Every field points into the one tree that getRoot returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentPurpleNoticeDialogBinding implements ViewBinding {
  /**
   * Root container; unlike the other fields, it is not looked up by ID but taken from the view
   * given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * A constraint Guideline, bound like any other view so code can read or reposition it.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed only as View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View filler;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secnodaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView topBackground;

  /**
   * A ConstraintLayout nested inside the LinearLayout root, found by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout topView;

  private FragmentPurpleNoticeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Guideline centerGuide,
      @NonNull TextView descriptionText, @NonNull View filler, @NonNull Button primaryButton,
      @NonNull Button secnodaryButton, @NonNull TextView titleText,
      @NonNull AppCompatImageView topBackground, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.centerGuide = centerGuide;
    this.descriptionText = descriptionText;
    this.filler = filler;
    this.primaryButton = primaryButton;
    this.secnodaryButton = secnodaryButton;
    this.titleText = titleText;
    this.topBackground = topBackground;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurpleNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurpleNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself; addView attaches it
    // afterwards and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_purple_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurpleNoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Label target for failed lookups. The order, from appCompatImageView first to topView last,
    // decides which ID the exception names when several are missing; with both filler and
    // titleText absent, it names filler.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.filler;
      View filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secnodaryButton;
      Button secnodaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secnodaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topBackground;
      AppCompatImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the argument order
      // must match the private constructor's parameters.
      return new FragmentPurpleNoticeDialogBinding((LinearLayout) rootView, appCompatImageView,
          centerGuide, descriptionText, filler, primaryButton, secnodaryButton, titleText,
          topBackground, topView);
    }
    // Reached only via a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
