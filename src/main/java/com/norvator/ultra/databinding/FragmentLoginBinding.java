/*
 * Holds typed references to the login screen's views, all found by id under a ConstraintLayout
 * root so callers avoid repeated lookups. Both inflate overloads build the tree from the
 * fragment_login layout and pass its root to bind. bind resolves each child in a fixed order and
 * then either returns a fully populated instance or throws, so a returned binding has no null
 * field. The nested banner is held as its own SnackbarBinding rather than as a plain view. All
 * fields are final, so re-inflating the layout needs a fresh binding; an old one keeps pointing at
 * the old views.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvator.ultra.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is the single member the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnStoreLocator;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout loaderButton;

  @NonNull
  public final TextInputLayout msisdnLayout;

  @NonNull
  public final TextInputEditText msisdnText;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final Button passwordButton;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView titleText;

  /**
   * Wraps the included banner layout; its inner views are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final SnackbarBinding vwBanner;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnStoreLocator,
      @NonNull Button buttonLogin, @NonNull LinearLayout contentView, @NonNull TextView dataText,
      @NonNull TextView errorMessage, @NonNull TextView errorTitle,
      @NonNull LinearLayout loaderButton, @NonNull TextInputLayout msisdnLayout,
      @NonNull TextInputEditText msisdnText, @NonNull TextView notificationText,
      @NonNull Button passwordButton, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordText, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView2, @NonNull TextView titleText,
      @NonNull SnackbarBinding vwBanner) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnStoreLocator = btnStoreLocator;
    this.buttonLogin = buttonLogin;
    this.contentView = contentView;
    this.dataText = dataText;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.loaderButton = loaderButton;
    this.msisdnLayout = msisdnLayout;
    this.msisdnText = msisdnText;
    this.notificationText = notificationText;
    this.passwordButton = passwordButton;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.titleText = titleText;
    this.vwBanner = vwBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false on purpose: a non-null parent still supplies layout params
    // for the root, and attaching by hand below keeps the returned view the layout root, since an
    // attaching inflate would return the parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent has to be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so a break leaves it holding the first id that failed. For
   * example, if both passwordText and titleText are absent, the error names passwordText and
   * titleText is never checked.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when rootView is not a ViewGroup. A view of another class under this id fails with
      // ClassCastException, not with the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnStoreLocator;
      Button btnStoreLocator = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreLocator == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dataText;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.loaderButton;
      LinearLayout loaderButton = ViewBindings.findChildViewById(rootView, id);
      if (loaderButton == null) {
        break missingId;
      }

      id = R.id.msisdnLayout;
      TextInputLayout msisdnLayout = ViewBindings.findChildViewById(rootView, id);
      if (msisdnLayout == null) {
        break missingId;
      }

      id = R.id.msisdnText;
      TextInputEditText msisdnText = ViewBindings.findChildViewById(rootView, id);
      if (msisdnText == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.passwordButton;
      Button passwordButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vwBanner;
      View vwBanner = ViewBindings.findChildViewById(rootView, id);
      if (vwBanner == null) {
        break missingId;
      }
      // Only the included layout's root is found here; resolving its inner views is left to
      // SnackbarBinding.bind, which gets a non-null view because of the check above.
      SnackbarBinding binding_vwBanner = SnackbarBinding.bind(vwBanner);

      // The cast requires fragment_login's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException here, after every lookup has passed.
      return new FragmentLoginBinding((ConstraintLayout) rootView, animationView, btnStoreLocator,
          buttonLogin, contentView, dataText, errorMessage, errorTitle, loaderButton, msisdnLayout,
          msisdnText, notificationText, passwordButton, passwordLayout, passwordText, progressBar,
          scrollView2, titleText, binding_vwBanner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
