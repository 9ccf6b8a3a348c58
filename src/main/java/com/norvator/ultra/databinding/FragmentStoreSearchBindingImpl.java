/*
 * Wires the store search layout's views into the fields of FragmentStoreSearchBinding and tracks
 * whether a rebind is pending. The public constructor calls mapBindings, which fills an 18-slot
 * array from the root view using the id-to-slot table built in the static block. The private
 * constructor then casts each slot to its field's type. No variables or observable fields are
 * bound, so the remaining methods only set, read and clear mDirtyFlags, always inside
 * synchronized(this).
 */
package com.norvator.ultra.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norvator.ultra.R;

public class FragmentStoreSearchBindingImpl extends FragmentStoreSearchBinding {

  /**
   * No included layouts are declared to mapBindings. The snackbar is still found through its id
   * entry at slot 1 and wrapped later.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root
    // ConstraintLayout, so the ids use slots 1 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vwSnackbar, 1);
    sViewsWithIds.put(R.id.storeToolbar, 2);
    sViewsWithIds.put(R.id.vwMapContainer, 3);
    sViewsWithIds.put(R.id.vwCard, 4);
    sViewsWithIds.put(R.id.vwCardTitle, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.vwUserInut, 7);
    sViewsWithIds.put(R.id.etUserInut, 8);
    sViewsWithIds.put(R.id.ivFilter, 9);
    sViewsWithIds.put(R.id.rvPlaces, 10);
    sViewsWithIds.put(R.id.vwWarning, 11);
    sViewsWithIds.put(R.id.btnRetry, 12);
    sViewsWithIds.put(R.id.ivMyLocation, 13);
    sViewsWithIds.put(R.id.llStoreCards, 14);
    sViewsWithIds.put(R.id.vpStoreCards, 15);
    sViewsWithIds.put(R.id.tlStoreCardsPager, 16);
    sViewsWithIds.put(R.id.progressBar, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentStoreSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 18 must cover slots 0 through 17. Adding a view to sViewsWithIds at slot 18 would
    // need this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentStoreSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast by position. For example, R.id.btnRetry was put at 12, so bindings[12]
    // becomes the Button btnRetry. Slot 1 is passed to SnackbarBinding.bind only when a view was
    // found there, and null is passed otherwise. The 0 means the base tracks no observable fields,
    // which matches the empty onFieldChange.
    super(bindingComponent, root, 0
        , (Button) bindings[12]
        , (SearchView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[14]
        , (ProgressBar) bindings[17]
        , (RecyclerView) bindings[10]
        , (Toolbar) bindings[2]
        , (TabLayout) bindings[16]
        , (TextView) bindings[6]
        , (ViewPager2) bindings[15]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (bindings[1] != null) ? SnackbarBinding.bind((View) bindings[1]) : null
        , (ConstraintLayout) bindings[7]
        , (LinearLayout) bindings[11]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // mapBindings locates views through their tags, so the root's tag is cleared once it has been
    // used. setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Calling this last, after every field is set, means the rebind it requests never runs against
    // a half-built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Assigning 0x1L replaces any other bits, including the all-ones start
        // value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means invalidateAll ran since the last executeBindings. The
        // constructor's call to invalidateAll leaves the value at 1, so a new binding reports
        // pending until its first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables. Any variableId is accepted, nothing is stored, and the
    // result is true on every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields no id can arrive here, and the constant false means no field change
    // ever marks the binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole binding pass, because no expressions write values into
        // the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
