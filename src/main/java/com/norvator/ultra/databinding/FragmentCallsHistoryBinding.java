/*
 * Gives typed access to the fragment_calls_history views: the root ConstraintLayout, also exposed
 * as contentView, an empty-result text, a RecyclerView, a SwipeRefreshLayout and a Toolbar.
 * inflate inflates without attaching, optionally adds the root to the parent, and passes it to
 * bind. bind resolves four children by id in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentCallsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the root in for both.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView emptyResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbarManagePlan;

  private FragmentCallsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull TextView emptyResult,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull Toolbar toolbarManagePlan) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyResult = emptyResult;
    this.recyclerView = recyclerView;
    this.swiperefresh = swiperefresh;
    this.toolbarManagePlan = toolbarManagePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_calls_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as contentView without a lookup; a root that is not a ConstraintLayout
      // fails with ClassCastException before any id is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;
      id = R.id.emptyResult;
      // Lookups search below rootView, in the order emptyResult, recyclerView, swiperefresh,
      // toolbarManagePlan; the first miss stops the rest.
      TextView emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbarManagePlan;
      Toolbar toolbarManagePlan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarManagePlan == null) {
        break missingId;
      }

      return new FragmentCallsHistoryBinding((ConstraintLayout) rootView, contentView, emptyResult,
          recyclerView, swiperefresh, toolbarManagePlan);
    }
    // Only reached through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
