/*
 * Binds the billing history row layout to typed references to its views. One of the inflate
 * overloads builds the row, and bind checks that each required child exists before the private
 * constructor stores them. cellLayout is the root LinearLayout itself and is not a separate child,
 * so it and getRoot return the same view. A missing child stops the binding with a
 * NullPointerException that carries the child's resource name, so a layout and this class that do
 * not match fail at bind time rather than on first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class HistoryBillingItemBinding implements ViewBinding {
  /**
   * The same view as cellLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Set from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout cellLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView purchaseType;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView transactionTime;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private HistoryBillingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout cellLayout, @NonNull TextView description,
      @NonNull LinearLayout detailsLayout, @NonNull ImageView itemArrow,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout mainLayout,
      @NonNull TextView purchaseType, @NonNull TextView transactionId,
      @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.amount = amount;
    this.cellLayout = cellLayout;
    this.description = description;
    this.detailsLayout = detailsLayout;
    this.itemArrow = itemArrow;
    this.itemLayout = itemLayout;
    this.mainLayout = mainLayout;
    this.purchaseType = purchaseType;
    this.transactionId = transactionId;
    this.transactionTime = transactionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the row's XML layout params are dropped; list adapters
    // usually call the three-argument form with their parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the row rather than the parent, while the
    // parent still supplies LayoutParams; the row is attached below only on request.
    View root = inflater.inflate(R.layout.history_billing_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBillingItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Checks run in field order, and id tracks the current one, so the error reports the first
    // absent view only.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The cast comes after the amount check, so a missing amount is reported first; otherwise a
      // root that is not a LinearLayout throws ClassCastException before the remaining lookups.
      LinearLayout cellLayout = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.itemArrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.purchaseType;
      TextView purchaseType = ViewBindings.findChildViewById(rootView, id);
      if (purchaseType == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transactionTime;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      return new HistoryBillingItemBinding((LinearLayout) rootView, amount, cellLayout, description,
          detailsLayout, itemArrow, itemLayout, mainLayout, purchaseType, transactionId,
          transactionTime);
    }
    // Turns the last id tried into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
