/*
 * Binds the dashboard screen's views to one dashboard view model, whose six LiveData fields drive
 * the text and visibility of those views: header, add-ons, balances, last call, a show-description
 * flag and a remaining-data description. The constructor gathers every view into an indexed array,
 * hands most of them to the superclass and calls invalidateAll to schedule the first pass.
 * Afterwards, setModel and the LiveData change handlers only set bits in mDirtyFlags under a lock
 * and ask for a rebind. executeBindings then takes and clears those bits. For each group whose
 * bits are set, it re-reads the model, re-registers that group's LiveData observer and writes text
 * and visibility. The flag words are the only state shared between the callers that mark changes
 * and the pass that applies them.
 */
package com.norvator.ultra.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.dashboard.DashboardAddonsModel;
import com.norvator.ultra.viewmodels.dashboard.DashboardBalancesModel;
import com.norvator.ultra.viewmodels.dashboard.DashboardCallModel;
import com.norvator.ultra.viewmodels.dashboard.DashboardHeaderModel;
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel;

/**
 * Holds the views that have binding expressions or listed ids and turns model state into their
 * text and visibility. The public view fields it writes, such as activeAddOnsText, come from the
 * superclass through the constructor call below. Only views with no id are declared here, as the
 * mboundView fields.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * Stays null, so mapBindings treats no view as an included layout. The banner at slot 66 is
     * instead wrapped by SnackbarBinding.bind in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression of their own to fixed slots in the bindings
     * array. mapBindings uses this table to place those views at indices 66 to 130. The views
     * whose tags the constructor clears all come from slots below 66.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array size 131 passed to mapBindings in the public constructor must exceed the
        // largest slot used here, 130. Adding an id means raising that size as well.
        sViewsWithIds = new SparseIntArray();
        // Slot 66 is not cast to a view type like the other slots. The constructor passes it to
        // SnackbarBinding.bind, or passes null if mapBindings found no view for this id.
        sViewsWithIds.put(R.id.vwBanner, 66);
        sViewsWithIds.put(R.id.toolbarDashboard, 67);
        sViewsWithIds.put(R.id.toolbar_logo, 68);
        sViewsWithIds.put(R.id.swiperefresh, 69);
        sViewsWithIds.put(R.id.scrollView2, 70);
        sViewsWithIds.put(R.id.greeting, 71);
        sViewsWithIds.put(R.id.rechargeButton, 72);
        sViewsWithIds.put(R.id.paygoPurchaseUpdateLayout, 73);
        sViewsWithIds.put(R.id.vwLine2, 74);
        sViewsWithIds.put(R.id.tvSpecialMarker, 75);
        sViewsWithIds.put(R.id.tvNumOfMonth, 76);
        sViewsWithIds.put(R.id.tvPricePerMo, 77);
        sViewsWithIds.put(R.id.llItemizedCost, 78);
        sViewsWithIds.put(R.id.lbRenewalAmount, 79);
        sViewsWithIds.put(R.id.lbRenewalBalance, 80);
        sViewsWithIds.put(R.id.lbAmountDue, 81);
        sViewsWithIds.put(R.id.lbPlanRenewalDate, 82);
        sViewsWithIds.put(R.id.btnMrcPendingInfo, 83);
        sViewsWithIds.put(R.id.llRenewalcost, 84);
        sViewsWithIds.put(R.id.lbRenewalCost, 85);
        sViewsWithIds.put(R.id.ivToggleItemizeCost, 86);
        sViewsWithIds.put(R.id.payGoMonthlyDataText, 87);
        sViewsWithIds.put(R.id.pauseChangePlanButton, 88);
        sViewsWithIds.put(R.id.vwMyPlansSection, 89);
        sViewsWithIds.put(R.id.tvMyPlansTitle, 90);
        sViewsWithIds.put(R.id.llPlans, 91);
        sViewsWithIds.put(R.id.rvMultilinePlans, 92);
        sViewsWithIds.put(R.id.btnShowRemainingDataDesc, 93);
        sViewsWithIds.put(R.id.vwData, 94);
        sViewsWithIds.put(R.id.dataBalance, 95);
        sViewsWithIds.put(R.id.dataButton, 96);
        sViewsWithIds.put(R.id.btnMeterSectionLteShow, 97);
        sViewsWithIds.put(R.id.vwMeterSectionLte, 98);
        sViewsWithIds.put(R.id.prLteUsage, 99);
        sViewsWithIds.put(R.id.tvLteDataUsageFootnote, 100);
        sViewsWithIds.put(R.id.btnMeterSectionLteHide, 101);
        sViewsWithIds.put(R.id.btnMeterSectionHotspotShow, 102);
        sViewsWithIds.put(R.id.vwMeterSectionHotspot, 103);
        sViewsWithIds.put(R.id.prHotspotUsage, 104);
        sViewsWithIds.put(R.id.tvHotspotUsageFootnote, 105);
        sViewsWithIds.put(R.id.btnMeterSectionHotspotHide, 106);
        sViewsWithIds.put(R.id.payGoTalkTextLayout, 107);
        sViewsWithIds.put(R.id.payGoTalkText, 108);
        sViewsWithIds.put(R.id.payGoVoiceLayout, 109);
        sViewsWithIds.put(R.id.payGoVoiceText, 110);
        sViewsWithIds.put(R.id.payGoSMSLayout, 111);
        sViewsWithIds.put(R.id.payGoSmsText, 112);
        sViewsWithIds.put(R.id.payGoDataLayout, 113);
        sViewsWithIds.put(R.id.voicePassText, 114);
        sViewsWithIds.put(R.id.payGoVoicePassText, 115);
        sViewsWithIds.put(R.id.payGoVoicePassButton, 116);
        sViewsWithIds.put(R.id.dataPassText, 117);
        sViewsWithIds.put(R.id.payGoDataPassText, 118);
        sViewsWithIds.put(R.id.payGoDataPassButton, 119);
        sViewsWithIds.put(R.id.globeButton, 120);
        sViewsWithIds.put(R.id.vwUtalk, 121);
        sViewsWithIds.put(R.id.btnCheckUTalkBalance, 122);
        sViewsWithIds.put(R.id.planCreditButton, 123);
        sViewsWithIds.put(R.id.seeMoreButton, 124);
        sViewsWithIds.put(R.id.timeView, 125);
        sViewsWithIds.put(R.id.timeImage, 126);
        sViewsWithIds.put(R.id.destinationView, 127);
        sViewsWithIds.put(R.id.destinationImage, 128);
        sViewsWithIds.put(R.id.durationView, 129);
        sViewsWithIds.put(R.id.durationImage, 130);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are views bound by expressions that have no id, so they are reachable
     * only through these fields. The number in each name is the slot in the bindings array the
     * constructor reads it from; for example, mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * mboundView48 follows voice-pass availability, mboundView49 follows data availability,
     * mboundView57 follows the globe flag and mboundView59 follows the flex flag. All four change
     * only their visibility in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final android.widget.LinearLayout mboundView49;
    @NonNull
    private final android.widget.LinearLayout mboundView57;
    @NonNull
    private final android.widget.LinearLayout mboundView59;

    /**
     * Used with an already inflated root view. mapBindings walks the view tree under root and
     * fills a 131-slot array, putting each tagged or id-listed view at its assigned index. Slots
     * for views it does not find stay null.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 131, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and distributes it, first to the superclass fields and then to the
     * mboundView fields below.
     */
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many LiveData slots this binding observes. That count
        // matches localFieldId 0 to 5 in onFieldChange and the registration indices used in
        // executeBindings. Each cast must match the view type in the layout; a mismatch throws
        // ClassCastException at bind time.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[122]
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageButton) bindings[106]
            , (android.widget.ImageButton) bindings[102]
            , (android.widget.ImageButton) bindings[101]
            , (android.widget.ImageButton) bindings[97]
            , (android.widget.ImageButton) bindings[83]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.ImageButton) bindings[93]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.ImageButton) bindings[96]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[120]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[86]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[85]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[88]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.ImageButton) bindings[119]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[87]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[108]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.ImageButton) bindings[116]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[110]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageButton) bindings[123]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[104]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[99]
            , (android.widget.Button) bindings[72]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (android.widget.ScrollView) bindings[70]
            , (android.widget.Button) bindings[124]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[69]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[125]
            , (androidx.appcompat.widget.Toolbar) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[114]
            , bindings[66] != null ? com.norvator.ultra.databinding.SnackbarBinding.bind((android.view.View) bindings[66]) : null
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.TextView) bindings[51]
            );
        // Clears the tag on every view bound by an expression, now that mapBindings has located
        // it. The views listed only by id in sViewsWithIds keep whatever tag they had.
        this.activeAddOnsText.setTag(null);
        this.autoRechargeButton.setTag(null);
        this.btnManagePlan.setTag(null);
        this.btnRenewNow.setTag(null);
        this.buttons.setTag(null);
        this.contentLayout.setTag(null);
        this.creditButton.setTag(null);
        this.creditText.setTag(null);
        this.dataText.setTag(null);
        this.destinationText.setTag(null);
        this.durationText.setTag(null);
        this.flex.setTag(null);
        this.flexDataText.setTag(null);
        this.flexRechargeText.setTag(null);
        this.globeText.setTag(null);
        this.greetingText.setTag(null);
        this.lastCall.setTag(null);
        this.lastCallTitles.setTag(null);
        this.lbNextPlan.setTag(null);
        this.lbPromoDiscount.setTag(null);
        // Views without ids are assigned here rather than through super. As final fields they must
        // be set inside this constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView57 = (android.widget.LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView59 = (android.widget.LinearLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.nextPlanNameText.setTag(null);
        this.numberText.setTag(null);
        this.otherBalances.setTag(null);
        this.pauseButtons.setTag(null);
        this.pausePlanPromoLayout.setTag(null);
        this.pauseRenewButton.setTag(null);
        this.payGo.setTag(null);
        this.payGoBalances.setTag(null);
        this.payGoDataButton.setTag(null);
        this.payGoDataText.setTag(null);
        this.payGoPasses.setTag(null);
        this.payGoRechargeText.setTag(null);
        this.payGoTalkTextButton.setTag(null);
        this.payGoWalletButton.setTag(null);
        this.payGoWalletText.setTag(null);
        this.plan.setTag(null);
        this.planCostText.setTag(null);
        this.planCreditText.setTag(null);
        this.planNameText.setTag(null);
        this.planRechargeText.setTag(null);
        this.roamingButton.setTag(null);
        this.roamingText.setTag(null);
        this.timeText.setTag(null);
        this.tvAmountDue.setTag(null);
        this.tvHotSpotBalance.setTag(null);
        this.tvHotspotUsage.setTag(null);
        this.tvHotspotUsagePercent.setTag(null);
        this.tvLteUsage.setTag(null);
        this.tvLteUsagePercent.setTag(null);
        this.tvPromoDiscountAmount.setTag(null);
        this.tvRemainingDataDesc.setTag(null);
        this.tvRenewalAmount.setTag(null);
        this.tvRenewalBalance.setTag(null);
        this.vwHotSpot.setTag(null);
        this.vwPromoDiscount.setTag(null);
        this.walletButton.setTag(null);
        this.walletText.setTag(null);
        // Stores this binding as a tag on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows model data. Field
        // initializers run right after super returns. So the all-ones starting value of
        // mDirtyFlags is already in place here and is replaced with just the full-rebind bit.
        invalidateAll();
    }

    /**
     * Marks only bit 7 (0x80). Every group mask in executeBindings includes that bit (0xc1, 0xc2,
     * 0xc4, 0xc8, 0xd0, 0xe0), so the next pass recomputes every bound view. The flag write is
     * guarded by the same lock executeBindings holds while it reads and clears the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
                mDirtyFlags2 = 0x0L;
        }
        // Requested after the lock is released and after the bit is set, so the pass that results
        // always sees the new bit.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed: true when either flag word is nonzero. A new binding
     * reports true from construction until its first executeBindings clears both words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 1 is recognised, and it is routed to setModel.
     * Any other id leaves the binding unchanged and returns false, which tells the caller the
     * variable does not belong to this layout. A value of the wrong type for id 1 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvator.ultra.viewmodels.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Replacing the model sets bit 6 (0x40), which every group mask includes. The next pass
     * therefore re-reads all six LiveData fields from the new model and moves every observer onto
     * them. A null model is accepted: the next pass unregisters all six observers, sets every text
     * to null and gives every visibility its false branch.
     */
    @Override
    public void setModel(@Nullable com.norvator.ultra.viewmodels.dashboard.DashboardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that variable 1 changed, then the rebind is requested.
        // That pass reads mModel, already updated above.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes. localFieldId is the slot given
     * to updateLiveDataRegistration in executeBindings: 0 header, 1 add-ons, 2 balances, 3 last
     * call, 4 the show flag, 5 the description. A true result tells the base class a rebind is
     * needed. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHeaderObject((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.dashboard.DashboardHeaderModel>) object, fieldId);
            case 1 :
                return onChangeModelAddOnsObject((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.dashboard.DashboardAddonsModel>) object, fieldId);
            case 2 :
                return onChangeModelBalancesObject((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.dashboard.DashboardBalancesModel>) object, fieldId);
            case 3 :
                return onChangeModelLastCallObject((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.dashboard.DashboardCallModel>) object, fieldId);
            case 4 :
                return onChangeModelShowRemainingDataDesc((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelRemainingDataDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the header bit 0x1; any other id returns false without touching the
     * flags. Bit 0x1 selects the 0xc1 group in executeBindings. The five handlers below work the
     * same way with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeModelHeaderObject(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.dashboard.DashboardHeaderModel> ModelHeaderObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddOnsObject(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.dashboard.DashboardAddonsModel> ModelAddOnsObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBalancesObject(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.dashboard.DashboardBalancesModel> ModelBalancesObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastCallObject(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.dashboard.DashboardCallModel> ModelLastCallObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of tvRemainingDataDesc, through mask 0xd0. That view's
     * text follows bit 0x20, set by the next handler.
     */
    private boolean onChangeModelShowRemainingDataDesc(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowRemainingDataDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemainingDataDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRemainingDataDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Bits 0-5 mark the model's LiveData fields, bit 6 the model itself and bit 7 a full rebind;
    // the higher bits only record which branch of each expression was taken.
    @Override
    protected void executeBindings() {
        // Copies the pending bits and clears both words under the lock before touching any view. A
        // change that arrives during this pass therefore sets fresh bits and leads to another pass
        // instead of being lost. Every later bit operation in this method works on the local copy
        // only.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
        }
        // Read once into a local, so the whole pass uses a single model even if setModel runs
        // meanwhile.
        DashboardViewModel model = mModel;
        // Every local starts at false, null or 0. So when the model, a LiveData or its value is
        // null, views get null text and each visibility takes its false branch. For example, a
        // missing header leaves payGo GONE and autoRechargeButton VISIBLE.
        boolean modelHeaderObjectIsPayGo = false;
        boolean modelHeaderObjectIsPayGoVoicePassAvailable = false;
        boolean modelHeaderObjectAutoRecharge = false;
        boolean modelHeaderObjectHasNextPlan = false;
        boolean modelHeaderObjectIsDataAvailable = false;
        boolean modelHeaderObjectIsRoamAvailable = false;
        boolean modelHeaderObjectCanRecharge = false;
        boolean modelHeaderObjectIsPause = false;
        boolean modelHeaderObjectIsWalletAvailable = false;
        boolean modelHeaderObjectIsFlex = false;
        boolean modelHeaderObjectIsSuspended = false;
        boolean modelHeaderObjectIsPayGoWalletAvailable = false;
        boolean modelHeaderObjectIsPromoDiscountViewVisible = false;
        boolean modelHeaderObjectHasMobileHotspot = false;
        boolean modelHeaderObjectIsCreditAvailable = false;
        boolean modelHeaderObjectUnlimited = false;
        boolean modelHeaderObjectCanRechargeOrIsFlex = false;
        SpannableStringBuilder modelHeaderObjectPlanName = null;
        String modelHeaderObjectPromoDiscountAmount = null;
        String modelHeaderObjectAmountDue = null;
        String modelHeaderObjectPromoDiscountName = null;
        String modelHeaderObjectPlanRechargeCost = null;
        String modelHeaderObjectRenewalAmount = null;
        String modelHeaderObjectName = null;
        String modelHeaderObjectMsisdn = null;
        String modelHeaderObjectRenewalBalance = null;
        String modelHeaderObjectPlanData = null;
        String modelHeaderObjectNextPlanName = null;
        String modelHeaderObjectPlanRechargeDate = null;
        // These hold View.VISIBLE, INVISIBLE or GONE. Each name spells the condition, then the
        // constant used when it is true, then the one used when it is false.
        int modelHeaderObjectIsPayGoViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsPayGoVoicePassAvailableViewVISIBLEViewGONE = 0;
        int modelHeaderObjectAutoRechargeViewGONEViewVISIBLE = 0;
        int modelHeaderObjectHasNextPlanViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsDataAvailableViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsRoamAvailableViewVISIBLEViewGONE = 0;
        int modelHeaderObjectCanRechargeViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsPauseViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsPauseViewINVISIBLEViewVISIBLE = 0;
        int modelHeaderObjectIsPauseViewGONEViewVISIBLE = 0;
        int modelHeaderObjectIsWalletAvailableViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsFlexViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsSuspendedViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsPayGoWalletAvailableViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsPromoDiscountViewVisibleViewVISIBLEViewGONE = 0;
        int modelHeaderObjectHasMobileHotspotViewVISIBLEViewGONE = 0;
        int modelHeaderObjectIsCreditAvailableViewVISIBLEViewGONE = 0;
        int modelHeaderObjectUnlimitedViewGONEViewVISIBLE = 0;
        int modelHeaderObjectIsFlexOrIsPayGoViewGONEViewVISIBLE = 0;
        int modelHeaderObjectIsPayGoOrIsPauseViewGONEViewVISIBLE = 0;
        int modelHeaderObjectCanRechargeOrIsFlexOrIsPayGoViewGONEViewVISIBLE = 0;
        // Like the header locals, these are only meaningful when their group's bits are set. The
        // write phase uses the same mask, so a stale default is never written to a view.
        String modelAddOnsObjectAddOnsString = null;
        String modelBalancesObjectHotspotUsage = null;
        String modelBalancesObjectRemainingTether4G = null;
        String modelBalancesObjectRemainingData = null;
        String modelBalancesObjectLteUsagePercent = null;
        SpannableStringBuilder modelBalancesObjectRemainingWallet = null;
        String modelBalancesObjectPlanCredit = null;
        String modelBalancesObjectLteUsage = null;
        SpannableStringBuilder modelBalancesObjectRemainingCredit = null;
        String modelBalancesObjectHotspotUsagePercent = null;
        SpannableStringBuilder modelBalancesObjectRemainingRoaming = null;
        String modelBalancesObjectGlobeString = null;
        int modelBalancesObjectGlobeViewVISIBLEViewGONE = 0;
        String modelLastCallObjectDestination = null;
        String modelLastCallObjectTime = null;
        String modelLastCallObjectDuration = null;
        int modelLastCallObjectNullViewGONEViewVISIBLE = 0;
        int modelShowRemainingDataDescViewVISIBLEViewGONE = 0;
        String modelRemainingDataDescValue = null;

        // 0xff covers the eight change bits. With none set, the read phase is skipped, and the
        // write phase does nothing too, because each of its masks is made only of those bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 (header changed), bit 6 (model replaced) or bit 7 (full rebind).
            // Example: a header update alone gives dirtyFlags 0x1. Then 0x1 & 0xc1 is nonzero,
            // while 0x1 & 0xc4 is zero, so the balances are neither re-read nor rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                    MutableLiveData<DashboardHeaderModel> modelHeaderObject = null;
                    DashboardHeaderModel modelHeaderObjectValue = null;

                    if (model != null) {
                        // read model.headerObject
                        modelHeaderObject = model.getHeaderObject();
                    }
                    // Runs even when modelHeaderObject is null, which detaches slot 0 from any
                    // LiveData the previous model supplied. Otherwise slot 0 is pointed at the
                    // current LiveData, so its later changes reach onFieldChange with localFieldId
                    // 0.
                    updateLiveDataRegistration(0, modelHeaderObject);


                    // getValue returns null until the LiveData has been given a value. In that
                    // case every header-derived local keeps its default.
                    if (modelHeaderObject != null) {
                        // read model.headerObject.getValue()
                        modelHeaderObjectValue = modelHeaderObject.getValue();
                    }


                    // All header fields are taken from the same value object in one place, so the
                    // texts and visibilities written in this pass agree with each other.
                    if (modelHeaderObjectValue != null) {
                        // read model.headerObject.isPayGo
                        modelHeaderObjectIsPayGo = modelHeaderObjectValue.isPayGo();
                        // read model.headerObject.planName
                        modelHeaderObjectPlanName = modelHeaderObjectValue.getPlanName();
                        // read model.headerObject.isPayGoVoicePassAvailable
                        modelHeaderObjectIsPayGoVoicePassAvailable = modelHeaderObjectValue.isPayGoVoicePassAvailable();
                        // read model.headerObject.promoDiscountAmount
                        modelHeaderObjectPromoDiscountAmount = modelHeaderObjectValue.getPromoDiscountAmount();
                        // read model.headerObject.amountDue
                        modelHeaderObjectAmountDue = modelHeaderObjectValue.getAmountDue();
                        // read model.headerObject.promoDiscountName
                        modelHeaderObjectPromoDiscountName = modelHeaderObjectValue.getPromoDiscountName();
                        // read model.headerObject.autoRecharge
                        modelHeaderObjectAutoRecharge = modelHeaderObjectValue.getAutoRecharge();
                        // read model.headerObject.planRechargeCost
                        modelHeaderObjectPlanRechargeCost = modelHeaderObjectValue.getPlanRechargeCost();
                        // read model.headerObject.hasNextPlan
                        modelHeaderObjectHasNextPlan = modelHeaderObjectValue.getHasNextPlan();
                        // read model.headerObject.isDataAvailable
                        modelHeaderObjectIsDataAvailable = modelHeaderObjectValue.isDataAvailable();
                        // read model.headerObject.isRoamAvailable
                        modelHeaderObjectIsRoamAvailable = modelHeaderObjectValue.isRoamAvailable();
                        // read model.headerObject.canRecharge
                        modelHeaderObjectCanRecharge = modelHeaderObjectValue.getCanRecharge();
                        // read model.headerObject.isPause
                        modelHeaderObjectIsPause = modelHeaderObjectValue.isPause();
                        // read model.headerObject.renewalAmount
                        modelHeaderObjectRenewalAmount = modelHeaderObjectValue.getRenewalAmount();
                        // read model.headerObject.isWalletAvailable
                        modelHeaderObjectIsWalletAvailable = modelHeaderObjectValue.isWalletAvailable();
                        // read model.headerObject.name
                        modelHeaderObjectName = modelHeaderObjectValue.getName();
                        // read model.headerObject.isFlex
                        modelHeaderObjectIsFlex = modelHeaderObjectValue.isFlex();
                        // read model.headerObject.isSuspended
                        modelHeaderObjectIsSuspended = modelHeaderObjectValue.isSuspended();
                        // read model.headerObject.isPayGoWalletAvailable
                        modelHeaderObjectIsPayGoWalletAvailable = modelHeaderObjectValue.isPayGoWalletAvailable();
                        // read model.headerObject.isPromoDiscountViewVisible
                        modelHeaderObjectIsPromoDiscountViewVisible = modelHeaderObjectValue.isPromoDiscountViewVisible();
                        // read model.headerObject.msisdn
                        modelHeaderObjectMsisdn = modelHeaderObjectValue.getMsisdn();
                        // read model.headerObject.renewalBalance
                        modelHeaderObjectRenewalBalance = modelHeaderObjectValue.getRenewalBalance();
                        // read model.headerObject.hasMobileHotspot
                        modelHeaderObjectHasMobileHotspot = modelHeaderObjectValue.getHasMobileHotspot();
                        // read model.headerObject.planData
                        modelHeaderObjectPlanData = modelHeaderObjectValue.getPlanData();
                        // read model.headerObject.nextPlanName
                        modelHeaderObjectNextPlanName = modelHeaderObjectValue.getNextPlanName();
                        // read model.headerObject.planRechargeDate
                        modelHeaderObjectPlanRechargeDate = modelHeaderObjectValue.getPlanRechargeDate();
                        // read model.headerObject.isCreditAvailable
                        modelHeaderObjectIsCreditAvailable = modelHeaderObjectValue.isCreditAvailable();
                        // read model.headerObject.unlimited
                        modelHeaderObjectUnlimited = modelHeaderObjectValue.getUnlimited();
                    }
                // Records in the local copy which branch isPayGo took. These bits, from 0x100 up,
                // sit above the eight change bits. They are OR'd only into dirtyFlags, never into
                // mDirtyFlags, so they cannot schedule another pass. The blocks that follow do the
                // same for the other header flags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsPayGo) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsPayGoVoicePassAvailable) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectAutoRecharge) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectHasNextPlan) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsDataAvailable) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsRoamAvailable) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectCanRecharge) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsPause) {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsWalletAvailable) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsFlex) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsSuspended) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsPayGoWalletAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsPromoDiscountViewVisible) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectHasMobileHotspot) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectIsCreditAvailable) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHeaderObjectUnlimited) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }

                    // Each visibility is a plain choice between two View constants. Most give
                    // VISIBLE when the flag is true, but autoRecharge and unlimited are inverted.
                    // An account with auto-recharge on hides both autoRechargeButton and
                    // pauseRenewButton, and an unlimited one hides tvLteUsagePercent.
                    modelHeaderObjectIsPayGoViewVISIBLEViewGONE = ((modelHeaderObjectIsPayGo) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectIsPayGoVoicePassAvailableViewVISIBLEViewGONE = ((modelHeaderObjectIsPayGoVoicePassAvailable) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectAutoRechargeViewGONEViewVISIBLE = ((modelHeaderObjectAutoRecharge) ? (View.GONE) : (View.VISIBLE));
                    modelHeaderObjectHasNextPlanViewVISIBLEViewGONE = ((modelHeaderObjectHasNextPlan) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectIsDataAvailableViewVISIBLEViewGONE = ((modelHeaderObjectIsDataAvailable) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectIsRoamAvailableViewVISIBLEViewGONE = ((modelHeaderObjectIsRoamAvailable) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectCanRechargeViewVISIBLEViewGONE = ((modelHeaderObjectCanRecharge) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectIsPauseViewVISIBLEViewGONE = ((modelHeaderObjectIsPause) ? (View.VISIBLE) : (View.GONE));
                    // isPause drives three results. INVISIBLE here keeps the view's space in the
                    // layout; GONE on the next line removes it. activeAddOnsText and mboundView10
                    // use the INVISIBLE form, and buttons and mboundView40 use the GONE form.
                    // pauseButtons and pausePlanPromoLayout show only while paused.
                    modelHeaderObjectIsPauseViewINVISIBLEViewVISIBLE = ((modelHeaderObjectIsPause) ? (View.INVISIBLE) : (View.VISIBLE));
                    modelHeaderObjectIsPauseViewGONEViewVISIBLE = ((modelHeaderObjectIsPause) ? (View.GONE) : (View.VISIBLE));
                    modelHeaderObjectIsWalletAvailableViewVISIBLEViewGONE = ((modelHeaderObjectIsWalletAvailable) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectIsFlexViewVISIBLEViewGONE = ((modelHeaderObjectIsFlex) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectIsSuspendedViewVISIBLEViewGONE = ((modelHeaderObjectIsSuspended) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectIsPayGoWalletAvailableViewVISIBLEViewGONE = ((modelHeaderObjectIsPayGoWalletAvailable) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectIsPromoDiscountViewVisibleViewVISIBLEViewGONE = ((modelHeaderObjectIsPromoDiscountViewVisible) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectHasMobileHotspotViewVISIBLEViewGONE = ((modelHeaderObjectHasMobileHotspot) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectIsCreditAvailableViewVISIBLEViewGONE = ((modelHeaderObjectIsCreditAvailable) ? (View.VISIBLE) : (View.GONE));
                    modelHeaderObjectUnlimitedViewGONEViewVISIBLE = ((modelHeaderObjectUnlimited) ? (View.GONE) : (View.VISIBLE));
            }
            // Add-ons group, selected by bit 1, the model bit or the full-rebind bit. It yields
            // only the add-ons string for activeAddOnsText. activeAddOnsText's visibility comes
            // from the header group instead.
            if ((dirtyFlags & 0xc2L) != 0) {
                    MutableLiveData<DashboardAddonsModel> modelAddOnsObject = null;
                    DashboardAddonsModel modelAddOnsObjectValue = null;

                    if (model != null) {
                        // read model.addOnsObject
                        modelAddOnsObject = model.getAddOnsObject();
                    }
                    // Re-registering slot 1 on each entry to this group moves the add-ons observer
                    // to the current model's LiveData, or drops it when there is none.
                    updateLiveDataRegistration(1, modelAddOnsObject);


                    if (modelAddOnsObject != null) {
                        // read model.addOnsObject.getValue()
                        modelAddOnsObjectValue = modelAddOnsObject.getValue();
                    }


                    if (modelAddOnsObjectValue != null) {
                        // read model.addOnsObject.addOnsString
                        modelAddOnsObjectAddOnsString = modelAddOnsObjectValue.getAddOnsString();
                    }
            }
            // Balances group, selected by 0xc4. Besides plain strings it carries
            // SpannableStringBuilder values for credit, wallet and roaming, which keep any spans
            // they hold when passed to setText.
            if ((dirtyFlags & 0xc4L) != 0) {
                    MutableLiveData<DashboardBalancesModel> modelBalancesObject = null;
                    DashboardBalancesModel modelBalancesObjectValue = null;
                    // Kept local to this block because only the globe text and mboundView57's
                    // visibility depend on it. A missing balances value counts as false.
                    boolean modelBalancesObjectGlobe = false;

                    if (model != null) {
                        // read model.balancesObject
                        modelBalancesObject = model.getBalancesObject();
                    }
                    updateLiveDataRegistration(2, modelBalancesObject);


                    if (modelBalancesObject != null) {
                        // read model.balancesObject.getValue()
                        modelBalancesObjectValue = modelBalancesObject.getValue();
                    }


                    if (modelBalancesObjectValue != null) {
                        // read model.balancesObject.hotspotUsage
                        modelBalancesObjectHotspotUsage = modelBalancesObjectValue.getHotspotUsage();
                        // read model.balancesObject.remainingTether4G
                        modelBalancesObjectRemainingTether4G = modelBalancesObjectValue.getRemainingTether4G();
                        // read model.balancesObject.remainingData
                        modelBalancesObjectRemainingData = modelBalancesObjectValue.getRemainingData();
                        // read model.balancesObject.lteUsagePercent
                        modelBalancesObjectLteUsagePercent = modelBalancesObjectValue.getLteUsagePercent();
                        // read model.balancesObject.remainingWallet
                        modelBalancesObjectRemainingWallet = modelBalancesObjectValue.getRemainingWallet();
                        // read model.balancesObject.planCredit
                        modelBalancesObjectPlanCredit = modelBalancesObjectValue.getPlanCredit();
                        // read model.balancesObject.lteUsage
                        modelBalancesObjectLteUsage = modelBalancesObjectValue.getLteUsage();
                        // read model.balancesObject.remainingCredit
                        modelBalancesObjectRemainingCredit = modelBalancesObjectValue.getRemainingCredit();
                        // read model.balancesObject.hotspotUsagePercent
                        modelBalancesObjectHotspotUsagePercent = modelBalancesObjectValue.getHotspotUsagePercent();
                        // read model.balancesObject.remainingRoaming
                        modelBalancesObjectRemainingRoaming = modelBalancesObjectValue.getRemainingRoaming();
                        // read model.balancesObject.globe
                        modelBalancesObjectGlobe = modelBalancesObjectValue.getGlobe();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelBalancesObjectGlobe) {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                    modelBalancesObjectGlobeViewVISIBLEViewGONE = ((modelBalancesObjectGlobe) ? (View.VISIBLE) : (View.GONE));
                    // The string is looked up from globeText's resources. False, including a
                    // missing balances value, selects the inactive string, so globeText always
                    // receives one of the two.
                    Resources globeTextResources = globeText.getResources();
                    modelBalancesObjectGlobeString = ((modelBalancesObjectGlobe) ? (globeTextResources.getString(R.string.balances_globe_active)) : (globeTextResources.getString(R.string.balances_globe_inactive)));
            }
            // Last-call group, selected by 0xc8. Unlike the other groups, its visibility depends
            // on whether a value exists at all, not on a flag inside it.
            if ((dirtyFlags & 0xc8L) != 0) {
                    MutableLiveData<DashboardCallModel> modelLastCallObject = null;
                    DashboardCallModel modelLastCallObjectValue = null;

                    if (model != null) {
                        // read model.lastCallObject
                        modelLastCallObject = model.getLastCallObject();
                    }
                    updateLiveDataRegistration(3, modelLastCallObject);


                    if (modelLastCallObject != null) {
                        // read model.lastCallObject.getValue()
                        modelLastCallObjectValue = modelLastCallObject.getValue();
                    }


                    // When the LiveData holds no value, the three text locals stay null. The
                    // expression just after this block then hides both lastCall and
                    // lastCallTitles, so blank texts are not shown under visible titles.
                    if (modelLastCallObjectValue != null) {
                        // read model.lastCallObject.destination
                        modelLastCallObjectDestination = modelLastCallObjectValue.getDestination();
                        // read model.lastCallObject.time
                        modelLastCallObjectTime = modelLastCallObjectValue.getTime();
                        // read model.lastCallObject.duration
                        modelLastCallObjectDuration = modelLastCallObjectValue.getDuration();
                    }
                    // read model.lastCallObject.getValue() == null ? View.GONE : View.VISIBLE
                    modelLastCallObjectNullViewGONEViewVISIBLE = ((modelLastCallObjectValue == null) ? (View.GONE) : (View.VISIBLE));
            }
            // Flag group, selected by 0xd0: bit 4 plus the model and full-rebind bits. It decides
            // only whether tvRemainingDataDesc is visible.
            if ((dirtyFlags & 0xd0L) != 0) {
                    MutableLiveData<Boolean> modelShowRemainingDataDesc = null;
                    Boolean modelShowRemainingDataDescValue = null;
                    boolean modelShowRemainingDataDescUnboxed = false;

                    if (model != null) {
                        // read model.showRemainingDataDesc
                        modelShowRemainingDataDesc = model.getShowRemainingDataDesc();
                    }
                    updateLiveDataRegistration(4, modelShowRemainingDataDesc);


                    if (modelShowRemainingDataDesc != null) {
                        // read model.showRemainingDataDesc.getValue()
                        modelShowRemainingDataDescValue = modelShowRemainingDataDesc.getValue();
                    }
                    // The Boolean is unboxed only when present, because unboxing null throws
                    // NullPointerException. A missing value falls back to false, which hides the
                    // description.
                    if (modelShowRemainingDataDescValue != null) {
                        modelShowRemainingDataDescUnboxed = modelShowRemainingDataDescValue;
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelShowRemainingDataDescUnboxed) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    modelShowRemainingDataDescViewVISIBLEViewGONE = ((modelShowRemainingDataDescUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            // Description group, selected by 0xe0: bit 5 plus the model and full-rebind bits. It
            // yields the text of tvRemainingDataDesc, written separately from that view's
            // visibility so either can change alone.
            if ((dirtyFlags & 0xe0L) != 0) {
                    MutableLiveData<String> modelRemainingDataDesc = null;

                    if (model != null) {
                        // read model.remainingDataDesc
                        modelRemainingDataDesc = model.getRemainingDataDesc();
                    }
                    updateLiveDataRegistration(5, modelRemainingDataDesc);


                    // A LiveData without a value leaves the text null, which empties
                    // tvRemainingDataDesc.
                    if (modelRemainingDataDesc != null) {
                        // read model.remainingDataDesc.getValue()
                        modelRemainingDataDescValue = modelRemainingDataDesc.getValue();
                    }
            }
        }
        // Combined conditions are built after the read phase from the header locals, and so share
        // the 0xc1 mask. Example: isFlex false and isPayGo true make isFlexOrIsPayGo true. plan is
        // then GONE, while payGo, payGoBalances and payGoPasses are VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {
                boolean modelHeaderObjectIsFlexOrIsPayGo = modelHeaderObjectIsFlex || modelHeaderObjectIsPayGo;
                // isPayGo or isPause hides mboundView31 and otherBalances. Only with both false do
                // those two views stay VISIBLE.
                boolean modelHeaderObjectIsPayGoOrIsPause = modelHeaderObjectIsPayGo || modelHeaderObjectIsPause;
                // Assigned to a method-scope variable rather than a block local because the next
                // block builds on it.
                modelHeaderObjectCanRechargeOrIsFlex = modelHeaderObjectCanRecharge || modelHeaderObjectIsFlex;
            if((dirtyFlags & 0xc1L) != 0) {
                if(modelHeaderObjectIsFlexOrIsPayGo) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(modelHeaderObjectIsPayGoOrIsPause) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(modelHeaderObjectCanRechargeOrIsFlex) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                modelHeaderObjectIsFlexOrIsPayGoViewGONEViewVISIBLE = ((modelHeaderObjectIsFlexOrIsPayGo) ? (View.GONE) : (View.VISIBLE));
                modelHeaderObjectIsPayGoOrIsPauseViewGONEViewVISIBLE = ((modelHeaderObjectIsPayGoOrIsPause) ? (View.GONE) : (View.VISIBLE));
        }
        // Must run after the block above, since it reads canRechargeOrIsFlex computed there.
        // Example: canRecharge true, isFlex false and isPayGo false still give true. btnManagePlan
        // is then GONE, while btnRenewNow, which follows canRecharge alone, is VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {
                boolean modelHeaderObjectCanRechargeOrIsFlexOrIsPayGo = modelHeaderObjectCanRechargeOrIsFlex || modelHeaderObjectIsPayGo;
            if((dirtyFlags & 0xc1L) != 0) {
                if(modelHeaderObjectCanRechargeOrIsFlexOrIsPayGo) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
                modelHeaderObjectCanRechargeOrIsFlexOrIsPayGoViewGONEViewVISIBLE = ((modelHeaderObjectCanRechargeOrIsFlexOrIsPayGo) ? (View.GONE) : (View.VISIBLE));
        }
        // Write phase. Each block repeats the mask its values were read under, so a view is
        // written only when the data it shows may have changed.
        if ((dirtyFlags & 0xc2L) != 0) {

            // Goes through TextViewBindingAdapter.setText rather than the view's own setText. The
            // adapter leaves the view alone when the new text has the same characters as the
            // current one. A null value clears the text.
            TextViewBindingAdapter.setText(this.activeAddOnsText, modelAddOnsObjectAddOnsString);
        }
        // All header-driven views are written together. Several share one flag: lbNextPlan and
        // nextPlanNameText follow hasNextPlan, and payGo, payGoBalances and payGoPasses follow
        // isPayGo.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.activeAddOnsText.setVisibility(modelHeaderObjectIsPauseViewINVISIBLEViewVISIBLE);
            this.autoRechargeButton.setVisibility(modelHeaderObjectAutoRechargeViewGONEViewVISIBLE);
            this.btnManagePlan.setVisibility(modelHeaderObjectCanRechargeOrIsFlexOrIsPayGoViewGONEViewVISIBLE);
            this.btnRenewNow.setVisibility(modelHeaderObjectCanRechargeViewVISIBLEViewGONE);
            this.buttons.setVisibility(modelHeaderObjectIsPauseViewGONEViewVISIBLE);
            this.creditButton.setVisibility(modelHeaderObjectIsCreditAvailableViewVISIBLEViewGONE);
            this.flex.setVisibility(modelHeaderObjectIsFlexViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.flexDataText, modelHeaderObjectPlanData);
            // planRechargeDate feeds flexRechargeText, payGoRechargeText and planRechargeText. All
            // three are written on every header pass, whichever section is currently visible.
            TextViewBindingAdapter.setText(this.flexRechargeText, modelHeaderObjectPlanRechargeDate);
            TextViewBindingAdapter.setText(this.greetingText, modelHeaderObjectName);
            this.lbNextPlan.setVisibility(modelHeaderObjectHasNextPlanViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.lbPromoDiscount, modelHeaderObjectPromoDiscountName);
            this.mboundView10.setVisibility(modelHeaderObjectIsPauseViewINVISIBLEViewVISIBLE);
            this.mboundView31.setVisibility(modelHeaderObjectIsPayGoOrIsPauseViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(modelHeaderObjectIsSuspendedViewVISIBLEViewGONE);
            this.mboundView40.setVisibility(modelHeaderObjectIsPauseViewGONEViewVISIBLE);
            this.mboundView48.setVisibility(modelHeaderObjectIsPayGoVoicePassAvailableViewVISIBLEViewGONE);
            this.mboundView49.setVisibility(modelHeaderObjectIsDataAvailableViewVISIBLEViewGONE);
            // mboundView59 and flex both follow isFlex, so they always show or hide together.
            this.mboundView59.setVisibility(modelHeaderObjectIsFlexViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nextPlanNameText, modelHeaderObjectNextPlanName);
            this.nextPlanNameText.setVisibility(modelHeaderObjectHasNextPlanViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.numberText, modelHeaderObjectMsisdn);
            this.otherBalances.setVisibility(modelHeaderObjectIsPayGoOrIsPauseViewGONEViewVISIBLE);
            this.pauseButtons.setVisibility(modelHeaderObjectIsPauseViewVISIBLEViewGONE);
            this.pausePlanPromoLayout.setVisibility(modelHeaderObjectIsPauseViewVISIBLEViewGONE);
            this.pauseRenewButton.setVisibility(modelHeaderObjectAutoRechargeViewGONEViewVISIBLE);
            this.payGo.setVisibility(modelHeaderObjectIsPayGoViewVISIBLEViewGONE);
            this.payGoBalances.setVisibility(modelHeaderObjectIsPayGoViewVISIBLEViewGONE);
            // payGoDataButton shares isDataAvailable with mboundView49, and payGoTalkTextButton on
            // a later line shares voice-pass availability with mboundView48.
            this.payGoDataButton.setVisibility(modelHeaderObjectIsDataAvailableViewVISIBLEViewGONE);
            this.payGoPasses.setVisibility(modelHeaderObjectIsPayGoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.payGoRechargeText, modelHeaderObjectPlanRechargeDate);
            this.payGoTalkTextButton.setVisibility(modelHeaderObjectIsPayGoVoicePassAvailableViewVISIBLEViewGONE);
            this.payGoWalletButton.setVisibility(modelHeaderObjectIsPayGoWalletAvailableViewVISIBLEViewGONE);
            this.plan.setVisibility(modelHeaderObjectIsFlexOrIsPayGoViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.planCostText, modelHeaderObjectPlanRechargeCost);
            // planName is a SpannableStringBuilder, so any spans the header model built carry over
            // into planNameText.
            TextViewBindingAdapter.setText(this.planNameText, modelHeaderObjectPlanName);
            TextViewBindingAdapter.setText(this.planRechargeText, modelHeaderObjectPlanRechargeDate);
            this.roamingButton.setVisibility(modelHeaderObjectIsRoamAvailableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvAmountDue, modelHeaderObjectAmountDue);
            // tvLteUsagePercent gets its visibility here from the header's unlimited flag but its
            // text in the balances block below. The two can therefore update in different passes.
            this.tvLteUsagePercent.setVisibility(modelHeaderObjectUnlimitedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvPromoDiscountAmount, modelHeaderObjectPromoDiscountAmount);
            TextViewBindingAdapter.setText(this.tvRenewalAmount, modelHeaderObjectRenewalAmount);
            TextViewBindingAdapter.setText(this.tvRenewalBalance, modelHeaderObjectRenewalBalance);
            this.vwHotSpot.setVisibility(modelHeaderObjectHasMobileHotspotViewVISIBLEViewGONE);
            this.vwPromoDiscount.setVisibility(modelHeaderObjectIsPromoDiscountViewVisibleViewVISIBLEViewGONE);
            this.walletButton.setVisibility(modelHeaderObjectIsWalletAvailableViewVISIBLEViewGONE);
        }
        // Balances writes. remainingData goes to both dataText and payGoDataText, and
        // remainingWallet to both payGoWalletText and walletText. Which copy the user sees depends
        // on the header-driven section visibility above.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.creditText, modelBalancesObjectRemainingCredit);
            TextViewBindingAdapter.setText(this.dataText, modelBalancesObjectRemainingData);
            // globeText always gets the active or inactive string, while mboundView57 on the next
            // line is shown only when globe is true.
            TextViewBindingAdapter.setText(this.globeText, modelBalancesObjectGlobeString);
            this.mboundView57.setVisibility(modelBalancesObjectGlobeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.payGoDataText, modelBalancesObjectRemainingData);
            TextViewBindingAdapter.setText(this.payGoWalletText, modelBalancesObjectRemainingWallet);
            TextViewBindingAdapter.setText(this.planCreditText, modelBalancesObjectPlanCredit);
            TextViewBindingAdapter.setText(this.roamingText, modelBalancesObjectRemainingRoaming);
            TextViewBindingAdapter.setText(this.tvHotSpotBalance, modelBalancesObjectRemainingTether4G);
            TextViewBindingAdapter.setText(this.tvHotspotUsage, modelBalancesObjectHotspotUsage);
            TextViewBindingAdapter.setText(this.tvHotspotUsagePercent, modelBalancesObjectHotspotUsagePercent);
            TextViewBindingAdapter.setText(this.tvLteUsage, modelBalancesObjectLteUsage);
            TextViewBindingAdapter.setText(this.tvLteUsagePercent, modelBalancesObjectLteUsagePercent);
            TextViewBindingAdapter.setText(this.walletText, modelBalancesObjectRemainingWallet);
        }
        // Last-call writes. Visibility of lastCall and lastCallTitles comes from the null check on
        // the whole value, not on its fields. A value whose fields are null stays visible with
        // empty texts.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.destinationText, modelLastCallObjectDestination);
            TextViewBindingAdapter.setText(this.durationText, modelLastCallObjectDuration);
            this.lastCall.setVisibility(modelLastCallObjectNullViewGONEViewVISIBLE);
            this.lastCallTitles.setVisibility(modelLastCallObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.timeText, modelLastCallObjectTime);
        }
        // Text and visibility of tvRemainingDataDesc are written under different masks. A change
        // to the description alone (0x20) leaves visibility as it is, and a change to the flag
        // alone (0x10) leaves the text as it is.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemainingDataDesc, modelRemainingDataDescValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvRemainingDataDesc.setVisibility(modelShowRemainingDataDescViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start at all ones and are overwritten by invalidateAll during construction.
     * mDirtyFlags2 is cleared by invalidateAll and executeBindings and checked by
     * hasPendingBindings.
     */
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
}
