/*
 * Wraps the verify-address dialog layout. inflate builds the view tree from the layout resource
 * and passes it to bind. bind looks up each required child by id and either returns a binding that
 * holds direct references to the views, or throws naming the first absent one. The root must be a
 * LinearLayout; it is exposed through getRoot and also as vgRoot. Every field is final and set
 * once, so a binding always refers to the views it was built from.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentVerifyAddressDialogBinding implements ViewBinding {
  /**
   * The same object as vgRoot; kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOriginal;

  @NonNull
  public final Button buttonVerified;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewLine1;

  @NonNull
  public final TextView textViewtitle;

  @NonNull
  public final RelativeLayout vgButtonPanel;

  @NonNull
  public final LinearLayout vgContent;

  /**
   * Not found by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final LinearLayout vgRoot;

  private FragmentVerifyAddressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOriginal, @NonNull Button buttonVerified,
      @NonNull TextView textViewAddress, @NonNull TextView textViewLine1,
      @NonNull TextView textViewtitle, @NonNull RelativeLayout vgButtonPanel,
      @NonNull LinearLayout vgContent, @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.buttonOriginal = buttonOriginal;
    this.buttonVerified = buttonVerified;
    this.textViewAddress = textViewAddress;
    this.textViewLine1 = textViewLine1;
    this.textViewtitle = textViewtitle;
    this.vgButtonPanel = vgButtonPanel;
    this.vgContent = vgContent;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout attributes are not turned into LayoutParams, and a
    // caller that adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The parent is passed only so it
    // can build the root's LayoutParams, and the view is added by hand below, so root here is the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_verify_address_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAddressDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view in this
    // order; if buttonOriginal is found and buttonVerified is not, the error names buttonVerified
    // even when later views are also missing.
    missingId: {
      id = R.id.buttonOriginal;
      Button buttonOriginal = ViewBindings.findChildViewById(rootView, id);
      if (buttonOriginal == null) {
        break missingId;
      }

      id = R.id.buttonVerified;
      Button buttonVerified = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerified == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewLine1;
      TextView textViewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLine1 == null) {
        break missingId;
      }

      id = R.id.textViewtitle;
      TextView textViewtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewtitle == null) {
        break missingId;
      }

      id = R.id.vgButtonPanel;
      RelativeLayout vgButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (vgButtonPanel == null) {
        break missingId;
      }

      id = R.id.vgContent;
      LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // This cast comes after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      LinearLayout vgRoot = (LinearLayout) rootView;

      return new FragmentVerifyAddressDialogBinding((LinearLayout) rootView, buttonOriginal,
          buttonVerified, textViewAddress, textViewLine1, textViewtitle, vgButtonPanel, vgContent,
          vgRoot);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
