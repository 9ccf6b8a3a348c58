/*
 * Wraps the plangroup_item layout in a holder of typed view references, so callers reach its views
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves fourteen children by id and then either returns a fully
 * populated instance or throws, naming the first id it could not find. The root LinearLayout is
 * stored twice, as rootView behind getRoot and as the public planGroupCellLayout. All fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class PlangroupItemBinding implements ViewBinding {
  /**
   * Holds the same object as planGroupCellLayout and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContiuneCheckout;

  @NonNull
  public final TextView buttonDisclaimer;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final LinearLayout disclaimerView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView lbSingleMoPricePerMo;

  @NonNull
  public final TextView longDescriptionText;

  @NonNull
  public final LinearLayout planGroupCellLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final TextView txtDisclaimerText;

  @NonNull
  public final LinearLayout vwExpandSection;

  @NonNull
  public final LinearLayout vwTitleGroup;

  @NonNull
  public final LinearLayout vwtMonths;

  /**
   * Private, so instances come only from bind, which has already checked every lookup before
   * passing the views in.
   */
  private PlangroupItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnContiuneCheckout,
      @NonNull TextView buttonDisclaimer, @NonNull LinearLayout descriptionLayout,
      @NonNull Button detailsButton, @NonNull LinearLayout disclaimerView,
      @NonNull LinearLayout itemLayout, @NonNull TextView lbSingleMoPricePerMo,
      @NonNull TextView longDescriptionText, @NonNull LinearLayout planGroupCellLayout,
      @NonNull TextView priceText, @NonNull ImageView shadowImage,
      @NonNull TextView txtDisclaimerText, @NonNull LinearLayout vwExpandSection,
      @NonNull LinearLayout vwTitleGroup, @NonNull LinearLayout vwtMonths) {
    this.rootView = rootView;
    this.btnContiuneCheckout = btnContiuneCheckout;
    this.buttonDisclaimer = buttonDisclaimer;
    this.descriptionLayout = descriptionLayout;
    this.detailsButton = detailsButton;
    this.disclaimerView = disclaimerView;
    this.itemLayout = itemLayout;
    this.lbSingleMoPricePerMo = lbSingleMoPricePerMo;
    this.longDescriptionText = longDescriptionText;
    this.planGroupCellLayout = planGroupCellLayout;
    this.priceText = priceText;
    this.shadowImage = shadowImage;
    this.txtDisclaimerText = txtDisclaimerText;
    this.vwExpandSection = vwExpandSection;
    this.vwTitleGroup = vwTitleGroup;
    this.vwtMonths = vwtMonths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no layout params from a
   * container until a caller adds it to one.
   */
  @NonNull
  public static PlangroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlangroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes become layout params.
    // Attaching is done below rather than here so that the returned view stays the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.plangroup_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlangroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so when a break leaves this block it names
    // the absent view. Lookups stop at the first miss: if both priceText and shadowImage are
    // absent, only priceText is reported.
    missingId: {
      id = R.id.btnContiuneCheckout;
      Button btnContiuneCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnContiuneCheckout == null) {
        break missingId;
      }

      id = R.id.buttonDisclaimer;
      TextView buttonDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisclaimer == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.disclaimerView;
      LinearLayout disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.lbSingleMoPricePerMo;
      TextView lbSingleMoPricePerMo = ViewBindings.findChildViewById(rootView, id);
      if (lbSingleMoPricePerMo == null) {
        break missingId;
      }

      id = R.id.longDescriptionText;
      TextView longDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (longDescriptionText == null) {
        break missingId;
      }

      // The root is itself the plan group cell, so it is taken by a cast rather than searched for
      // among the children. A root that is not a LinearLayout fails here with ClassCastException,
      // not with the missing-id exception.
      LinearLayout planGroupCellLayout = (LinearLayout) rootView;

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.shadowImage;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.txtDisclaimerText;
      TextView txtDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimerText == null) {
        break missingId;
      }

      id = R.id.vwExpandSection;
      LinearLayout vwExpandSection = ViewBindings.findChildViewById(rootView, id);
      if (vwExpandSection == null) {
        break missingId;
      }

      id = R.id.vwTitleGroup;
      LinearLayout vwTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (vwTitleGroup == null) {
        break missingId;
      }

      id = R.id.vwtMonths;
      LinearLayout vwtMonths = ViewBindings.findChildViewById(rootView, id);
      if (vwtMonths == null) {
        break missingId;
      }

      return new PlangroupItemBinding((LinearLayout) rootView, btnContiuneCheckout,
          buttonDisclaimer, descriptionLayout, detailsButton, disclaimerView, itemLayout,
          lbSingleMoPricePerMo, longDescriptionText, planGroupCellLayout, priceText, shadowImage,
          txtDisclaimerText, vwExpandSection, vwTitleGroup, vwtMonths);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent
    // priceText gives a message ending in id/priceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
