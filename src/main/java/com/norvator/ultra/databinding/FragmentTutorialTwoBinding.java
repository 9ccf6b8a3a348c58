/*
 * Gives typed access to a next button and a toolbar inside R.layout.fragment_tutorial_two, under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * both children and throws NullPointerException naming the first one it could not find, so the
 * binding is never built with a null field.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentTutorialTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext2;

  @NonNull
  public final Toolbar toolbarTutorial2;

  private FragmentTutorialTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext2, @NonNull Toolbar toolbarTutorial2) {
    this.rootView = rootView;
    this.buttonNext2 = buttonNext2;
    this.toolbarTutorial2 = toolbarTutorial2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that the single addView below is the only attachment.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialTwoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The button is looked up before the toolbar. If both are absent, the exception names
      // buttonNext2.
      id = R.id.buttonNext2;
      Button buttonNext2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext2 == null) {
        break missingId;
      }

      id = R.id.toolbarTutorial2;
      Toolbar toolbarTutorial2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTutorial2 == null) {
        break missingId;
      }

      // This cast assumes the inflated layout's root is a ConstraintLayout. Any other root type
      // causes a ClassCastException at this point.
      return new FragmentTutorialTwoBinding((ConstraintLayout) rootView, buttonNext2,
          toolbarTutorial2);
    }
    // Because id is reassigned before each lookup, it names the view that was not found when
    // control arrives here. getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
