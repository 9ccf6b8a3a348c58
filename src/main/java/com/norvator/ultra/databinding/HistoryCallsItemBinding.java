/*
 * Binds the call history row layout, which shows details such as price and duration, to typed view
 * references. inflate creates the row and defers to bind. bind resolves each child by id in a
 * fixed order and builds the binding only when all are present. The root LinearLayout doubles as
 * cellLayout. If any lookup returns null, bind throws at once with that view's resource name, so
 * the class never holds a null field.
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

public final class HistoryCallsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view as cellLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callTime;

  /**
   * Filled by casting the root, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayout cellLayout;

  @NonNull
  public final TextView country;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView pricePerMin;

  @NonNull
  public final TextView priceTotal;

  /**
   * Private; bind is the only path in, which guarantees every argument is non-null.
   */
  private HistoryCallsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView callTime,
      @NonNull LinearLayout cellLayout, @NonNull TextView country,
      @NonNull LinearLayout detailsLayout, @NonNull TextView duration,
      @NonNull ImageView itemArrow, @NonNull LinearLayout itemLayout,
      @NonNull TextView phoneNumber, @NonNull TextView pricePerMin, @NonNull TextView priceTotal) {
    this.rootView = rootView;
    this.callTime = callTime;
    this.cellLayout = cellLayout;
    this.country = country;
    this.detailsLayout = detailsLayout;
    this.duration = duration;
    this.itemArrow = itemArrow;
    this.itemLayout = itemLayout;
    this.phoneNumber = phoneNumber;
    this.pricePerMin = pricePerMin;
    this.priceTotal = priceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCallsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the row comes back with no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCallsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the row itself, and the parent passed in still
    // generates its LayoutParams; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.history_calls_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryCallsItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run from callTime to priceTotal. For example, with country present and detailsLayout
    // absent, id is left at detailsLayout when the block is exited.
    missingId: {
      id = R.id.callTime;
      TextView callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      // Cast right after callTime is found: a missing callTime is reported as a missing view, but
      // a root of another type throws ClassCastException before country is looked up.
      LinearLayout cellLayout = (LinearLayout) rootView;

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pricePerMin;
      TextView pricePerMin = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMin == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      return new HistoryCallsItemBinding((LinearLayout) rootView, callTime, cellLayout, country,
          detailsLayout, duration, itemArrow, itemLayout, phoneNumber, pricePerMin, priceTotal);
    }
    // The id left from the failed step is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
