/*
 * Holds typed references to the views of the fragment_personalize_plan layout, including a nested
 * binding for the layout included as vwUtalk. inflate builds the view tree and hands it to bind,
 * which looks up each required child by ID in a fixed order. It then either builds the binding or
 * throws, naming the first ID not found. Every field is final and points into the single tree
 * rooted at rootView, which getRoot returns.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentPersonalizePlanBinding implements ViewBinding {
  /**
   * Same object as contentView; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOnsTitleText;

  @NonNull
  public final TextView addonDescriptionText;

  @NonNull
  public final LinearLayout addonTitleLayout;

  @NonNull
  public final Button btnSelectNew;

  @NonNull
  public final Button btnSwitchNow;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView confirmationImage;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final ProgressBar confirmationProgressBar;

  /**
   * Not looked up by ID: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RecyclerView creditsView;

  @NonNull
  public final RecyclerView globeView;

  @NonNull
  public final Button nextPlanButton;

  @NonNull
  public final LinearLayout pausePlanButtonsLayout;

  @NonNull
  public final ImageButton questionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Toolbar toolbarManagePlan;

  /**
   * A binding for the included layout rather than a plain View, so callers reach its children
   * through it without searching again.
   */
  @NonNull
  public final PlanAddonItemBinding vwUtalk;

  private FragmentPersonalizePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOnsTitleText, @NonNull TextView addonDescriptionText,
      @NonNull LinearLayout addonTitleLayout, @NonNull Button btnSelectNew,
      @NonNull Button btnSwitchNow, @NonNull LinearLayout buttonsLayout,
      @NonNull ImageView confirmationImage, @NonNull LinearLayout confirmationLayout,
      @NonNull ProgressBar confirmationProgressBar, @NonNull ConstraintLayout contentView,
      @NonNull RecyclerView creditsView, @NonNull RecyclerView globeView,
      @NonNull Button nextPlanButton, @NonNull LinearLayout pausePlanButtonsLayout,
      @NonNull ImageButton questionButton, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout scrollView, @NonNull Toolbar toolbarManagePlan,
      @NonNull PlanAddonItemBinding vwUtalk) {
    this.rootView = rootView;
    this.addOnsTitleText = addOnsTitleText;
    this.addonDescriptionText = addonDescriptionText;
    this.addonTitleLayout = addonTitleLayout;
    this.btnSelectNew = btnSelectNew;
    this.btnSwitchNow = btnSwitchNow;
    this.buttonsLayout = buttonsLayout;
    this.confirmationImage = confirmationImage;
    this.confirmationLayout = confirmationLayout;
    this.confirmationProgressBar = confirmationProgressBar;
    this.contentView = contentView;
    this.creditsView = creditsView;
    this.globeView = globeView;
    this.nextPlanButton = nextPlanButton;
    this.pausePlanButtonsLayout = pausePlanButtonsLayout;
    this.questionButton = questionButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbarManagePlan = toolbarManagePlan;
    this.vwUtalk = vwUtalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, which bind
    // needs; the parent is still used to build layout params. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personalize_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizePlanBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break, it names the missing view for the
    // exception.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips construction,
    // so reaching the return inside means every view was found.
    missingId: {
      id = R.id.addOnsTitleText;
      // findChildViewById searches the root's descendants; null means the inflated tree has no
      // view with this ID.
      TextView addOnsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addOnsTitleText == null) {
        break missingId;
      }

      id = R.id.addonDescriptionText;
      TextView addonDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (addonDescriptionText == null) {
        break missingId;
      }

      id = R.id.addonTitleLayout;
      LinearLayout addonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addonTitleLayout == null) {
        break missingId;
      }

      id = R.id.btnSelectNew;
      Button btnSelectNew = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNew == null) {
        break missingId;
      }

      id = R.id.btnSwitchNow;
      Button btnSwitchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNow == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.confirmationImage;
      ImageView confirmationImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationImage == null) {
        break missingId;
      }

      id = R.id.confirmationLayout;
      LinearLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }

      id = R.id.confirmationProgressBar;
      ProgressBar confirmationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationProgressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any later lookup runs.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.creditsView;
      // The lookup order decides which ID is reported: if both creditsView and globeView were
      // absent, this break fires first and the message names creditsView.
      RecyclerView creditsView = ViewBindings.findChildViewById(rootView, id);
      if (creditsView == null) {
        break missingId;
      }

      id = R.id.globeView;
      RecyclerView globeView = ViewBindings.findChildViewById(rootView, id);
      if (globeView == null) {
        break missingId;
      }

      id = R.id.nextPlanButton;
      Button nextPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPlanButton == null) {
        break missingId;
      }

      id = R.id.pausePlanButtonsLayout;
      LinearLayout pausePlanButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pausePlanButtonsLayout == null) {
        break missingId;
      }

      id = R.id.questionButton;
      ImageButton questionButton = ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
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

      id = R.id.toolbarManagePlan;
      Toolbar toolbarManagePlan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarManagePlan == null) {
        break missingId;
      }

      id = R.id.vwUtalk;
      // Fetched as a plain View because PlanAddonItemBinding.bind, not this method, resolves the
      // included layout's own children.
      View vwUtalk = ViewBindings.findChildViewById(rootView, id);
      if (vwUtalk == null) {
        break missingId;
      }
      PlanAddonItemBinding binding_vwUtalk = PlanAddonItemBinding.bind(vwUtalk);

      // The argument order must match the private constructor's parameters; contentView and the
      // cast root are the same view.
      return new FragmentPersonalizePlanBinding((ConstraintLayout) rootView, addOnsTitleText,
          addonDescriptionText, addonTitleLayout, btnSelectNew, btnSwitchNow, buttonsLayout,
          confirmationImage, confirmationLayout, confirmationProgressBar, contentView, creditsView,
          globeView, nextPlanButton, pausePlanButtonsLayout, questionButton, recyclerView,
          scrollView, toolbarManagePlan, binding_vwUtalk);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name and
    // throws Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.norvator.ultra:id/globeView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
