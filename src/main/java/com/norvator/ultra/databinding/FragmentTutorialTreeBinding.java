/*
 * Gives typed access to a next button and a toolbar inside R.layout.fragment_tutorial_tree, under
 * a ConstraintLayout root. inflate creates the tree and passes the root to bind. bind requires
 * both children and throws NullPointerException naming the first missing id, so a layout edit that
 * drops either view fails as soon as the binding is made.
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

public final class FragmentTutorialTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext3;

  @NonNull
  public final Toolbar toolbarTutorial3;

  private FragmentTutorialTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext3, @NonNull Toolbar toolbarTutorial3) {
    this.rootView = rootView;
    this.buttonNext3 = buttonNext3;
    this.toolbarTutorial3 = toolbarTutorial3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params only. The root is added by
    // hand below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialTreeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // buttonNext3 is searched first, so when both views are absent the message names buttonNext3
      // rather than toolbarTutorial3.
      id = R.id.buttonNext3;
      Button buttonNext3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext3 == null) {
        break missingId;
      }

      id = R.id.toolbarTutorial3;
      Toolbar toolbarTutorial3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTutorial3 == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose top element is not a ConstraintLayout
      // throws ClassCastException here instead of reporting a missing id.
      return new FragmentTutorialTreeBinding((ConstraintLayout) rootView, buttonNext3,
          toolbarTutorial3);
    }
    // id holds the lookup that failed, because each step assigns id before searching.
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
