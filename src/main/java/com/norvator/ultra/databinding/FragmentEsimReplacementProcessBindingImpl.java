/*
 * Concrete binding for the eSIM replacement process layout: it locates the root and five
 * id-bearing views in one pass and passes them to the parent constructor. Pending work is tracked
 * with a single dirty-flag word guarded by the object's monitor. invalidateAll marks the binding
 * dirty and asks for a rebind, and executeBindings clears the mark. setModel only stores the
 * model, so no view is updated from it.
 */
package com.norvator.ultra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

public class FragmentEsimReplacementProcessBindingImpl extends FragmentEsimReplacementProcessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the bindings array is kept for the root view, so the id-bearing views start at index
   * 1; these indices must match the casts in the private constructor.
   */
  @NonNull
  private static final SparseIntArray sViewsWithIds;

  // maps view ids to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarManagePlan, 1);
    sViewsWithIds.put(R.id.esimVerificationTitleLabel, 2);
    sViewsWithIds.put(R.id.pulse1, 3);
    sViewsWithIds.put(R.id.pulse2, 4);
    sViewsWithIds.put(R.id.pulse3, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it, and zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1;

  public FragmentEsimReplacementProcessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 6 covers slot 0 plus the five mapped ids and must be at least one more than
    // the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentEsimReplacementProcessBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Clearing the root's tag and then calling setRootTag ties the root view back to this binding,
    // so a later lookup on the same view finds this instance.
    this.mainView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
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

  public void setModel(@Nullable com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel Model) {
    this.mModel = Model;
  }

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
