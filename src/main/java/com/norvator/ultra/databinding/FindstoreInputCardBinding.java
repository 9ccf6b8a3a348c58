/*
 * Binds the findstore_input_card layout to typed fields. inflate creates the view tree and hands
 * its root to bind, which looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. The root must be a LinearLayout, since bind casts
 * it without checking. That same root object is exposed both through getRoot and as vwInputCard.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FindstoreInputCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView etUserInut;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vwCardTitle;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final LinearLayout vwInputCard;

  @NonNull
  public final ConstraintLayout vwUserInut;

  private FindstoreInputCardBinding(@NonNull LinearLayout rootView, @NonNull SearchView etUserInut,
      @NonNull ImageView ivFilter, @NonNull RecyclerView rvPlaces, @NonNull TextView tvTitle,
      @NonNull LinearLayout vwCardTitle, @NonNull LinearLayout vwInputCard,
      @NonNull ConstraintLayout vwUserInut) {
    this.rootView = rootView;
    this.etUserInut = etUserInut;
    this.ivFilter = ivFilter;
    this.rvPlaces = rvPlaces;
    this.tvTitle = tvTitle;
    this.vwCardTitle = vwCardTitle;
    this.vwInputCard = vwInputCard;
    this.vwUserInut = vwUserInut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindstoreInputCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindstoreInputCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it.
    // It also makes inflate return the layout's own root instead of the parent, which is the view
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.findstore_input_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindstoreInputCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // first missing view, in the order the lookups appear here.
    missingId: {
      id = R.id.etUserInut;
      SearchView etUserInut = ViewBindings.findChildViewById(rootView, id);
      if (etUserInut == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rvPlaces;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwCardTitle;
      LinearLayout vwCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vwCardTitle == null) {
        break missingId;
      }

      LinearLayout vwInputCard = (LinearLayout) rootView;

      id = R.id.vwUserInut;
      ConstraintLayout vwUserInut = ViewBindings.findChildViewById(rootView, id);
      if (vwUserInut == null) {
        break missingId;
      }

      return new FindstoreInputCardBinding((LinearLayout) rootView, etUserInut, ivFilter, rvPlaces,
          tvTitle, vwCardTitle, vwInputCard, vwUserInut);
    }
    // Resource name of the missing id, in the form package:id/name, so the exception message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
