/*
 * Gives typed access to the views of the password-update screen, whose layout is
 * fragment_login_update_password. Both inflate overloads inflate that layout without attaching,
 * attach it by hand when asked, and then pass the layout root to bind. bind checks the ten
 * required children in a fixed order and builds the immutable holder only when all of them are
 * present; otherwise it throws with the name of the first id it failed to find. Unlike the login
 * binding it has no nested binding, so every field is a plain view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvator.ultra.R;

public final class FragmentLoginUpdatePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout loaderButton;

  @NonNull
  public final TextInputLayout msisdnLayout;

  @NonNull
  public final TextInputEditText msisdnText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView;

  /**
   * Typed as AppCompatTextView, so the layout element with this id must be that class or a
   * subclass of it, or the generic lookup in bind fails with a cast error.
   */
  @NonNull
  public final AppCompatTextView warningText;

  private FragmentLoginUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLogin, @NonNull LinearLayout contentView, @NonNull TextView errorText,
      @NonNull LinearLayout loaderButton, @NonNull TextInputLayout msisdnLayout,
      @NonNull TextInputEditText msisdnText, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView2, @NonNull TextView textView,
      @NonNull AppCompatTextView warningText) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.contentView = contentView;
    this.errorText = errorText;
    this.loaderButton = loaderButton;
    this.msisdnLayout = msisdnLayout;
    this.msisdnText = msisdnText;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.textView = textView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller is responsible for placing getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the layout root itself, which is what bind must
    // search; a non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login_update_password, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; because id is set before each search, a break carries the first
   * failing id down to the error path.
   */
  @NonNull
  public static FragmentLoginUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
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

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.warningText;
      // Last check; once it passes, all ten references are non-null and the constructor can take
      // them.
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new FragmentLoginUpdatePasswordBinding((ConstraintLayout) rootView, buttonLogin,
          contentView, errorText, loaderButton, msisdnLayout, msisdnText, progressBar, scrollView2,
          textView, warningText);
    }
    // Reached only by a break; the numeric id is turned into its package:type/name form so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
