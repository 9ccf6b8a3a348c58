/*
 * Wraps the plans_item layout in a holder of typed references to its root LinearLayout and its
 * twenty-four public views, of which twenty-three are found by id under the root. The two inflate
 * overloads only create the view tree; bind does all of the resolving. bind fills local variables
 * one at a time and constructs the binding only after every lookup has succeeded, so a returned
 * instance never holds a null field. When a lookup fails, the shared id variable lets the single
 * exit path report exactly which view was missing. The root is reachable both through getRoot and
 * as cellLayout, which are the same object.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norvator.ultra.R;

public final class PlansItemBinding implements ViewBinding {
  /**
   * Same object as cellLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelPlan;

  @NonNull
  public final TextView buttonDisclaimer;

  @NonNull
  public final LinearLayout cellLayout;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView dataTitleText;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView designatorText;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final LinearLayout disclaimerView;

  @NonNull
  public final FlexboxLayout headerLayout;

  @NonNull
  public final ImageButton itemButton;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView lbSingleMoPricePerMo;

  @NonNull
  public final TextView longDescriptionText;

  @NonNull
  public final TextView pausePlanDescriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final TextView tvPricePerMo;

  @NonNull
  public final TextView txtDisclaimerText;

  @NonNull
  public final LinearLayout vwDetailsToggle;

  @NonNull
  public final LinearLayout vwEdit;

  @NonNull
  public final LinearLayout vwTitleGroup;

  /**
   * Private, so every instance is produced by bind after all twenty-four views have been found.
   * The fields are then final and cannot be pointed at another tree.
   */
  private PlansItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelPlan,
      @NonNull TextView buttonDisclaimer, @NonNull LinearLayout cellLayout,
      @NonNull TextView dataText, @NonNull TextView dataTitleText,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView designatorText,
      @NonNull Button detailsButton, @NonNull LinearLayout disclaimerView,
      @NonNull FlexboxLayout headerLayout, @NonNull ImageButton itemButton,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemPrice,
      @NonNull TextView lbSingleMoPricePerMo, @NonNull TextView longDescriptionText,
      @NonNull TextView pausePlanDescriptionText, @NonNull TextView priceText,
      @NonNull Button selectButton, @NonNull ImageView shadowImage, @NonNull TextView tvPricePerMo,
      @NonNull TextView txtDisclaimerText, @NonNull LinearLayout vwDetailsToggle,
      @NonNull LinearLayout vwEdit, @NonNull LinearLayout vwTitleGroup) {
    this.rootView = rootView;
    this.btnCancelPlan = btnCancelPlan;
    this.buttonDisclaimer = buttonDisclaimer;
    this.cellLayout = cellLayout;
    this.dataText = dataText;
    this.dataTitleText = dataTitleText;
    this.descriptionLayout = descriptionLayout;
    this.designatorText = designatorText;
    this.detailsButton = detailsButton;
    this.disclaimerView = disclaimerView;
    this.headerLayout = headerLayout;
    this.itemButton = itemButton;
    this.itemLayout = itemLayout;
    this.itemPrice = itemPrice;
    this.lbSingleMoPricePerMo = lbSingleMoPricePerMo;
    this.longDescriptionText = longDescriptionText;
    this.pausePlanDescriptionText = pausePlanDescriptionText;
    this.priceText = priceText;
    this.selectButton = selectButton;
    this.shadowImage = shadowImage;
    this.tvPricePerMo = tvPricePerMo;
    this.txtDisclaimerText = txtDisclaimerText;
    this.vwDetailsToggle = vwDetailsToggle;
    this.vwEdit = vwEdit;
    this.vwTitleGroup = vwTitleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlansItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout attributes are not turned into layout
    // params. The caller must give it params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's root and not the
    // parent. The parent still lets that root get matching layout params, and attaching is handled
    // by the branch below.
    View root = inflater.inflate(R.layout.plans_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlansItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that lookup's id, and a null result breaks straight to the
    // throw. The first missing view in this sequence is the one reported. For example, with both
    // dataText and vwEdit absent, the error names dataText and the later lookups never run.
    missingId: {
      id = R.id.btnCancelPlan;
      Button btnCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPlan == null) {
        break missingId;
      }

      id = R.id.buttonDisclaimer;
      TextView buttonDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisclaimer == null) {
        break missingId;
      }

      // The root itself is the cell layout, so it is cast rather than looked up. Because this cast
      // sits between lookups, a missing btnCancelPlan or buttonDisclaimer is reported before a
      // wrong root type is noticed. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout cellLayout = (LinearLayout) rootView;

      id = R.id.dataText;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.dataTitleText;
      TextView dataTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dataTitleText == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.designatorText;
      TextView designatorText = ViewBindings.findChildViewById(rootView, id);
      if (designatorText == null) {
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

      id = R.id.headerLayout;
      // findChildViewById is generic, so the type comes from this assignment. If a view with this
      // id exists but is not a FlexboxLayout, a ClassCastException is thrown here rather than the
      // missing-id error.
      FlexboxLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemButton;
      ImageButton itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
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

      id = R.id.pausePlanDescriptionText;
      TextView pausePlanDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (pausePlanDescriptionText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.shadowImage;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.tvPricePerMo;
      TextView tvPricePerMo = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerMo == null) {
        break missingId;
      }

      id = R.id.txtDisclaimerText;
      TextView txtDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimerText == null) {
        break missingId;
      }

      id = R.id.vwDetailsToggle;
      LinearLayout vwDetailsToggle = ViewBindings.findChildViewById(rootView, id);
      if (vwDetailsToggle == null) {
        break missingId;
      }

      id = R.id.vwEdit;
      LinearLayout vwEdit = ViewBindings.findChildViewById(rootView, id);
      if (vwEdit == null) {
        break missingId;
      }

      id = R.id.vwTitleGroup;
      LinearLayout vwTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (vwTitleGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView and cellLayout are passed as the
      // same object.
      return new PlansItemBinding((LinearLayout) rootView, btnCancelPlan, buttonDisclaimer,
          cellLayout, dataText, dataTitleText, descriptionLayout, designatorText, detailsButton,
          disclaimerView, headerLayout, itemButton, itemLayout, itemPrice, lbSingleMoPricePerMo,
          longDescriptionText, pausePlanDescriptionText, priceText, selectButton, shadowImage,
          tvPricePerMo, txtDisclaimerText, vwDetailsToggle, vwEdit, vwTitleGroup);
    }
    // The resource name of the last id tried is used, so an absent vwEdit produces a message
    // ending in id/vwEdit. Only the first missing view is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
