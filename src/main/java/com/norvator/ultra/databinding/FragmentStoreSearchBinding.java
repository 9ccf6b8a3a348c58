/*
 * Holds typed references to the views of the store search layout, with static factories that
 * inflate R.layout.fragment_store_search or bind a view that is already inflated. Every factory
 * ends in a ViewDataBinding helper, either inflateInternal or bind, and is given a binding
 * component; the overloads without one pass DataBindingUtil.getDefaultComponent(). Each field is
 * final and set once by the protected constructor. The views come from the concrete subclass
 * FragmentStoreSearchBindingImpl, so callers hold this abstract type while that subclass does the
 * view lookup.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norvator.ultra.R;

public abstract class FragmentStoreSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final SearchView etUserInut;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final LinearLayout llStoreCards;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final Toolbar storeToolbar;

  @NonNull
  public final TabLayout tlStoreCardsPager;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpStoreCards;

  @NonNull
  public final LinearLayout vwCard;

  @NonNull
  public final LinearLayout vwCardTitle;

  @NonNull
  public final LinearLayout vwMapContainer;

  /**
   * This field is a nested SnackbarBinding for an included layout rather than a bare View, so the
   * snackbar's children are reached through that object.
   */
  @NonNull
  public final SnackbarBinding vwSnackbar;

  @NonNull
  public final ConstraintLayout vwUserInut;

  @NonNull
  public final LinearLayout vwWarning;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields to track. The
   * subclass passes 0. Parameters are matched by position, and five of them are LinearLayouts and
   * two are ImageViews. If two of the same type were swapped in a call, it would still compile but
   * wire the wrong views, so the order here and in the subclass must change together.
   */
  protected FragmentStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, SearchView etUserInut, ImageView ivFilter, ImageView ivMyLocation,
      LinearLayout llStoreCards, ProgressBar progressBar, RecyclerView rvPlaces, Toolbar storeToolbar,
      TabLayout tlStoreCardsPager, TextView tvTitle, ViewPager2 vpStoreCards, LinearLayout vwCard,
      LinearLayout vwCardTitle, LinearLayout vwMapContainer, SnackbarBinding vwSnackbar,
      ConstraintLayout vwUserInut, LinearLayout vwWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.etUserInut = etUserInut;
    this.ivFilter = ivFilter;
    this.ivMyLocation = ivMyLocation;
    this.llStoreCards = llStoreCards;
    this.progressBar = progressBar;
    this.rvPlaces = rvPlaces;
    this.storeToolbar = storeToolbar;
    this.tlStoreCardsPager = tlStoreCardsPager;
    this.tvTitle = tvTitle;
    this.vpStoreCards = vpStoreCards;
    this.vwCard = vwCard;
    this.vwCardTitle = vwCardTitle;
    this.vwMapContainer = vwMapContainer;
    this.vwSnackbar = vwSnackbar;
    this.vwUserInut = vwUserInut;
    this.vwWarning = vwWarning;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent. When false, parent is
   * still used as a source of layout params during inflation.
   */
  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The explicit type argument makes the helper's
    // result the store search binding.
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the root's layout params from XML have no parent to
    // be resolved against. This suits callers that add the view themselves later.
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, null, false, component);
  }

  public static FragmentStoreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_store_search. The layout id passed here
    // must match the one used by inflate.
    return (FragmentStoreSearchBinding)bind(component, view, R.layout.fragment_store_search);
  }
}
