/*
 * Gives typed access to a next button and a toolbar inside R.layout.fragment_tutorial_one, whose
 * root must be a ConstraintLayout. inflate builds the tree and hands the root to bind. bind
 * requires both children and throws NullPointerException, naming the first id it could not find.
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

public final class FragmentTutorialOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext1;

  @NonNull
  public final Toolbar toolbarTutorial1;

  private FragmentTutorialOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext1, @NonNull Toolbar toolbarTutorial1) {
    this.rootView = rootView;
    this.buttonNext1 = buttonNext1;
    this.toolbarTutorial1 = toolbarTutorial1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the root, so it can only be added once,
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialOneBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // buttonNext1 is checked before toolbarTutorial1. When both are absent, the message names
      // buttonNext1.
      id = R.id.buttonNext1;
      Button buttonNext1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext1 == null) {
        break missingId;
      }

      id = R.id.toolbarTutorial1;
      Toolbar toolbarTutorial1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTutorial1 == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even when both children were found.
      return new FragmentTutorialOneBinding((ConstraintLayout) rootView, buttonNext1,
          toolbarTutorial1);
    }
    // After the labelled block is left through break, id holds the id whose lookup returned null.
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
