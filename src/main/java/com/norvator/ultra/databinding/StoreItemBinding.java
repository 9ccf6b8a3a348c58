/*
 * Wraps the store_item layout in a holder of typed references to its root ConstraintLayout and
 * eleven views found under it. Both inflate overloads build the tree and pass its root to bind.
 * bind checks each required view in turn and builds the binding only once all of them are present.
 * Otherwise it throws, naming the first id that was missing. The root is stored both as rootView
 * behind getRoot and as the public vwStoreCard.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class StoreItemBinding implements ViewBinding {
  /**
   * Same object as vwStoreCard, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vwPhoneNDirection;

  @NonNull
  public final ConstraintLayout vwStoreCard;

  private StoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ImageView ivPin, @NonNull TextView tvAddress,
      @NonNull TextView tvDirection, @NonNull TextView tvDistance, @NonNull TextView tvIndex,
      @NonNull TextView tvPhonenumber, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull LinearLayout vwPhoneNDirection, @NonNull ConstraintLayout vwStoreCard) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.ivPin = ivPin;
    this.tvAddress = tvAddress;
    this.tvDirection = tvDirection;
    this.tvDistance = tvDistance;
    this.tvIndex = tvIndex;
    this.tvPhonenumber = tvPhonenumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vwPhoneNDirection = vwPhoneNDirection;
    this.vwStoreCard = vwStoreCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root for bind. The
    // parent, when given, only shapes that root's layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that lookup's id, so the throw below always names the view
    // that broke out of this block. The first absence stops the search; if tvTitle and ivPin are
    // both missing, ivPin is reported because it is looked up earlier.
    missingId: {
      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvPhonenumber;
      TextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwPhoneNDirection;
      LinearLayout vwPhoneNDirection = ViewBindings.findChildViewById(rootView, id);
      if (vwPhoneNDirection == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for among the children.
      // This comes after every lookup, so missing views are reported before a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout vwStoreCard = (ConstraintLayout) rootView;

      return new StoreItemBinding((ConstraintLayout) rootView, arrowLeft, arrowRight, ivPin,
          tvAddress, tvDirection, tvDistance, tvIndex, tvPhonenumber, tvSubtitle, tvTitle,
          vwPhoneNDirection, vwStoreCard);
    }
    // The resource name of the last id tried becomes the message, so an absent tvDistance yields
    // one ending in id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
