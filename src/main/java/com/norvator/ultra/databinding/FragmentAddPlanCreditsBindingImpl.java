/*
 * Binds the fragment_add_plan_credits views to a CustomizePlanViewModel by tracking stale inputs
 * in a bitmask and writing values into views when ViewDataBinding runs executeBindings. setModel
 * and the three LiveData change callbacks reached through onFieldChange each set one bit in
 * mDirtyFlags and lead to a rebind. executeBindings takes and clears the mask under the object's
 * lock, then rereads pricePerCredit, totalPlanCreditDuration and presentPlanCreditsOptions only
 * where their own bit, the model bit or the full-invalidate bit is set. Each LiveData is
 * registered under local field ids 0 to 2, so its later changes come back through onFieldChange.
 */
package com.norvator.ultra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

public class FragmentAddPlanCreditsBindingImpl extends FragmentAddPlanCreditsBinding {

  /**
   * No included layouts are tracked for this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array; slots 6 to 16 hold views found by id, while
   * slots 0 to 5 are views the layout marks for binding expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarManagePlan, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.titleText, 8);
    sViewsWithIds.put(R.id.questionButton, 9);
    sViewsWithIds.put(R.id.topUpDescriptionText, 10);
    sViewsWithIds.put(R.id.balanceLayout, 11);
    sViewsWithIds.put(R.id.balanceTitleText, 12);
    sViewsWithIds.put(R.id.balanceValueText, 13);
    sViewsWithIds.put(R.id.minusButton, 14);
    sViewsWithIds.put(R.id.currentCredits, 15);
    sViewsWithIds.put(R.id.plusButton, 16);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;

  public FragmentAddPlanCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the bindings array size, covering slots 0 through 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentAddPlanCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the local field count and matches the three LiveData ids 0, 1 and 2 handled in
    // onFieldChange; each cast takes a fixed slot, e.g. bindings[5] is continueButton.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the binding tag that mapBindings read to place this view in its slot.
    this.continueButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so a later lookup on that view can find it.
    setRootTag(root);
    // Replaces the initial all-ones mask with 0x10 and schedules the first pass that fills every
    // bound view.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs: bit 0x10 is part of every mask executeBindings tests (0x1f, 0x19,
   * 0x1a, 0x1c), so all three expressions are recomputed.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending work; the read takes the same lock that writers use.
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
    // Only variable id 1 is accepted, the same number notifyPropertyChanged uses for the model;
    // any other id returns false and changes nothing.
    if (1 == variableId) {
      setModel((com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model, including null, recomputes
      // all three expressions.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns false
    // and no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeModelPricePerCredit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeModelTotalPlanCreditDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModelPresentPlanCreditsOptions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelPricePerCredit(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPricePerCredit, int fieldId) {
    // Only fieldId 0 is acted on; returning true lets the base class schedule a rebind, here for
    // the price text (bit 0x1).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTotalPlanCreditDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTotalPlanCreditDuration, int fieldId) {
    // Same pattern as the price handler, setting bit 0x2 for the duration text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPresentPlanCreditsOptions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPresentPlanCreditsOptions, int fieldId) {
    // Same pattern, setting bit 0x4 for the visibility of the options views.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving while views are written sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTotalPlanCreditDurationGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelPricePerCredit = null;
    int modelPresentPlanCreditsOptionsViewVISIBLEViewGONE = 0;
    java.lang.String modelPricePerCreditGetValue = null;
    com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPresentPlanCreditsOptions = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelTotalPlanCreditDuration = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelPresentPlanCreditsOptionsGetValue = false;
    java.lang.Boolean modelPresentPlanCreditsOptionsGetValue = null;

    // 0x1f covers bits 0 to 4, i.e. any input change or a full invalidate.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x10 | 0x8 | 0x1: full invalidate, new model, or a pricePerCredit change.
        if ((dirtyFlags & 0x19L) != 0) {
          // read model.pricePerCredit
          modelPricePerCredit = null;
          if (model != null) {
            // read model.pricePerCredit
            modelPricePerCredit = model.getPricePerCredit();
          }
          // Runs even when the model is null; registering null in slot 0 drops the observer on any
          // previous LiveData.
          updateLiveDataRegistration(0, modelPricePerCredit);


          // The value stays null when the model or its LiveData is null, and that null goes on to
          // setText.
          if (modelPricePerCredit != null) {
            // read model.pricePerCredit.getValue()
            modelPricePerCreditGetValue = modelPricePerCredit.getValue();
          }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, the same rule for totalPlanCreditDuration in slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {
          // read model.totalPlanCreditDuration
          modelTotalPlanCreditDuration = null;
          if (model != null) {
            // read model.totalPlanCreditDuration
            modelTotalPlanCreditDuration = model.getTotalPlanCreditDuration();
          }
          updateLiveDataRegistration(1, modelTotalPlanCreditDuration);


          if (modelTotalPlanCreditDuration != null) {
            // read model.totalPlanCreditDuration.getValue()
            modelTotalPlanCreditDurationGetValue = modelTotalPlanCreditDuration.getValue();
          }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, the same rule for presentPlanCreditsOptions in slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (model != null) {
              // read model.presentPlanCreditsOptions
              modelPresentPlanCreditsOptions = model.getPresentPlanCreditsOptions();
            }
            updateLiveDataRegistration(2, modelPresentPlanCreditsOptions);


            if (modelPresentPlanCreditsOptions != null) {
              // read model.presentPlanCreditsOptions.getValue()
              modelPresentPlanCreditsOptionsGetValue = modelPresentPlanCreditsOptions.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or value leads to
            // GONE.
            androidxDatabindingViewDataBindingSafeUnboxModelPresentPlanCreditsOptionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelPresentPlanCreditsOptionsGetValue);
        if((dirtyFlags & 0x1cL) != 0) {
          // Records the chosen branch in the local copy of the mask: 0x40 for true, 0x20 for
          // false.
          if(androidxDatabindingViewDataBindingSafeUnboxModelPresentPlanCreditsOptionsGetValue) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


            // if (model.presentPlanCreditsOptions.getValue()) ? View.VISIBLE : View.GONE
            modelPresentPlanCreditsOptionsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelPresentPlanCreditsOptionsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Same mask as the computation: when it is clear the local still holds its default 0, which
    // equals View.VISIBLE and must not be applied.
    if ((dirtyFlags & 0x1cL) != 0) {

      // Example: a value of true shows continueButton and both linear layouts; false or null
      // removes all three from layout with GONE.
      this.continueButton.setVisibility(modelPresentPlanCreditsOptionsViewVISIBLEViewGONE);
      this.mboundView2.setVisibility(modelPresentPlanCreditsOptionsViewVISIBLEViewGONE);
      this.mboundView4.setVisibility(modelPresentPlanCreditsOptionsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The TextView in slot 1 shows the current pricePerCredit value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPricePerCreditGetValue);
    }
    // The TextView in slot 3 shows the current totalPlanCreditDuration value.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTotalPlanCreditDurationGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.pricePerCredit
      flag 1 (0x2L): model.totalPlanCreditDuration
      flag 2 (0x4L): model.presentPlanCreditsOptions
      flag 3 (0x8L): model
      flag 4 (0x10L): null
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(model.presentPlanCreditsOptions.getValue()) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(model.presentPlanCreditsOptions.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
