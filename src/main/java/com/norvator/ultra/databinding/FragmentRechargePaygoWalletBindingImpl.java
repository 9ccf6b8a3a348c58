/*
 * Fills the base class's view fields from the layout and keeps two views' visibility in step with
 * the model's isSaved and isSaving LiveData. setModel and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock. It re-reads only the LiveData whose bits are set, moves its observers to the current
 * LiveData objects, and sets the ImageView and progress bar to VISIBLE or GONE. Bit 0x1 means
 * isSaved changed, 0x2 means isSaving changed, 0x4 means the model was replaced, and 0x8 means
 * full invalidation.
 */
package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel;

public class FragmentRechargePaygoWalletBindingImpl extends FragmentRechargePaygoWalletBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to their slots in the 16-entry bindings array read by the private
   * constructor. Slots 0 to 2 (root, progress bar, image) are not listed because they carry
   * binding expressions; their tags are cleared in the constructor instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbarAddPayment, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.cardLayout, 5);
    sViewsWithIds.put(R.id.cardText, 6);
    sViewsWithIds.put(R.id.errorText, 7);
    sViewsWithIds.put(R.id.checkCardButton, 8);
    sViewsWithIds.put(R.id.checkedCardLayout, 9);
    sViewsWithIds.put(R.id.pinCardNumber, 10);
    sViewsWithIds.put(R.id.pinCardBalance, 11);
    sViewsWithIds.put(R.id.buttons, 12);
    sViewsWithIds.put(R.id.resetCardButton, 13);
    sViewsWithIds.put(R.id.rechargeCardButton, 14);
    sViewsWithIds.put(R.id.confirmationLayout, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;

  /**
   * Local field ids for the two observed LiveData objects. They select the listener slot in
   * updateLiveDataRegistration and the branch in onFieldChange, and their count matches the 2
   * passed to the superclass.
   */
  private static final int REBIND_REASON_MODEL_ISSAVED = 0;
  private static final int REBIND_REASON_MODEL_ISSAVING = 1;

  /**
   * Starts with every bit set so the binding reads as pending. The constructor's invalidateAll
   * then narrows it to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRechargePaygoWalletBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's hierarchy and fills a 16-slot array, indexed as sViewsWithIds
    // and the view tags dictate, for the private constructor to cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentRechargePaygoWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed LiveData fields, matching the two REBIND_REASON ids.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag used to find this view during mapping so it no longer holds binding data.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.smallProgressBar.setTag(null);
    // Tags the root with this binding so a later bind on the same root can find it.
    setRootTag(root);
    // Schedules a first full pass so both visibilities are set from the model before the views are
    // shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside both masks 0xd and 0xe, so the next executeBindings recomputes both
      // views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any leftover bit means a rebind is still owed. This includes the 0x20 to 0x80 bits, which
      // executeBindings sets only on its local copy.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "model"
    if (1 == variableId) {
      setModel((CustomizePlanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CustomizePlanViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x4 lies inside both 0xd and 0xe, so replacing the model re-reads and re-registers both
      // LiveData objects.
      mDirtyFlags |= 0x4L;
    }
    // Lets observers of this binding's model property hear of the change before the rebind is
    // scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case REBIND_REASON_MODEL_ISSAVED :
        // The local field id says which LiveData fired. The cast holds because only
        // MutableLiveData values are registered under these ids.
        return onChangeModelIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case REBIND_REASON_MODEL_ISSAVING :
        return onChangeModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaved, int fieldId) {
    switch (fieldId) {
      // Only field id 0, the whole-value change a LiveData reports, marks the binding dirty. Any
      // other id returns false and is ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaving, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits,
      // which trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isSaved = false;
    java.lang.Boolean modelIsSaved = null;
    boolean isSaving = false;
    int modelIsSavedViewVISIBLEViewGONE = 0;
    java.lang.Boolean modelIsSaving = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> model$isSaved = null;
    int modelIsSavingViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> model$isSaving = null;
    com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel model = mModel;

    // 0xf covers all four input bits. With none set there is nothing to recompute, and both
    // visibility checks below also fail.
    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is isSaved changed, model replaced, or full invalidation. An isSaving-only change
      // (0x2) skips this block.
      if (((dirtyFlags & 0xdL) != 0)) {
        if (model != null) {
          // read model.isSaved
          model$isSaved = model.isSaved();
        }
        // Moves the isSaved observer to the current LiveData. It is unregistered when the model or
        // its isSaved() is null, so a discarded model stops driving this binding.
        updateLiveDataRegistration(REBIND_REASON_MODEL_ISSAVED, model$isSaved);


        if (model$isSaved != null) {
          // read model.isSaved.getValue()
          modelIsSaved = model$isSaved.getValue();
        }

        // safeUnbox turns null into false. A null model, a null LiveData or an unset value
        // therefore hides the image.
        isSaved = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSaved);
        if((dirtyFlags & 0xdL) != 0) {
          if(isSaved) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
            // read safeUnbox(model.isSaved.getValue())
            modelIsSavedViewVISIBLEViewGONE = ((isSaved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0xe is isSaving changed, model replaced, or full invalidation. An isSaved-only change
      // (0x1) leaves the progress bar untouched.
      if (((dirtyFlags & 0xeL) != 0)) {
        if (model != null) {
          // read model.isSaving
          model$isSaving = model.isSaving();
        }
        // Same re-registration as for isSaved, using the second listener slot, so each LiveData
        // has its own observer.
        updateLiveDataRegistration(REBIND_REASON_MODEL_ISSAVING, model$isSaving);


        if (model$isSaving != null) {
          // read model.isSaving.getValue()
          modelIsSaving = model$isSaving.getValue();
        }

        // A null isSaving value counts as not saving, so the progress bar is hidden.
        isSaving = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSaving);
        if((dirtyFlags & 0xeL) != 0) {
          if(isSaving) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
            // read safeUnbox(model.isSaving.getValue())
            modelIsSavingViewVISIBLEViewGONE = ((isSaving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Each view is touched only when its own inputs changed, so an isSaving update never resets
    // the image's visibility.
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView2.setVisibility(modelIsSavedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Shows the progress bar while isSaving holds true and removes it from layout otherwise.
      this.smallProgressBar.setVisibility(modelIsSavingViewVISIBLEViewGONE);
    }
  }
}
