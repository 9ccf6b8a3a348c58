/*
 * Binds fragment_replacement_sim_instruction, exposing the ConstraintLayout root, the toolbar and
 * the instruction LinearLayout. inflate always inflates unattached, optionally adds the root to
 * the parent, then calls bind. bind looks up each required child by id and stops at the first one
 * that is missing.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentReplacementSimInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarReplacementSim;

  @NonNull
  public final LinearLayout vwInstruction;

  private FragmentReplacementSimInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarReplacementSim, @NonNull LinearLayout vwInstruction) {
    this.rootView = rootView;
    this.toolbarReplacementSim = toolbarReplacementSim;
    this.vwInstruction = vwInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplacementSimInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplacementSimInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. If attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.fragment_replacement_sim_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplacementSimInstructionBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out with id still holding the missing view's id,
    // so the code after the block can name it. Reaching the return means both views were found.
    missingId: {
      id = R.id.toolbarReplacementSim;
      // Looks the toolbar up below rootView by id, returning null when it is absent or not found.
      Toolbar toolbarReplacementSim = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReplacementSim == null) {
        break missingId;
      }

      id = R.id.vwInstruction;
      LinearLayout vwInstruction = ViewBindings.findChildViewById(rootView, id);
      if (vwInstruction == null) {
        break missingId;
      }

      return new FragmentReplacementSimInstructionBinding((ConstraintLayout) rootView,
          toolbarReplacementSim, vwInstruction);
    }
    // Turns the numeric id into its resource name, for example the toolbar's id when it is absent,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
