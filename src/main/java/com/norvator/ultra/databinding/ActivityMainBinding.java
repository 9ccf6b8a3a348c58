/*
 * Holds typed references to the views of the activity_main layout so callers reach them without
 * looking up ids. inflate() builds the view tree from the layout and passes its root to bind().
 * bind() finds each required child by id in a fixed order and either builds the binding or throws
 * on the first view that is missing. The root CoordinatorLayout doubles as coordinateBottomSheet,
 * and the fragmentSuccess child is wrapped in its own FragmentSuccessBinding. Once a binding is
 * built, every field is final and non-null.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvator.ultra.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); the same object is also exposed as
   * coordinateBottomSheet.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not a separate child: bind() assigns the root view itself here, so this field and getRoot()
   * refer to one view.
   */
  @NonNull
  public final CoordinatorLayout coordinateBottomSheet;

  /**
   * A nested binding over the fragmentSuccess child rather than a plain view; its own fields give
   * access to that child's views.
   */
  @NonNull
  public final FragmentSuccessBinding fragmentSuccess;

  @NonNull
  public final CardView inAppMessage;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final AppCompatTextView notificationBody;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final AppCompatImageView notificationWarning;

  @NonNull
  public final FragmentContainerView sectionCustomize;

  /**
   * Each of customize, dashboard, manage and settings has a FragmentContainerView plus a
   * FrameLayout wrapper, each found under its own id. The login section has no wrapper field, and
   * loginContainer is a separate ConstraintLayout.
   */
  @NonNull
  public final FrameLayout sectionCustomizeWrapper;

  @NonNull
  public final FragmentContainerView sectionDashboard;

  @NonNull
  public final FrameLayout sectionDashboardWrapper;

  @NonNull
  public final FragmentContainerView sectionLogin;

  @NonNull
  public final FragmentContainerView sectionManage;

  @NonNull
  public final FrameLayout sectionManageWrapper;

  @NonNull
  public final FragmentContainerView sectionSettings;

  @NonNull
  public final FrameLayout sectionSettingsWrapper;

  /**
   * Only bind() calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coordinateBottomSheet,
      @NonNull FragmentSuccessBinding fragmentSuccess, @NonNull CardView inAppMessage,
      @NonNull ConstraintLayout loginContainer, @NonNull BottomNavigationView navigation,
      @NonNull AppCompatTextView notificationBody, @NonNull AppCompatTextView notificationTitle,
      @NonNull AppCompatImageView notificationWarning,
      @NonNull FragmentContainerView sectionCustomize, @NonNull FrameLayout sectionCustomizeWrapper,
      @NonNull FragmentContainerView sectionDashboard, @NonNull FrameLayout sectionDashboardWrapper,
      @NonNull FragmentContainerView sectionLogin, @NonNull FragmentContainerView sectionManage,
      @NonNull FrameLayout sectionManageWrapper, @NonNull FragmentContainerView sectionSettings,
      @NonNull FrameLayout sectionSettingsWrapper) {
    this.rootView = rootView;
    this.container = container;
    this.coordinateBottomSheet = coordinateBottomSheet;
    this.fragmentSuccess = fragmentSuccess;
    this.inAppMessage = inAppMessage;
    this.loginContainer = loginContainer;
    this.navigation = navigation;
    this.notificationBody = notificationBody;
    this.notificationTitle = notificationTitle;
    this.notificationWarning = notificationWarning;
    this.sectionCustomize = sectionCustomize;
    this.sectionCustomizeWrapper = sectionCustomizeWrapper;
    this.sectionDashboard = sectionDashboard;
    this.sectionDashboardWrapper = sectionDashboardWrapper;
    this.sectionLogin = sectionLogin;
    this.sectionManage = sectionManage;
    this.sectionManageWrapper = sectionManageWrapper;
    this.sectionSettings = sectionSettings;
    this.sectionSettingsWrapper = sectionSettingsWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and no parent supplies layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which
    // bind() needs; attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was not found. Example: if container and fragmentSuccess exist but inAppMessage
    // does not, id holds R.id.inAppMessage at the break and the message names that resource.
    missingId: {
      id = R.id.container;
      // The search looks among rootView's descendants for the given id.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup here: the root view is cast and reused, so a root that is not a
      // CoordinatorLayout throws ClassCastException at this point rather than a missing-view
      // error.
      CoordinatorLayout coordinateBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.fragmentSuccess;
      View fragmentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuccess == null) {
        break missingId;
      }
      // The found view is passed to FragmentSuccessBinding.bind, and only that binding, not the
      // raw view, is kept.
      FragmentSuccessBinding binding_fragmentSuccess = FragmentSuccessBinding.bind(fragmentSuccess);

      id = R.id.inAppMessage;
      CardView inAppMessage = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessage == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.notificationBody;
      AppCompatTextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationWarning;
      AppCompatImageView notificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (notificationWarning == null) {
        break missingId;
      }

      // The section views follow in a fixed order, each container before its wrapper; the order
      // only decides which id is reported when several views are missing.
      id = R.id.section_customize;
      FragmentContainerView sectionCustomize = ViewBindings.findChildViewById(rootView, id);
      if (sectionCustomize == null) {
        break missingId;
      }

      id = R.id.section_customize_wrapper;
      FrameLayout sectionCustomizeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sectionCustomizeWrapper == null) {
        break missingId;
      }

      id = R.id.section_dashboard;
      FragmentContainerView sectionDashboard = ViewBindings.findChildViewById(rootView, id);
      if (sectionDashboard == null) {
        break missingId;
      }

      id = R.id.section_dashboard_wrapper;
      FrameLayout sectionDashboardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sectionDashboardWrapper == null) {
        break missingId;
      }

      id = R.id.section_login;
      FragmentContainerView sectionLogin = ViewBindings.findChildViewById(rootView, id);
      if (sectionLogin == null) {
        break missingId;
      }

      id = R.id.section_manage;
      FragmentContainerView sectionManage = ViewBindings.findChildViewById(rootView, id);
      if (sectionManage == null) {
        break missingId;
      }

      id = R.id.section_manage_wrapper;
      FrameLayout sectionManageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sectionManageWrapper == null) {
        break missingId;
      }

      id = R.id.section_settings;
      FragmentContainerView sectionSettings = ViewBindings.findChildViewById(rootView, id);
      if (sectionSettings == null) {
        break missingId;
      }

      id = R.id.section_settings_wrapper;
      FrameLayout sectionSettingsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sectionSettingsWrapper == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; rootView is cast again for the root field, and it
      // is the same object already held as coordinateBottomSheet.
      return new ActivityMainBinding((CoordinatorLayout) rootView, container,
          coordinateBottomSheet, binding_fragmentSuccess, inAppMessage, loginContainer, navigation,
          notificationBody, notificationTitle, notificationWarning, sectionCustomize,
          sectionCustomizeWrapper, sectionDashboard, sectionDashboardWrapper, sectionLogin,
          sectionManage, sectionManageWrapper, sectionSettings, sectionSettingsWrapper);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same for every missing view; only the message tells which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
