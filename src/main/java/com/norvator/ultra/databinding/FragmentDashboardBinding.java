/*
 * Gives typed, final references to the views of the fragment_dashboard layout, plus a slot for a
 * DashboardViewModel, so a screen can reach its views without looking them up by id. Instances
 * come from the static inflate methods, which build the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view tree that already exists. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. The protected constructor receives the views already found,
 * passes the component, root and local field count to ViewDataBinding, then stores each view in
 * its matching field. The view model is attached through the abstract setModel and read back
 * through getModel.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norvator.ultra.R;
import com.norvator.ultra.viewmodels.dashboard.DashboardViewModel;

/**
 * Abstract because setModel has no body here, so any object held through this type is an instance
 * of a concrete subclass.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeAddOnsText;

  @NonNull
  public final Button autoRechargeButton;

  @NonNull
  public final Button btnCheckUTalkBalance;

  @NonNull
  public final Button btnManagePlan;

  @NonNull
  public final ImageButton btnMeterSectionHotspotHide;

  @NonNull
  public final ImageButton btnMeterSectionHotspotShow;

  @NonNull
  public final ImageButton btnMeterSectionLteHide;

  @NonNull
  public final ImageButton btnMeterSectionLteShow;

  @NonNull
  public final ImageButton btnMrcPendingInfo;

  @NonNull
  public final AppCompatButton btnRenewNow;

  @NonNull
  public final ImageButton btnShowRemainingDataDesc;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton creditButton;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final LinearLayout dataBalance;

  @NonNull
  public final ImageButton dataButton;

  @NonNull
  public final TextView dataPassText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final ImageView destinationImage;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final LinearLayout destinationView;

  @NonNull
  public final ImageView durationImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout durationView;

  @NonNull
  public final LinearLayout flex;

  @NonNull
  public final TextView flexDataText;

  @NonNull
  public final TextView flexRechargeText;

  @NonNull
  public final ImageButton globeButton;

  @NonNull
  public final TextView globeText;

  @NonNull
  public final LinearLayout greeting;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final ImageButton ivToggleItemizeCost;

  @NonNull
  public final LinearLayout lastCall;

  @NonNull
  public final LinearLayout lastCallTitles;

  @NonNull
  public final TextView lbAmountDue;

  @NonNull
  public final TextView lbNextPlan;

  @NonNull
  public final TextView lbPlanRenewalDate;

  @NonNull
  public final TextView lbPromoDiscount;

  @NonNull
  public final TextView lbRenewalAmount;

  @NonNull
  public final TextView lbRenewalBalance;

  @NonNull
  public final TextView lbRenewalCost;

  @NonNull
  public final LinearLayout llItemizedCost;

  @NonNull
  public final LinearLayout llPlans;

  @NonNull
  public final LinearLayout llRenewalcost;

  @NonNull
  public final TextView nextPlanNameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout otherBalances;

  @NonNull
  public final LinearLayout pauseButtons;

  @NonNull
  public final AppCompatButton pauseChangePlanButton;

  @NonNull
  public final LinearLayout pausePlanPromoLayout;

  @NonNull
  public final AppCompatButton pauseRenewButton;

  @NonNull
  public final LinearLayout payGo;

  @NonNull
  public final LinearLayout payGoBalances;

  @NonNull
  public final ImageButton payGoDataButton;

  @NonNull
  public final LinearLayout payGoDataLayout;

  @NonNull
  public final ImageButton payGoDataPassButton;

  @NonNull
  public final TextView payGoDataPassText;

  @NonNull
  public final TextView payGoDataText;

  @NonNull
  public final TextView payGoMonthlyDataText;

  @NonNull
  public final LinearLayout payGoPasses;

  @NonNull
  public final TextView payGoRechargeText;

  @NonNull
  public final LinearLayout payGoSMSLayout;

  @NonNull
  public final TextView payGoSmsText;

  @NonNull
  public final TextView payGoTalkText;

  @NonNull
  public final ImageButton payGoTalkTextButton;

  @NonNull
  public final LinearLayout payGoTalkTextLayout;

  @NonNull
  public final LinearLayout payGoVoiceLayout;

  @NonNull
  public final ImageButton payGoVoicePassButton;

  @NonNull
  public final TextView payGoVoicePassText;

  @NonNull
  public final TextView payGoVoiceText;

  @NonNull
  public final ImageButton payGoWalletButton;

  @NonNull
  public final TextView payGoWalletText;

  /**
   * Typed as a TextView, not as a container, so it shows text and cannot hold child views despite
   * its name.
   */
  @NonNull
  public final TextView paygoPurchaseUpdateLayout;

  @NonNull
  public final LinearLayout plan;

  @NonNull
  public final TextView planCostText;

  @NonNull
  public final ImageButton planCreditButton;

  @NonNull
  public final TextView planCreditText;

  @NonNull
  public final TextView planNameText;

  @NonNull
  public final TextView planRechargeText;

  @NonNull
  public final LinearProgressIndicator prHotspotUsage;

  @NonNull
  public final LinearProgressIndicator prLteUsage;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final ImageButton roamingButton;

  @NonNull
  public final TextView roamingText;

  /**
   * The only RecyclerView here, so its rows come from whatever adapter is attached to it and are
   * not fields of this binding.
   */
  @NonNull
  public final RecyclerView rvMultilinePlans;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button seeMoreButton;

  /**
   * A SwipeRefreshLayout reports a pull only through a listener set on it and keeps showing its
   * spinner until setRefreshing(false) is called, so whatever starts a refresh must also end it.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final Toolbar toolbarDashboard;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvHotSpotBalance;

  @NonNull
  public final TextView tvHotspotUsage;

  @NonNull
  public final TextView tvHotspotUsageFootnote;

  @NonNull
  public final TextView tvHotspotUsagePercent;

  @NonNull
  public final TextView tvLteDataUsageFootnote;

  @NonNull
  public final TextView tvLteUsage;

  @NonNull
  public final TextView tvLteUsagePercent;

  @NonNull
  public final TextView tvMyPlansTitle;

  @NonNull
  public final TextView tvNumOfMonth;

  @NonNull
  public final TextView tvPricePerMo;

  @NonNull
  public final TextView tvPromoDiscountAmount;

  @NonNull
  public final TextView tvRemainingDataDesc;

  @NonNull
  public final TextView tvRenewalAmount;

  @NonNull
  public final TextView tvRenewalBalance;

  @NonNull
  public final TextView tvSpecialMarker;

  @NonNull
  public final TextView voicePassText;

  /**
   * Holds a nested binding object rather than a view, so the banner's own views are reached
   * through this object's fields and its root through getRoot().
   */
  @NonNull
  public final SnackbarBinding vwBanner;

  @NonNull
  public final LinearLayout vwData;

  @NonNull
  public final LinearLayout vwHotSpot;

  @NonNull
  public final LinearLayout vwLine2;

  @NonNull
  public final LinearLayout vwMeterSectionHotspot;

  @NonNull
  public final LinearLayout vwMeterSectionLte;

  @NonNull
  public final LinearLayout vwMyPlansSection;

  @NonNull
  public final ConstraintLayout vwPromoDiscount;

  @NonNull
  public final RelativeLayout vwUtalk;

  @NonNull
  public final ImageButton walletButton;

  @NonNull
  public final TextView walletText;

  @Bindable
  protected DashboardViewModel mModel;

  /**
   * Takes the views in exactly the parameter order below, which matches the field order; many
   * parameters share a type, such as the TextView ones, so passing two of them in swapped places
   * still compiles but wires each field to the other view.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeAddOnsText, Button autoRechargeButton, Button btnCheckUTalkBalance,
      Button btnManagePlan, ImageButton btnMeterSectionHotspotHide,
      ImageButton btnMeterSectionHotspotShow, ImageButton btnMeterSectionLteHide,
      ImageButton btnMeterSectionLteShow, ImageButton btnMrcPendingInfo,
      AppCompatButton btnRenewNow, ImageButton btnShowRemainingDataDesc, LinearLayout buttons,
      LinearLayout contentLayout, ImageButton creditButton, TextView creditText,
      LinearLayout dataBalance, ImageButton dataButton, TextView dataPassText, TextView dataText,
      ImageView destinationImage, TextView destinationText, LinearLayout destinationView,
      ImageView durationImage, TextView durationText, LinearLayout durationView, LinearLayout flex,
      TextView flexDataText, TextView flexRechargeText, ImageButton globeButton,
      TextView globeText, LinearLayout greeting, TextView greetingText,
      ImageButton ivToggleItemizeCost, LinearLayout lastCall, LinearLayout lastCallTitles,
      TextView lbAmountDue, TextView lbNextPlan, TextView lbPlanRenewalDate,
      TextView lbPromoDiscount, TextView lbRenewalAmount, TextView lbRenewalBalance,
      TextView lbRenewalCost, LinearLayout llItemizedCost, LinearLayout llPlans,
      LinearLayout llRenewalcost, TextView nextPlanNameText, TextView numberText,
      LinearLayout otherBalances, LinearLayout pauseButtons, AppCompatButton pauseChangePlanButton,
      LinearLayout pausePlanPromoLayout, AppCompatButton pauseRenewButton, LinearLayout payGo,
      LinearLayout payGoBalances, ImageButton payGoDataButton, LinearLayout payGoDataLayout,
      ImageButton payGoDataPassButton, TextView payGoDataPassText, TextView payGoDataText,
      TextView payGoMonthlyDataText, LinearLayout payGoPasses, TextView payGoRechargeText,
      LinearLayout payGoSMSLayout, TextView payGoSmsText, TextView payGoTalkText,
      ImageButton payGoTalkTextButton, LinearLayout payGoTalkTextLayout,
      LinearLayout payGoVoiceLayout, ImageButton payGoVoicePassButton,
      TextView payGoVoicePassText, TextView payGoVoiceText, ImageButton payGoWalletButton,
      TextView payGoWalletText, TextView paygoPurchaseUpdateLayout, LinearLayout plan,
      TextView planCostText, ImageButton planCreditButton, TextView planCreditText,
      TextView planNameText, TextView planRechargeText,
      LinearProgressIndicator prHotspotUsage, LinearProgressIndicator prLteUsage,
      Button rechargeButton, ImageButton roamingButton, TextView roamingText,
      RecyclerView rvMultilinePlans, ScrollView scrollView2, Button seeMoreButton,
      SwipeRefreshLayout swiperefresh, ImageView timeImage, TextView timeText,
      LinearLayout timeView, Toolbar toolbarDashboard, ImageView toolbarLogo,
      TextView tvAmountDue, TextView tvHotSpotBalance, TextView tvHotspotUsage,
      TextView tvHotspotUsageFootnote, TextView tvHotspotUsagePercent,
      TextView tvLteDataUsageFootnote, TextView tvLteUsage, TextView tvLteUsagePercent,
      TextView tvMyPlansTitle, TextView tvNumOfMonth, TextView tvPricePerMo,
      TextView tvPromoDiscountAmount, TextView tvRemainingDataDesc, TextView tvRenewalAmount,
      TextView tvRenewalBalance, TextView tvSpecialMarker, TextView voicePassText,
      SnackbarBinding vwBanner, LinearLayout vwData, LinearLayout vwHotSpot, LinearLayout vwLine2,
      LinearLayout vwMeterSectionHotspot, LinearLayout vwMeterSectionLte,
      LinearLayout vwMyPlansSection, ConstraintLayout vwPromoDiscount, RelativeLayout vwUtalk,
      ImageButton walletButton, TextView walletText) {
    // Java requires the superclass constructor to run first; it receives the binding component,
    // the root view and _localFieldCount unchanged before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its same-named final field; leaving one out would not
    // compile, because every final field must be assigned exactly once in the constructor.
    this.activeAddOnsText = activeAddOnsText;
    this.autoRechargeButton = autoRechargeButton;
    this.btnCheckUTalkBalance = btnCheckUTalkBalance;
    this.btnManagePlan = btnManagePlan;
    this.btnMeterSectionHotspotHide = btnMeterSectionHotspotHide;
    this.btnMeterSectionHotspotShow = btnMeterSectionHotspotShow;
    this.btnMeterSectionLteHide = btnMeterSectionLteHide;
    this.btnMeterSectionLteShow = btnMeterSectionLteShow;
    this.btnMrcPendingInfo = btnMrcPendingInfo;
    this.btnRenewNow = btnRenewNow;
    this.btnShowRemainingDataDesc = btnShowRemainingDataDesc;
    this.buttons = buttons;
    this.contentLayout = contentLayout;
    this.creditButton = creditButton;
    this.creditText = creditText;
    this.dataBalance = dataBalance;
    this.dataButton = dataButton;
    this.dataPassText = dataPassText;
    this.dataText = dataText;
    this.destinationImage = destinationImage;
    this.destinationText = destinationText;
    this.destinationView = destinationView;
    this.durationImage = durationImage;
    this.durationText = durationText;
    this.durationView = durationView;
    this.flex = flex;
    this.flexDataText = flexDataText;
    this.flexRechargeText = flexRechargeText;
    this.globeButton = globeButton;
    this.globeText = globeText;
    this.greeting = greeting;
    this.greetingText = greetingText;
    this.ivToggleItemizeCost = ivToggleItemizeCost;
    this.lastCall = lastCall;
    this.lastCallTitles = lastCallTitles;
    this.lbAmountDue = lbAmountDue;
    this.lbNextPlan = lbNextPlan;
    this.lbPlanRenewalDate = lbPlanRenewalDate;
    this.lbPromoDiscount = lbPromoDiscount;
    this.lbRenewalAmount = lbRenewalAmount;
    this.lbRenewalBalance = lbRenewalBalance;
    this.lbRenewalCost = lbRenewalCost;
    this.llItemizedCost = llItemizedCost;
    this.llPlans = llPlans;
    this.llRenewalcost = llRenewalcost;
    this.nextPlanNameText = nextPlanNameText;
    this.numberText = numberText;
    this.otherBalances = otherBalances;
    this.pauseButtons = pauseButtons;
    this.pauseChangePlanButton = pauseChangePlanButton;
    this.pausePlanPromoLayout = pausePlanPromoLayout;
    this.pauseRenewButton = pauseRenewButton;
    this.payGo = payGo;
    this.payGoBalances = payGoBalances;
    this.payGoDataButton = payGoDataButton;
    this.payGoDataLayout = payGoDataLayout;
    this.payGoDataPassButton = payGoDataPassButton;
    this.payGoDataPassText = payGoDataPassText;
    this.payGoDataText = payGoDataText;
    this.payGoMonthlyDataText = payGoMonthlyDataText;
    this.payGoPasses = payGoPasses;
    this.payGoRechargeText = payGoRechargeText;
    this.payGoSMSLayout = payGoSMSLayout;
    this.payGoSmsText = payGoSmsText;
    this.payGoTalkText = payGoTalkText;
    this.payGoTalkTextButton = payGoTalkTextButton;
    this.payGoTalkTextLayout = payGoTalkTextLayout;
    this.payGoVoiceLayout = payGoVoiceLayout;
    this.payGoVoicePassButton = payGoVoicePassButton;
    this.payGoVoicePassText = payGoVoicePassText;
    this.payGoVoiceText = payGoVoiceText;
    this.payGoWalletButton = payGoWalletButton;
    this.payGoWalletText = payGoWalletText;
    this.paygoPurchaseUpdateLayout = paygoPurchaseUpdateLayout;
    this.plan = plan;
    this.planCostText = planCostText;
    this.planCreditButton = planCreditButton;
    this.planCreditText = planCreditText;
    this.planNameText = planNameText;
    this.planRechargeText = planRechargeText;
    this.prHotspotUsage = prHotspotUsage;
    this.prLteUsage = prLteUsage;
    this.rechargeButton = rechargeButton;
    this.roamingButton = roamingButton;
    this.roamingText = roamingText;
    this.rvMultilinePlans = rvMultilinePlans;
    this.scrollView2 = scrollView2;
    this.seeMoreButton = seeMoreButton;
    this.swiperefresh = swiperefresh;
    this.timeImage = timeImage;
    this.timeText = timeText;
    this.timeView = timeView;
    this.toolbarDashboard = toolbarDashboard;
    this.toolbarLogo = toolbarLogo;
    this.tvAmountDue = tvAmountDue;
    this.tvHotSpotBalance = tvHotSpotBalance;
    this.tvHotspotUsage = tvHotspotUsage;
    this.tvHotspotUsageFootnote = tvHotspotUsageFootnote;
    this.tvHotspotUsagePercent = tvHotspotUsagePercent;
    this.tvLteDataUsageFootnote = tvLteDataUsageFootnote;
    this.tvLteUsage = tvLteUsage;
    this.tvLteUsagePercent = tvLteUsagePercent;
    this.tvMyPlansTitle = tvMyPlansTitle;
    this.tvNumOfMonth = tvNumOfMonth;
    this.tvPricePerMo = tvPricePerMo;
    this.tvPromoDiscountAmount = tvPromoDiscountAmount;
    this.tvRemainingDataDesc = tvRemainingDataDesc;
    this.tvRenewalAmount = tvRenewalAmount;
    this.tvRenewalBalance = tvRenewalBalance;
    this.tvSpecialMarker = tvSpecialMarker;
    this.voicePassText = voicePassText;
    this.vwBanner = vwBanner;
    this.vwData = vwData;
    this.vwHotSpot = vwHotSpot;
    this.vwLine2 = vwLine2;
    this.vwMeterSectionHotspot = vwMeterSectionHotspot;
    this.vwMeterSectionLte = vwMeterSectionLte;
    this.vwMyPlansSection = vwMyPlansSection;
    this.vwPromoDiscount = vwPromoDiscount;
    this.vwUtalk = vwUtalk;
    this.walletButton = walletButton;
    this.walletText = walletText;
  }

  /**
   * Has no body here, so what it does with mModel and with the views is decided by the concrete
   * subclass; the annotation allows null to be passed.
   */
  public abstract void setModel(@Nullable DashboardViewModel model);

  /**
   * Returns the field directly with no lookup or copy, so it yields null until mModel has been
   * assigned.
   */
  @Nullable
  public DashboardViewModel getModel() {
    return mModel;
  }

  /**
   * Passes the default binding component on to the four-argument overload; with attachToRoot true
   * the inflated layout is added to root, and with false root only supplies layout parameters,
   * following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_dashboard through inflateInternal with the given component; the
   * explicit type argument makes the result come back as this binding type with no cast.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent at all: delegates with the default component to the overload below,
   * which passes a null root and false.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root the layout's root element has no parent to resolve its layout attributes
   * against, so those are not applied and the caller must attach getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_dashboard, such as a fragment's existing view tree,
   * using the default component.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with the layout id, then casts; the cast holds only
   * when the view was inflated from fragment_dashboard, so that the binding returned is of this
   * type.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
