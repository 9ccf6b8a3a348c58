/*
 * Binds fragment_register_confirmation, exposing only its FrameLayout root because the layout
 * references no other views. inflate creates the root without attaching, optionally adds it to the
 * parent, and hands it to bind, which checks for null and wraps it.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvator.ultra.R;

public final class FragmentRegisterConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRegisterConfirmationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_register_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterConfirmationBinding bind(@NonNull View rootView) {
    // Throws even though the parameter is @NonNull, so a null from a Java caller fails fast with a
    // named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root. A view from a different layout can make it throw.
    return new FragmentRegisterConfirmationBinding((FrameLayout) rootView);
  }
}
