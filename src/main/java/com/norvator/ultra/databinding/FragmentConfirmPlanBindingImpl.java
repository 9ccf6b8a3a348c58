/*
 * Binds the confirm-plan screen's views to an UltraBasePurchaseViewModel. The constructor gathers
 * all 78 views into a bindings array, passes the named ones to the superclass, keeps five unnamed
 * ones in local fields, then marks everything dirty. Each LiveData the model exposes is watched in
 * one of 15 observer slots. A change arrives in onFieldChange, which sets that slot's bit in
 * mDirtyFlags and leads to a rebind. executeBindings takes and clears the bits, re-reads only the
 * LiveData whose masks match, derives texts and visibilities, and writes them to the views; bits
 * 15 (model replaced) and 16 (invalidateAll) are in every mask that guards a view write, so either
 * one refreshes the whole screen.
 */
package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvator.ultra.R;

/**
 * Holds no state besides the five unnamed views, the model reference kept by the superclass, and
 * the dirty bitmask. Every read of or write to that bitmask happens inside synchronized(this),
 * because observer callbacks and rebinds can interleave with setModel and invalidateAll.
 */
public class FragmentConfirmPlanBindingImpl extends FragmentConfirmPlanBinding  {

    /**
     * Stays null because this layout includes no sub-layouts, so mapBindings has nothing nested to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots 38 to 77 hold views that
     * are found only by id and take no bound expression; slots 0 to 37 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs one id with one array slot; for example toolbarManagePlan lands in
        // bindings[38], which the private constructor later casts to a Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarManagePlan, 38);
        sViewsWithIds.put(R.id.scrollView, 39);
        sViewsWithIds.put(R.id.titleText, 40);
        sViewsWithIds.put(R.id.planSummary, 41);
        sViewsWithIds.put(R.id.lbAalRenewalAmount, 42);
        sViewsWithIds.put(R.id.lbAalRenewalBalance, 43);
        sViewsWithIds.put(R.id.lbAmountDue, 44);
        sViewsWithIds.put(R.id.llAddOns, 45);
        sViewsWithIds.put(R.id.creditPriceLayout, 46);
        sViewsWithIds.put(R.id.globePriceLayout, 47);
        sViewsWithIds.put(R.id.uTalkPriceLayout, 48);
        sViewsWithIds.put(R.id.uTalkText, 49);
        sViewsWithIds.put(R.id.llItemizedCost, 50);
        sViewsWithIds.put(R.id.llRenewalBalance, 51);
        sViewsWithIds.put(R.id.lbRenewalAmount, 52);
        sViewsWithIds.put(R.id.taxLayout, 53);
        sViewsWithIds.put(R.id.taxButton, 54);
        sViewsWithIds.put(R.id.taxText, 55);
        sViewsWithIds.put(R.id.taxInfoButton, 56);
        sViewsWithIds.put(R.id.taxView, 57);
        sViewsWithIds.put(R.id.recoveryFeeText, 58);
        sViewsWithIds.put(R.id.totalPriceLayout, 59);
        sViewsWithIds.put(R.id.totalText, 60);
        sViewsWithIds.put(R.id.addonFutureText, 61);
        sViewsWithIds.put(R.id.editBillingButton, 62);
        sViewsWithIds.put(R.id.switchBillingLayout, 63);
        sViewsWithIds.put(R.id.switchTitleLayout, 64);
        sViewsWithIds.put(R.id.switchCreditCardLayout, 65);
        sViewsWithIds.put(R.id.cardIcon2, 66);
        sViewsWithIds.put(R.id.switchWalletLayout, 67);
        sViewsWithIds.put(R.id.creditCardLayout, 68);
        sViewsWithIds.put(R.id.walletLayout, 69);
        sViewsWithIds.put(R.id.purchaseOptions, 70);
        sViewsWithIds.put(R.id.setNextPlan, 71);
        sViewsWithIds.put(R.id.switchNowPlan, 72);
        sViewsWithIds.put(R.id.llAutoRenew, 73);
        sViewsWithIds.put(R.id.textView4, 74);
        sViewsWithIds.put(R.id.addonDescriptionText, 75);
        sViewsWithIds.put(R.id.termsButton, 76);
        sViewsWithIds.put(R.id.purchaseButton, 77);
    }
    /**
     * The layout root in slot 0; it has no id-based field in the superclass, so it is kept here
     * only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 26, 27 and 28 are unnamed text views that show the card's last four digits, the card
     * expiry and the wallet text. Only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Slot 37, an unnamed image whose visibility follows model.isSaved: VISIBLE when saved, GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView37;

    /**
     * mapBindings walks the inflated tree from root and fills a 78-slot array, using sViewsWithIds
     * for views found by id. The array is then handed to the private constructor, which reads from
     * it by fixed slot.
     */
    public FragmentConfirmPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type in the order the superclass constructor expects, so
     * a slot number or a cast that drifts from the layout would throw ClassCastException or bind
     * the wrong view.
     */
    private FragmentConfirmPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of LiveData observer slots, matching localFieldId 0 to 14 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[62]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[77]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.Switch) bindings[34]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.ImageButton) bindings[72]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.Button) bindings[76]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tag that was used to locate each bound view, once that view has been picked
        // up from the array, so the tags do not linger on the widgets.
        this.cardIcon.setTag(null);
        this.confirmationLayout.setTag(null);
        this.creditCardText.setTag(null);
        this.creditPriceText.setTag(null);
        this.creditText.setTag(null);
        this.globePriceText.setTag(null);
        this.globeText.setTag(null);
        this.insufficientWalletText.setTag(null);
        this.llAal.setTag(null);
        this.llAalRenewalBalance.setTag(null);
        // The unnamed views are assigned here rather than passed to super, because the superclass
        // has no fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.planPriceLayout.setTag(null);
        this.planPriceText.setTag(null);
        this.planText.setTag(null);
        this.rechargeText.setTag(null);
        this.recoveryFeeLayout.setTag(null);
        this.recoveryFeeValue.setTag(null);
        this.smallProgressBar.setTag(null);
        this.switch1.setTag(null);
        this.taxDetailsLayout.setTag(null);
        this.taxPriceText.setTag(null);
        this.totalPriceText.setTag(null);
        this.tvAalRenewalBalance.setTag(null);
        this.tvAmountDue.setTag(null);
        this.tvFamilyPaymentDesc.setTag(null);
        this.tvFamilyPaymentHeader.setTag(null);
        this.tvRenewalAmount.setTag(null);
        this.tvRenewalBalance.setTag(null);
        this.tvTotalAmountDue.setTag(null);
        this.uTalkPriceText.setTag(null);
        this.vwPaymentMethods.setTag(null);
        this.vwPaymentMethodsLabel.setTag(null);
        this.vwPaymentOptionSection.setTag(null);
        this.walletPrice.setTag(null);
        // Tags the root with this binding so that later lookups from the view can find it;
        // invalidateAll must follow so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Requests a complete refresh. Bit 16 (0x10000) is part of every view-writing mask in
     * executeBindings, so setting it alone reaches each block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces whatever was pending, including the
                // all-ones start value. Nothing is lost, because bit 16 already selects every
                // block.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules the rebind; the views change when executeBindings later runs.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains, including bits set by invalidateAll or
     * setModel that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the model's, which tells the caller this
     * binding did not accept the variable; a value of the wrong type for id 1 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the "model" variable
        if (1 == variableId) {
            setModel((com.norvator.ultra.baseFiles.UltraBasePurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 15 (0x8000), which every LiveData read block includes. A new model therefore makes
     * executeBindings re-fetch and re-register all of its LiveData, and old observers are swapped
     * for the new model's.
     */
    @Override
    public void setModel(@Nullable com.norvator.ultra.baseFiles.UltraBasePurchaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Property id 1 matches the id accepted in setVariable, so listeners on this binding hear
        // that the model changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * the cast in each case holds only while every slot is always registered with the same
     * LiveData type. An unknown slot returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelExpandedTaxDetails((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelAutoRecharge((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelWalletData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelExpandInsufficientWallet((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsSameCostImmediatePlanSwitch((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelExpandInsufficientWalletText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelSelectedCreditCard((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelCreditCardData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelCreditCardLast4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelCreditCardExpires((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelConfirmPlan((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.manage_plan.ConfirmPlanModel>) object, fieldId);
            case 11 :
                return onChangeModelIsSaved((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeModelBillingData((androidx.lifecycle.MutableLiveData<com.norvator.ultra.model.BillingResult>) object, fieldId);
            case 13 :
                return onChangeModelCheckoutDetails((androidx.lifecycle.MutableLiveData<com.norvator.ultra.model.CheckoutDetails>) object, fieldId);
            case 14 :
                return onChangeModelIsSaving((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes come in with fieldId 0. Only then is bit 0 set and true returned; any other
     * fieldId is ignored and leaves no pending work.
     */
    private boolean onChangeModelExpandedTaxDetails(androidx.lifecycle.MutableLiveData<Boolean> ModelExpandedTaxDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2 reaches only the autoRecharge block, which re-reads the
     * value and rechecks switch1.
     */
    private boolean onChangeModelAutoRecharge(androidx.lifecycle.MutableLiveData<Boolean> ModelAutoRecharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWalletData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelWalletData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpandInsufficientWallet(androidx.lifecycle.MutableLiveData<Boolean> ModelExpandInsufficientWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which selects only the block that drives the three payment-method views
     * together.
     */
    private boolean onChangeModelIsSameCostImmediatePlanSwitch(androidx.lifecycle.MutableLiveData<Boolean> ModelIsSameCostImmediatePlanSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpandInsufficientWalletText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelExpandInsufficientWalletText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which has no read block of its own. It is part of mask 0x18048, so a
     * change in card selection re-reads expandInsufficientWallet, and that in turn decides whether
     * selectedCreditCard is read.
     */
    private boolean onChangeModelSelectedCreditCard(androidx.lifecycle.MutableLiveData<Boolean> ModelSelectedCreditCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCreditCardData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCreditCardData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCreditCardLast4(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCreditCardLast4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCreditCardExpires(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCreditCardExpires, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400; one confirmPlan change refreshes every plan and add-on text, plus the
     * three AAL-related visibilities.
     */
    private boolean onChangeModelConfirmPlan(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.manage_plan.ConfirmPlanModel> ModelConfirmPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which is in masks 0x1c800 (confirmation layout) and 0x18800 (slot-37
     * image), so both views follow a change in isSaved.
     */
    private boolean onChangeModelIsSaved(androidx.lifecycle.MutableLiveData<Boolean> ModelIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBillingData(androidx.lifecycle.MutableLiveData<com.norvator.ultra.model.BillingResult> ModelBillingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckoutDetails(androidx.lifecycle.MutableLiveData<com.norvator.ultra.model.CheckoutDetails> ModelCheckoutDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which is in 0x1c000 (progress bar) and also in 0x1c800, so a change in
     * isSaving also recomputes the confirmation layout's visibility.
     */
    private boolean onChangeModelIsSaving(androidx.lifecycle.MutableLiveData<Boolean> ModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the model and derives values into locals, then it writes
     * the views, each guarded by the same mask as its read. Blocks that depend on other values run
     * after them, using high bits the earlier blocks set in the local copy.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A LiveData change that arrives while
        // this method runs sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the views when the model or a LiveData
        // value is null. Since View.VISIBLE is 0, an int visibility that is never assigned shows
        // its view.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelExpandedTaxDetails = null;
        java.lang.Boolean modelExpandedTaxDetailsValue = null;
        boolean expandedTaxDetails = false;
        int modelExpandedTaxDetailsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAutoRecharge = null;
        java.lang.Boolean modelAutoRechargeValue = null;
        boolean autoRecharge = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelWalletData = null;
        java.lang.String modelWalletDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelExpandInsufficientWallet = null;
        java.lang.Boolean modelExpandInsufficientWalletValue = null;
        boolean expandInsufficientWallet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSameCostImmediatePlanSwitch = null;
        java.lang.Boolean modelIsSameCostImmediatePlanSwitchValue = null;
        boolean isSameCostImmediatePlanSwitch = false;
        int paymentMethodsVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExpandInsufficientWalletText = null;
        java.lang.String modelExpandInsufficientWalletTextGetValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCreditCardData = null;
        java.lang.String modelCreditCardDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCreditCardLast4 = null;
        java.lang.String modelCreditCardLast4Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCreditCardExpires = null;
        java.lang.String modelCreditCardExpiresValue = null;
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.manage_plan.ConfirmPlanModel> modelConfirmPlan1 = null;
        com.norvator.ultra.viewmodels.manage_plan.ConfirmPlanModel modelConfirmPlan = null;
        java.lang.String uTalkAddOnPrice = null;
        java.lang.String aalPaymentDesc = null;
        java.lang.String renewalBalance = null;
        java.lang.String creditAddOnName = null;
        java.lang.String globeAddOnPrice = null;
        java.lang.String planName = null;
        boolean aalRecharge = false;
        java.lang.String globeAddOnName = null;
        java.lang.String aalPaymentHeader = null;
        java.lang.String aalRenewalBalance = null;
        java.lang.String creditAddOnPrice = null;
        java.lang.String planPrice = null;
        java.lang.String rechargeDate = null;
        boolean aalPrimary = false;
        java.lang.String aalRenewalAmount = null;
        int llAalVisibility = 0;
        int planPriceLayoutVisibility = 0;
        int llAalRenewalBalanceVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaved = null;
        java.lang.Boolean modelIsSavedValue = null;
        boolean isSaved = false;
        int mboundView37Visibility = 0;
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.model.BillingResult> modelBillingData = null;
        com.norvator.ultra.model.BillingResult modelBillingDataValue = null;
        boolean billingDataMissing = false;
        boolean hasBillingData = false;
        int cardIconVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.model.CheckoutDetails> modelCheckoutDetails = null;
        com.norvator.ultra.model.CheckoutDetails modelCheckoutDetails1 = null;
        java.lang.String modelCheckoutDetailsItemCostItemCost = null;
        java.lang.String totalCostValue = null;
        java.lang.String taxValue = null;
        java.lang.String modelCheckoutDetailsRecoveryFeeRecoveryFee = null;
        boolean hasRecoveryFee = false;
        int recoveryFeeLayoutVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaving = null;
        java.lang.Boolean modelIsSavingValue = null;
        boolean isSaving = false;
        int smallProgressBarVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSelectedCreditCard2 = null;
        java.lang.Boolean modelSelectedCreditCard2Value = null;
        boolean notSelectedCreditCard = false;
        boolean savedOrSaving = false;
        int confirmationLayoutVisibility = 0;
        boolean showInsufficientWallet = false;
        int insufficientWalletTextVisibility = 0;

        // The field is read once into a local, so a setModel call made during this pass cannot mix
        // two models' values in one pass.
        com.norvator.ultra.baseFiles.UltraBasePurchaseViewModel model = mModel;

        // 0x1ffff covers bits 0 to 16, i.e. any LiveData slot, the model bit or the invalidate
        // bit; when none of them is set, all read blocks are skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is 0x10000 | 0x8000 | 0x1: a refresh, a new model, or a change to
            // expandedTaxDetails. For example, dirtyFlags 0x1 alone passes (0x1 & 0x18001 = 0x1).
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (model != null) {
                        // read model.expandedTaxDetails
                        modelExpandedTaxDetails = model.getExpandedTaxDetails();
                    }
                    // Points observer slot 0 at the current LiveData, so later setValue calls
                    // reach onFieldChange case 0. This runs even when model is null, passing null
                    // to the slot.
                    updateLiveDataRegistration(0, modelExpandedTaxDetails);


                    if (modelExpandedTaxDetails != null) {
                        // read model.expandedTaxDetails.getValue()
                        modelExpandedTaxDetailsValue = modelExpandedTaxDetails.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.expandedTaxDetails.getValue())
                    expandedTaxDetails = androidx.databinding.ViewDataBinding.safeUnbox(modelExpandedTaxDetailsValue);
                // These high bits exist only in the local copy and record which branch was taken,
                // according to the mapping at the end of the class. Only 0x8000000 and
                // 0x100000000000 are tested later; the others select nothing.
                if((dirtyFlags & 0x18001L) != 0) {
                    if(expandedTaxDetails) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.expandedTaxDetails.getValue()) ? View.VISIBLE : View.GONE
                    modelExpandedTaxDetailsViewVISIBLEViewGONE = ((expandedTaxDetails) ? (View.VISIBLE) : (View.GONE));
            }
            // safeUnbox turns a null Boolean into false, so a missing autoRecharge value shows
            // switch1 unchecked.
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (model != null) {
                        // read model.autoRecharge
                        modelAutoRecharge = model.getAutoRecharge();
                    }
                    updateLiveDataRegistration(1, modelAutoRecharge);


                    if (modelAutoRecharge != null) {
                        // read model.autoRecharge.getValue()
                        modelAutoRechargeValue = modelAutoRecharge.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.autoRecharge.getValue())
                    autoRecharge = androidx.databinding.ViewDataBinding.safeUnbox(modelAutoRechargeValue);
            }
            // The wallet text is read once here and written later to both mboundView28 and
            // walletPrice.
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (model != null) {
                        // read model.walletData
                        modelWalletData = model.getWalletData();
                    }
                    updateLiveDataRegistration(2, modelWalletData);


                    if (modelWalletData != null) {
                        // read model.walletData.getValue()
                        modelWalletDataValue = modelWalletData.getValue();
                    }
            }
            // 0x18048 includes 0x40 (selectedCreditCard) next to 0x8, so a change in either value
            // reruns this block and the insufficient-wallet result computed later.
            if ((dirtyFlags & 0x18048L) != 0) {
                    if (model != null) {
                        // read model.expandInsufficientWallet
                        modelExpandInsufficientWallet = model.getExpandInsufficientWallet();
                    }
                    updateLiveDataRegistration(3, modelExpandInsufficientWallet);


                    if (modelExpandInsufficientWallet != null) {
                        // read model.expandInsufficientWallet.getValue()
                        modelExpandInsufficientWalletValue = modelExpandInsufficientWallet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.expandInsufficientWallet.getValue())
                    expandInsufficientWallet = androidx.databinding.ViewDataBinding.safeUnbox(modelExpandInsufficientWalletValue);
                if((dirtyFlags & 0x18048L) != 0) {
                    if(expandInsufficientWallet) {
                            // Bit 44 is set only when expandInsufficientWallet is true; it gates
                            // the selectedCreditCard read below, so that LiveData is read only
                            // when its value can affect the result.
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // The visibility is inverted here: true gives GONE. For example, a null value unboxes
            // to false and leaves the payment-method views VISIBLE.
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (model != null) {
                        // read model.isSameCostImmediatePlanSwitch
                        modelIsSameCostImmediatePlanSwitch = model.isSameCostImmediatePlanSwitch();
                    }
                    updateLiveDataRegistration(4, modelIsSameCostImmediatePlanSwitch);


                    if (modelIsSameCostImmediatePlanSwitch != null) {
                        // read model.isSameCostImmediatePlanSwitch.getValue()
                        modelIsSameCostImmediatePlanSwitchValue = modelIsSameCostImmediatePlanSwitch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSameCostImmediatePlanSwitch.getValue())
                    isSameCostImmediatePlanSwitch = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSameCostImmediatePlanSwitchValue);
                if((dirtyFlags & 0x18010L) != 0) {
                    if(isSameCostImmediatePlanSwitch) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSameCostImmediatePlanSwitch.getValue()) ? View.GONE : View.VISIBLE
                    paymentMethodsVisibility = ((isSameCostImmediatePlanSwitch) ? (View.GONE) : (View.VISIBLE));
            }
            // The insufficient-wallet text is set separately from its visibility, which uses mask
            // 0x18048; the text can therefore update while the view stays hidden.
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (model != null) {
                        // read model.expandInsufficientWalletText
                        modelExpandInsufficientWalletText = model.getExpandInsufficientWalletText();
                    }
                    updateLiveDataRegistration(5, modelExpandInsufficientWalletText);


                    if (modelExpandInsufficientWalletText != null) {
                        // read model.expandInsufficientWalletText.getValue()
                        modelExpandInsufficientWalletTextGetValueString = modelExpandInsufficientWalletText.getValue();
                    }
            }
            // Card description text for creditCardText; a null LiveData or value leaves the text
            // null.
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (model != null) {
                        // read model.creditCardData
                        modelCreditCardData = model.getCreditCardData();
                    }
                    updateLiveDataRegistration(7, modelCreditCardData);


                    if (modelCreditCardData != null) {
                        // read model.creditCardData.getValue()
                        modelCreditCardDataValue = modelCreditCardData.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (model != null) {
                        // read model.creditCardLast4
                        modelCreditCardLast4 = model.getCreditCardLast4();
                    }
                    updateLiveDataRegistration(8, modelCreditCardLast4);


                    if (modelCreditCardLast4 != null) {
                        // read model.creditCardLast4.getValue()
                        modelCreditCardLast4Value = modelCreditCardLast4.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (model != null) {
                        // read model.creditCardExpires
                        modelCreditCardExpires = model.getCreditCardExpires();
                    }
                    updateLiveDataRegistration(9, modelCreditCardExpires);


                    if (modelCreditCardExpires != null) {
                        // read model.creditCardExpires.getValue()
                        modelCreditCardExpiresValue = modelCreditCardExpires.getValue();
                    }
            }
            // When confirmPlan or its value is null, all plan strings stay null and both flags
            // stay false. llAal and llAalRenewalBalance are then GONE, while planPriceLayout is
            // VISIBLE.
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (model != null) {
                        // read model.confirmPlan
                        modelConfirmPlan1 = model.getConfirmPlan();
                    }
                    updateLiveDataRegistration(10, modelConfirmPlan1);


                    if (modelConfirmPlan1 != null) {
                        // read model.confirmPlan.getValue()
                        modelConfirmPlan = modelConfirmPlan1.getValue();
                    }


                    // Every field is read from one ConfirmPlanModel snapshot, so all texts and
                    // visibilities in this group come from the same object.
                    if (modelConfirmPlan != null) {
                        // read model.confirmPlan.getValue().getUTalkAddOnPrice()
                        uTalkAddOnPrice = modelConfirmPlan.getUTalkAddOnPrice();
                        // read model.confirmPlan.getValue().getAalPaymentDesc()
                        aalPaymentDesc = modelConfirmPlan.getAalPaymentDesc();
                        // read model.confirmPlan.getValue().getRenewalBalance()
                        renewalBalance = modelConfirmPlan.getRenewalBalance();
                        // read model.confirmPlan.getValue().getCreditAddOnName()
                        creditAddOnName = modelConfirmPlan.getCreditAddOnName();
                        // read model.confirmPlan.getValue().getGlobeAddOnPrice()
                        globeAddOnPrice = modelConfirmPlan.getGlobeAddOnPrice();
                        // read model.confirmPlan.getValue().getPlanName()
                        planName = modelConfirmPlan.getPlanName();
                        // read model.confirmPlan.getValue().isAalRecharge()
                        aalRecharge = modelConfirmPlan.isAalRecharge();
                        // read model.confirmPlan.getValue().getGlobeAddOnName()
                        globeAddOnName = modelConfirmPlan.getGlobeAddOnName();
                        // read model.confirmPlan.getValue().getAalPaymentHeader()
                        aalPaymentHeader = modelConfirmPlan.getAalPaymentHeader();
                        // read model.confirmPlan.getValue().getAalRenewalBalance()
                        aalRenewalBalance = modelConfirmPlan.getAalRenewalBalance();
                        // read model.confirmPlan.getValue().getCreditAddOnPrice()
                        creditAddOnPrice = modelConfirmPlan.getCreditAddOnPrice();
                        // read model.confirmPlan.getValue().getPlanPrice()
                        planPrice = modelConfirmPlan.getPlanPrice();
                        // read model.confirmPlan.getValue().getRechargeDate()
                        rechargeDate = modelConfirmPlan.getRechargeDate();
                        // read model.confirmPlan.getValue().isAalPrimary()
                        aalPrimary = modelConfirmPlan.isAalPrimary();
                        // read model.confirmPlan.getValue().getAalRenewalAmount()
                        aalRenewalAmount = modelConfirmPlan.getAalRenewalAmount();
                }
                // isAalRecharge switches two layouts in opposite ways: true shows llAal and hides
                // planPriceLayout; false does the reverse.
                if((dirtyFlags & 0x18400L) != 0) {
                    if(aalRecharge) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x18400L) != 0) {
                    if(aalPrimary) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read model.confirmPlan.getValue().isAalRecharge() ? View.VISIBLE : View.GONE
                    llAalVisibility = ((aalRecharge) ? (View.VISIBLE) : (View.GONE));
                    // read model.confirmPlan.getValue().isAalRecharge() ? View.GONE : View.VISIBLE
                    planPriceLayoutVisibility = ((aalRecharge) ? (View.GONE) : (View.VISIBLE));
                    // read model.confirmPlan.getValue().isAalPrimary() ? View.VISIBLE : View.GONE
                    llAalRenewalBalanceVisibility = ((aalPrimary) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c800 includes the isSaving bit 0x4000, so isSaved is re-read whenever isSaving
            // changes; the confirmation visibility computed later needs both values in the same
            // pass.
            if ((dirtyFlags & 0x1c800L) != 0) {
                    if (model != null) {
                        // read model.isSaved
                        modelIsSaved = model.isSaved();
                    }
                    updateLiveDataRegistration(11, modelIsSaved);


                    if (modelIsSaved != null) {
                        // read model.isSaved.getValue()
                        modelIsSavedValue = modelIsSaved.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaved.getValue())
                    isSaved = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavedValue);
                // When isSaved is false, bit 0x8000000 (flag 27) is set, which makes the block
                // below read isSaving; the ternary at the savedOrSaving step falls through to
                // isSaving only in that case.
                if((dirtyFlags & 0x1c800L) != 0) {
                    if(isSaved) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x18800L) != 0) {
                    if(isSaved) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // The slot-37 image uses the narrower 0x18800, which leaves out the isSaving bit,
                // so a change in isSaving alone does not touch it.
                if ((dirtyFlags & 0x18800L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaved.getValue()) ? View.VISIBLE : View.GONE
                    mboundView37Visibility = ((isSaved) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // The null check on the BillingResult value drives two outputs: cardIcon is GONE and
            // switch1 is disabled when there is no billing data.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (model != null) {
                        // read model.billingData
                        modelBillingData = model.getBillingData();
                    }
                    updateLiveDataRegistration(12, modelBillingData);


                    if (modelBillingData != null) {
                        // read model.billingData.getValue()
                        modelBillingDataValue = modelBillingData.getValue();
                    }


                    // read model.billingData.getValue() == null
                    billingDataMissing = (modelBillingDataValue) == (null);
                if((dirtyFlags & 0x19000L) != 0) {
                    if(billingDataMissing) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read model.billingData.getValue() == null ? View.GONE : View.VISIBLE
                    cardIconVisibility = ((billingDataMissing) ? (View.GONE) : (View.VISIBLE));
                    // read !(model.billingData.getValue() == null)
                    hasBillingData = !billingDataMissing;
            }
            // Each cost string is null when checkoutDetails or its value is null. The recovery-fee
            // row is shown only when getRecoveryFee() returns non-null, so a null fee hides it.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (model != null) {
                        // read model.checkoutDetails
                        modelCheckoutDetails = model.getCheckoutDetails();
                    }
                    updateLiveDataRegistration(13, modelCheckoutDetails);


                    if (modelCheckoutDetails != null) {
                        // read model.checkoutDetails.getValue()
                        modelCheckoutDetails1 = modelCheckoutDetails.getValue();
                    }


                    // totalCostValue is read once here and later written to both totalPriceText
                    // and tvTotalAmountDue.
                    if (modelCheckoutDetails1 != null) {
                        // read model.checkoutDetails.getValue().getItemCost()
                        modelCheckoutDetailsItemCostItemCost = modelCheckoutDetails1.getItemCost();
                        // read model.checkoutDetails.getValue().getTotalCost()
                        totalCostValue = modelCheckoutDetails1.getTotalCost();
                        // read model.checkoutDetails.getValue().getTax()
                        taxValue = modelCheckoutDetails1.getTax();
                        // read model.checkoutDetails.getValue().getRecoveryFee()
                        modelCheckoutDetailsRecoveryFeeRecoveryFee = modelCheckoutDetails1.getRecoveryFee();
                }


                    // read model.checkoutDetails.getValue().getRecoveryFee() != null
                    hasRecoveryFee = (modelCheckoutDetailsRecoveryFeeRecoveryFee) != (null);
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(hasRecoveryFee) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read model.checkoutDetails.getValue().getRecoveryFee() != null ? View.VISIBLE : View.GONE
                    recoveryFeeLayoutVisibility = ((hasRecoveryFee) ? (View.VISIBLE) : (View.GONE));
            }
            // The progress bar follows isSaving alone: VISIBLE when true, GONE when false or null.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (model != null) {
                        // read model.isSaving
                        modelIsSaving = model.isSaving();
                    }
                    updateLiveDataRegistration(14, modelIsSaving);


                    if (modelIsSaving != null) {
                        // read model.isSaving.getValue()
                        modelIsSavingValue = modelIsSaving.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaving.getValue())
                    isSaving = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavingValue);
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(isSaving) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaving.getValue()) ? View.VISIBLE : View.GONE
                    smallProgressBarVisibility = ((isSaving) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // isSaving is only needed when isSaved is false
        if ((dirtyFlags & 0x8000000L) != 0) {

                // Reaches this point when isSaved is false, even if isSaving itself did not
                // change. For example, if only isSaved flips to false (bit 0x800), the 0x1c000
                // block is skipped, flag 27 is set, and isSaving must be read here so
                // savedOrSaving is correct.
                if (model != null) {
                    // read model.isSaving
                    modelIsSaving = model.isSaving();
                }
                // Re-registering slot 14 here keeps the isSaving observer attached on passes where
                // only this path read it.
                updateLiveDataRegistration(14, modelIsSaving);


                if (modelIsSaving != null) {
                    // read model.isSaving.getValue()
                    modelIsSavingValue = modelIsSaving.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaving.getValue())
                isSaving = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavingValue);
            // This repeats the branch bit for isSaving from the earlier block; the bits it sets
            // are not tested afterwards.
            if((dirtyFlags & 0x1c000L) != 0) {
                if(isSaving) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // selectedCreditCard is only needed when expandInsufficientWallet is true
        if ((dirtyFlags & 0x100000000000L) != 0) {

                // Runs only when expandInsufficientWallet was true in this pass (flag 44).
                // Otherwise notSelectedCreditCard stays false and slot 6 keeps its last
                // registration.
                if (model != null) {
                    // read model.selectedCreditCard
                    modelSelectedCreditCard2 = model.getSelectedCreditCard();
                }
                // Slot 6's observer is what feeds changes to the card selection back in as bit
                // 0x40.
                updateLiveDataRegistration(6, modelSelectedCreditCard2);


                if (modelSelectedCreditCard2 != null) {
                    // read model.selectedCreditCard.getValue()
                    modelSelectedCreditCard2Value = modelSelectedCreditCard2.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.selectedCreditCard.getValue())
                notSelectedCreditCard = !androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedCreditCard2Value);
        }

        // Shows the confirmation layout while saving or once saved. For example, isSaved false
        // with isSaving true gives savedOrSaving true and VISIBLE; both false gives GONE.
        if ((dirtyFlags & 0x1c800L) != 0) {

                // read isSaved ? true : isSaving
                savedOrSaving = ((isSaved) ? (true) : (isSaving));
            // Branch bits for savedOrSaving; nothing later reads them.
            if((dirtyFlags & 0x1c800L) != 0) {
                if(savedOrSaving) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


                // read (isSaved ? true : isSaving) ? View.VISIBLE : View.GONE
                confirmationLayoutVisibility = ((savedOrSaving) ? (View.VISIBLE) : (View.GONE));
        }
        // The warning shows only when the wallet warning is expanded and no credit card is
        // selected. For example, expandInsufficientWallet true with selectedCreditCard null
        // unboxes to false, so the negation is true and the text is VISIBLE; with
        // selectedCreditCard true it is GONE.
        if ((dirtyFlags & 0x18048L) != 0) {

                // read expandInsufficientWallet ? !selectedCreditCard : false
                showInsufficientWallet = ((expandInsufficientWallet) ? (notSelectedCreditCard) : (false));
            // Branch bits for the combined condition; they have no later effect.
            if((dirtyFlags & 0x18048L) != 0) {
                if(showInsufficientWallet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (expandInsufficientWallet ? !selectedCreditCard : false) ? View.VISIBLE : View.GONE
                insufficientWalletTextVisibility = ((showInsufficientWallet) ? (View.VISIBLE) : (View.GONE));
        }

        // The write phase starts here. Each write uses the same mask as the read that produced its
        // value, so a view is touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.cardIcon.setVisibility(cardIconVisibility);
            // switch1 can be toggled only when a BillingResult is present; this mask does not
            // cover the checked state, which follows autoRecharge at 0x18002.
            this.switch1.setEnabled(hasBillingData);
        }
        if ((dirtyFlags & 0x1c800L) != 0) {

            // The mask matches the one that computed savedOrSaving, so this write never uses a
            // stale default.
            this.confirmationLayout.setVisibility(confirmationLayoutVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // A null card description clears the text rather than keeping the old one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardText, modelCreditCardDataValue);
        }
        // All confirmPlan-derived texts and the three AAL visibilities are written together, so
        // after a confirmPlan change the screen never shows a mix of old and new plan data.
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditPriceText, creditAddOnPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditText, creditAddOnName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globePriceText, globeAddOnPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globeText, globeAddOnName);
            this.llAal.setVisibility(llAalVisibility);
            this.llAalRenewalBalance.setVisibility(llAalRenewalBalanceVisibility);
            this.planPriceLayout.setVisibility(planPriceLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPriceText, planPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planText, planName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeText, rechargeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAalRenewalBalance, aalRenewalBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyPaymentDesc, aalPaymentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyPaymentHeader, aalPaymentHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRenewalAmount, aalRenewalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRenewalBalance, renewalBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uTalkPriceText, uTalkAddOnPrice);
        }
        // Text only; whether the view shows is decided separately at 0x18048.
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insufficientWalletText, modelExpandInsufficientWalletTextGetValueString);
        }
        // Uses the insufficient-wallet mask, which includes both expandInsufficientWallet and
        // selectedCreditCard bits.
        if ((dirtyFlags & 0x18048L) != 0) {

            this.insufficientWalletText.setVisibility(insufficientWalletTextVisibility);
        }
        // Slot-26 text from creditCardLast4; a null value clears it.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, modelCreditCardLast4Value);
        }
        // Slot-27 text from creditCardExpires.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, modelCreditCardExpiresValue);
        }
        // The same wallet string goes to two views, so both always show the same text.
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, modelWalletDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletPrice, modelWalletDataValue);
        }
        // Applies the isSaved-only visibility computed under 0x18800.
        if ((dirtyFlags & 0x18800L) != 0) {

            this.mboundView37.setVisibility(mboundView37Visibility);
        }
        // A null fee string both hides recoveryFeeLayout and clears recoveryFeeValue in the same
        // pass.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.recoveryFeeLayout.setVisibility(recoveryFeeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recoveryFeeValue, modelCheckoutDetailsRecoveryFeeRecoveryFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxPriceText, taxValue);
            // totalPriceText and tvTotalAmountDue get the same string from one getTotalCost()
            // call, so the two totals cannot disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, totalCostValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountDue, modelCheckoutDetailsItemCostItemCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmountDue, totalCostValue);
        }
        // Progress bar visibility follows the isSaving-only mask 0x1c000.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.smallProgressBar.setVisibility(smallProgressBarVisibility);
        }
        // Sets the switch state from autoRecharge; a null value unboxes to false and unchecks it.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, autoRecharge);
        }
        // Tax details show only when expandedTaxDetails is true; null or false hides them.
        if ((dirtyFlags & 0x18001L) != 0) {

            this.taxDetailsLayout.setVisibility(modelExpandedTaxDetailsViewVISIBLEViewGONE);
        }
        // One value drives the three payment-method views, so they appear or disappear together.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.vwPaymentMethods.setVisibility(paymentMethodsVisibility);
            this.vwPaymentMethodsLabel.setVisibility(paymentMethodsVisibility);
            this.vwPaymentOptionSection.setVisibility(paymentMethodsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.expandedTaxDetails
        flag 1 (0x2L): model.autoRecharge
        flag 2 (0x4L): model.walletData
        flag 3 (0x8L): model.expandInsufficientWallet
        flag 4 (0x10L): model.isSameCostImmediatePlanSwitch
        flag 5 (0x20L): model.expandInsufficientWalletText
        flag 6 (0x40L): model.selectedCreditCard
        flag 7 (0x80L): model.creditCardData
        flag 8 (0x100L): model.creditCardLast4
        flag 9 (0x200L): model.creditCardExpires
        flag 10 (0x400L): model.confirmPlan
        flag 11 (0x800L): model.isSaved
        flag 12 (0x1000L): model.billingData
        flag 13 (0x2000L): model.checkoutDetails
        flag 14 (0x4000L): model.isSaving
        flag 15 (0x8000L): model
        flag 16 (0x10000L): null
        flag 17 (0x20000L): safeUnbox(model.expandInsufficientWallet.getValue()) ? !safeUnbox(model.selectedCreditCard.getValue()) : false
        flag 18 (0x40000L): safeUnbox(model.expandInsufficientWallet.getValue()) ? !safeUnbox(model.selectedCreditCard.getValue()) : false
        flag 19 (0x80000L): model.confirmPlan.getValue().isAalPrimary()
        flag 20 (0x100000L): model.confirmPlan.getValue().isAalPrimary()
        flag 21 (0x200000L): safeUnbox(model.isSameCostImmediatePlanSwitch.getValue())
        flag 22 (0x400000L): safeUnbox(model.isSameCostImmediatePlanSwitch.getValue())
        flag 23 (0x800000L): model.checkoutDetails.getValue().getRecoveryFee() != null
        flag 24 (0x1000000L): model.checkoutDetails.getValue().getRecoveryFee() != null
        flag 25 (0x2000000L): model.billingData.getValue() == null
        flag 26 (0x4000000L): model.billingData.getValue() == null
        flag 27 (0x8000000L): safeUnbox(model.isSaved.getValue())
        flag 28 (0x10000000L): safeUnbox(model.isSaved.getValue())
        flag 29 (0x20000000L): model.billingData.getValue() == null ? View.GONE : View.VISIBLE
        flag 30 (0x40000000L): model.billingData.getValue() == null ? View.GONE : View.VISIBLE
        flag 31 (0x80000000L): model.confirmPlan.getValue().isAalRecharge() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): model.confirmPlan.getValue().isAalRecharge() ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): safeUnbox(model.isSaved.getValue()) ? true : safeUnbox(model.isSaving.getValue())
        flag 34 (0x400000000L): safeUnbox(model.isSaved.getValue()) ? true : safeUnbox(model.isSaving.getValue())
        flag 35 (0x800000000L): safeUnbox(model.isSaved.getValue()) ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): safeUnbox(model.isSaved.getValue()) ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000L): safeUnbox(model.isSaving.getValue())
        flag 38 (0x4000000000L): safeUnbox(model.isSaving.getValue())
        flag 39 (0x8000000000L): safeUnbox(model.expandedTaxDetails.getValue())
        flag 40 (0x10000000000L): safeUnbox(model.expandedTaxDetails.getValue())
        flag 41 (0x20000000000L): model.confirmPlan.getValue().isAalRecharge() ? View.GONE : View.VISIBLE
        flag 42 (0x40000000000L): model.confirmPlan.getValue().isAalRecharge() ? View.GONE : View.VISIBLE
        flag 43 (0x80000000000L): safeUnbox(model.expandInsufficientWallet.getValue())
        flag 44 (0x100000000000L): safeUnbox(model.expandInsufficientWallet.getValue())
    flag mapping end*/
}
