/*
 * Binds one countryrate_item row to typed fields: a LinearLayout with an icon and two text views,
 * for a destination and a cost. inflate() builds the row from the layout. bind() resolves icon,
 * tvCost and tvDestination in that order and throws with the resource name of the first missing
 * id.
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

public final class CountryrateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDestination;

  /**
   * Only bind() calls this, after all three lookups have returned non-null views.
   */
  private CountryrateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvCost, @NonNull TextView tvDestination) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvCost = tvCost;
    this.tvDestination = tvDestination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryrateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params from a parent apply to the row's root. Callers placing
    // the row in a list can use the three-argument form, with the list as parent and
    // attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryrateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root itself, which bind() needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.countryrate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryrateItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // id tracks the current lookup, so a row missing only tvDestination fails with the name of
    // R.id.tvDestination.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      return new CountryrateItemBinding((LinearLayout) rootView, icon, tvCost, tvDestination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
