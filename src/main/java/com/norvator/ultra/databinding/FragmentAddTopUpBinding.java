/*
 * Gives typed access to the views of the fragment_add_top_up layout, whose root is a
 * ConstraintLayout. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and passes it to bind. bind looks up eleven child views by id in a fixed order and
 * builds the binding only when every one is found. The first missing id ends the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentAddTopUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView balanceTitleText;

  @NonNull
  public final TextView balanceValueText;

  @NonNull
  public final ImageButton questionButton;

  @NonNull
  public final LinearLayout rechargeCard;

  @NonNull
  public final ImageButton rechargeCardButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarManagePlan;

  @NonNull
  public final TextView topUpDescriptionText;

  /**
   * Private, so instances come only from bind after each view lookup has succeeded.
   */
  private FragmentAddTopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull TextView balanceTitleText,
      @NonNull TextView balanceValueText, @NonNull ImageButton questionButton,
      @NonNull LinearLayout rechargeCard, @NonNull ImageButton rechargeCardButton,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout scrollView,
      @NonNull TextView titleText, @NonNull Toolbar toolbarManagePlan,
      @NonNull TextView topUpDescriptionText) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.balanceTitleText = balanceTitleText;
    this.balanceValueText = balanceValueText;
    this.questionButton = questionButton;
    this.rechargeCard = rechargeCard;
    this.rechargeCardButton = rechargeCardButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbarManagePlan = toolbarManagePlan;
    this.topUpDescriptionText = topUpDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and returns the
    // layout's own root rather than the parent; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_add_top_up, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTopUpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.balanceLayout;
      // findChildViewById searches below rootView, so the root itself is never matched.
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balanceTitleText;
      TextView balanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleText == null) {
        break missingId;
      }

      id = R.id.balanceValueText;
      TextView balanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (balanceValueText == null) {
        break missingId;
      }

      id = R.id.questionButton;
      ImageButton questionButton = ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      id = R.id.rechargeCard;
      LinearLayout rechargeCard = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCard == null) {
        break missingId;
      }

      id = R.id.rechargeCardButton;
      ImageButton rechargeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarManagePlan;
      Toolbar toolbarManagePlan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarManagePlan == null) {
        break missingId;
      }

      id = R.id.topUpDescriptionText;
      TextView topUpDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (topUpDescriptionText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAddTopUpBinding((ConstraintLayout) rootView, balanceLayout,
          balanceTitleText, balanceValueText, questionButton, rechargeCard, rechargeCardButton,
          recyclerView, scrollView, titleText, toolbarManagePlan, topUpDescriptionText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
