/*
 * Binds the bottom_sheet_app_review layout, a LinearLayout holding a title, a subtitle and one
 * button, to typed fields. inflate() builds the view tree, and bind() looks up the three children
 * by id. bind() returns the binding only when all three are found and otherwise throws with the
 * name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class BottomSheetAppReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton zipConfirmationSelectButton;

  /**
   * Private: instances come only from bind(), which has already checked every view for null.
   */
  private BottomSheetAppReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull AppCompatButton zipConfirmationSelectButton) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.zipConfirmationSelectButton = zipConfirmationSelectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, which bind()
    // casts; attaching is left to addView.
    View root = inflater.inflate(R.layout.bottom_sheet_app_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run subtitle, then title, then button, and id is set before each one. A break
    // therefore reports the view that failed: R.id.titleText if subtitleText exists but titleText
    // does not.
    missingId: {
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zipConfirmationSelectButton;
      AppCompatButton zipConfirmationSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (zipConfirmationSelectButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new BottomSheetAppReviewBinding((LinearLayout) rootView, subtitleText, titleText,
          zipConfirmationSelectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
