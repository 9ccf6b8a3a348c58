/*
 * Binds the manage-plan layout's toolbar, list, header and account views to typed fields under a
 * ConstraintLayout root. Either inflate overload builds the fragment_manage_plan layout and passes
 * its root to bind. bind treats the root itself as contentView, so getRoot() and contentView
 * return the same object. The other six views are looked up by id and must all exist, or bind
 * throws naming the first one missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentManagePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView: changes made through this field, such as visibility or padding,
   * apply to the whole screen.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarManagePlan;

  @NonNull
  public final TextView tvFamilyHeader;

  @NonNull
  public final LinearLayout vwPrimaryAccount;

  @NonNull
  public final LinearLayout warningLayout;

  private FragmentManagePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView expandButton,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbarManagePlan,
      @NonNull TextView tvFamilyHeader, @NonNull LinearLayout vwPrimaryAccount,
      @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.expandButton = expandButton;
    this.recyclerView = recyclerView;
    this.toolbarManagePlan = toolbarManagePlan;
    this.tvFamilyHeader = tvFamilyHeader;
    this.vwPrimaryAccount = vwPrimaryAccount;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind expects; a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_manage_plan, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagePlanBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root layout doubles as the content view.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // contentView is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id can be reported. It cannot itself be missing
      // because it is never searched for.
      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is only located here; it gets its adapter and layout manager elsewhere.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarManagePlan;
      Toolbar toolbarManagePlan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarManagePlan == null) {
        break missingId;
      }

      id = R.id.tvFamilyHeader;
      TextView tvFamilyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyHeader == null) {
        break missingId;
      }

      id = R.id.vwPrimaryAccount;
      LinearLayout vwPrimaryAccount = ViewBindings.findChildViewById(rootView, id);
      if (vwPrimaryAccount == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentView, so both fields refer
      // to one object.
      return new FragmentManagePlanBinding((ConstraintLayout) rootView, contentView, expandButton,
          recyclerView, toolbarManagePlan, tvFamilyHeader, vwPrimaryAccount, warningLayout);
    }
    // Reached only by a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
