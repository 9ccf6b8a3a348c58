/*
 * Holds references to the views of the fragment_error layout: two texts, two images and a
 * swipe-refresh container under a ConstraintLayout root. inflate builds the view tree and passes
 * it to bind. bind looks up each required child by id and throws if one is absent, so any instance
 * it returns has every field set. contentView and rootView refer to the same object.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

public final class FragmentErrorBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same instance that contentView holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private FragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionText,
      @NonNull ConstraintLayout contentView, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull TextView messageText,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.contentView = contentView;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.messageText = messageText;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and then added by hand. This way the parent
   * still supplies layout params. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block while id still holds the id that failed,
   * and the code after the block reports it. Lookups run in a fixed order, so only the first
   * missing view is named. rootView must be a ConstraintLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // No lookup is done here, because the content view is the root itself.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      return new FragmentErrorBinding((ConstraintLayout) rootView, actionText, contentView,
          imageView, imageView3, messageText, swiperefresh);
    }
    // getResourceName gives the full resource name of the first id that was not found, and that
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
