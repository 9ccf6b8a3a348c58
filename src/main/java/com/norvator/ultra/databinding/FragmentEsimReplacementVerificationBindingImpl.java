/*
 * Concrete binding for the eSIM replacement verification layout. The public constructor scans the
 * view tree once into a 14-slot array. The private one passes those slots to the parent, clears
 * the root's tag, records itself on the root and marks itself dirty. Pending work is a single flag
 * word accessed under the object's monitor: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings clears it without
 * touching any view.
 */
package com.norvator.ultra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

public class FragmentEsimReplacementVerificationBindingImpl extends FragmentEsimReplacementVerificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Table from view id to bindings-array slot; slot 0 holds the root, so ids start at 1 and run to
   * 13, matching the casts in the private constructor.
   */
  @NonNull
  private static final SparseIntArray sViewsWithIds;

  // maps view ids to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarManagePlan, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.esimVerificationTitleLabel, 3);
    sViewsWithIds.put(R.id.esimVerificationSubtitleLabel, 4);
    sViewsWithIds.put(R.id.esimVerificationEditTextContainer, 5);
    sViewsWithIds.put(R.id.esimVerificationEditText, 6);
    sViewsWithIds.put(R.id.esimVerificationCodeError1Label, 7);
    sViewsWithIds.put(R.id.esimVerificationDescription1Label, 8);
    sViewsWithIds.put(R.id.esimVerificationDescription2Label, 9);
    sViewsWithIds.put(R.id.resendTextButton, 10);
    sViewsWithIds.put(R.id.esimVerificationContinueButton, 11);
    sViewsWithIds.put(R.id.loaderButton, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
  }

  /**
   * All bits are set at construction; invalidateAll overwrites the value before the constructor
   * returns, and executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1;

  public FragmentEsimReplacementVerificationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root slot plus the thirteen mapped ids; the count must exceed the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentEsimReplacementVerificationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.ScrollView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mainView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for later rather than running it now; until it runs,
    // hasPendingBindings returns true.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setModel((com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model only; it neither sets a dirty bit nor requests a rebind, and executeBindings
   * reads nothing from the model.
   */
  public void setModel(@Nullable com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel Model) {
    this.mModel = Model;
  }

  /**
   * No observable fields are registered, since the local field count passed up is 0, so there is
   * never a change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
