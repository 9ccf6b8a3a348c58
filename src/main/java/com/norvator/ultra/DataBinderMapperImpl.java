/*
 * Creates Android data binding objects for this app's screen layouts, choosing each one by layout
 * resource id and the tag on the inflated root view. A static SparseIntArray turns each R.layout
 * id into a small local constant from 1 to 34. getDataBinder switches on that constant and
 * compares the root view's tag with the expected "layout/<name>_0" string before it builds the
 * matching binding class. getLayoutId goes the other way, from tag string to R.layout id, and
 * convertBrIdToString turns variable ids 0 to 2 into names. Every table is static, filled once in
 * a static initializer, and only read after that, so lookups need no setup call.
 */
package com.norvator.ultra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.databinding.DisplayCountryRateFragmentBindingImpl;
import com.norvator.ultra.databinding.FragmentAddPaymentMethodBindingImpl;
import com.norvator.ultra.databinding.FragmentAddPlanCreditsBindingImpl;
import com.norvator.ultra.databinding.FragmentChangeDeviceBindingImpl;
import com.norvator.ultra.databinding.FragmentChangeDeviceEsimDescriptionBindingImpl;
import com.norvator.ultra.databinding.FragmentChangeDeviceSimSelectionBindingImpl;
import com.norvator.ultra.databinding.FragmentCommunicationPreferenceBindingImpl;
import com.norvator.ultra.databinding.FragmentConfirmPlanBindingImpl;
import com.norvator.ultra.databinding.FragmentCustomizePlanBindingImpl;
import com.norvator.ultra.databinding.FragmentDashboardBindingImpl;
import com.norvator.ultra.databinding.FragmentEditAutorechargeBindingImpl;
import com.norvator.ultra.databinding.FragmentEditFlexFamilyBindingImpl;
import com.norvator.ultra.databinding.FragmentEditLanguageBindingImpl;
import com.norvator.ultra.databinding.FragmentEditNotificationsBindingImpl;
import com.norvator.ultra.databinding.FragmentEditPasswordBindingImpl;
import com.norvator.ultra.databinding.FragmentEditPersonalBindingImpl;
import com.norvator.ultra.databinding.FragmentEditWifiCallBindingImpl;
import com.norvator.ultra.databinding.FragmentEsimManualOptionBindingImpl;
import com.norvator.ultra.databinding.FragmentEsimOrderPurchaseBindingImpl;
import com.norvator.ultra.databinding.FragmentEsimReplacementOptionSelectionBindingImpl;
import com.norvator.ultra.databinding.FragmentEsimReplacementProcessBindingImpl;
import com.norvator.ultra.databinding.FragmentEsimReplacementSuccessBindingImpl;
import com.norvator.ultra.databinding.FragmentEsimReplacementVerificationBindingImpl;
import com.norvator.ultra.databinding.FragmentEsimScanOptionBindingImpl;
import com.norvator.ultra.databinding.FragmentGenericInfoModalDialogBindingImpl;
import com.norvator.ultra.databinding.FragmentOtpVerificationBindingImpl;
import com.norvator.ultra.databinding.FragmentRateCheckerSearchBindingImpl;
import com.norvator.ultra.databinding.FragmentRechargePaygoWalletBindingImpl;
import com.norvator.ultra.databinding.FragmentReplacementSimActivateBindingImpl;
import com.norvator.ultra.databinding.FragmentReplacementSimOrderBindingImpl;
import com.norvator.ultra.databinding.FragmentReplacementsimOrderConfirmationBindingImpl;
import com.norvator.ultra.databinding.FragmentSelectColorThemeBindingImpl;
import com.norvator.ultra.databinding.FragmentSettingsBindingImpl;
import com.norvator.ultra.databinding.FragmentStoreSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper used by the data binding library for this package's layouts. To add a layout binding,
 * four places must agree: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and an entry in InnerLayoutIdLookup. If the case is left out, an
 * inflated view of that layout silently gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * The value 0 therefore means "not a layout this mapper knows", and getDataBinder tests for it
   * with "> 0". Each constant must stay unique and positive.
   */
  private static final int LAYOUT_DISPLAYCOUNTRYRATEFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTADDPAYMENTMETHOD = 2;

  private static final int LAYOUT_FRAGMENTADDPLANCREDITS = 3;

  private static final int LAYOUT_FRAGMENTCHANGEDEVICE = 4;

  private static final int LAYOUT_FRAGMENTCHANGEDEVICEESIMDESCRIPTION = 5;

  private static final int LAYOUT_FRAGMENTCHANGEDEVICESIMSELECTION = 6;

  private static final int LAYOUT_FRAGMENTCOMMUNICATIONPREFERENCE = 7;

  private static final int LAYOUT_FRAGMENTCONFIRMPLAN = 8;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEPLAN = 9;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 10;

  private static final int LAYOUT_FRAGMENTEDITAUTORECHARGE = 11;

  private static final int LAYOUT_FRAGMENTEDITFLEXFAMILY = 12;

  private static final int LAYOUT_FRAGMENTEDITLANGUAGE = 13;

  private static final int LAYOUT_FRAGMENTEDITNOTIFICATIONS = 14;

  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 15;

  private static final int LAYOUT_FRAGMENTEDITPERSONAL = 16;

  private static final int LAYOUT_FRAGMENTEDITWIFICALL = 17;

  private static final int LAYOUT_FRAGMENTESIMMANUALOPTION = 18;

  private static final int LAYOUT_FRAGMENTESIMORDERPURCHASE = 19;

  private static final int LAYOUT_FRAGMENTESIMREPLACEMENTOPTIONSELECTION = 20;

  private static final int LAYOUT_FRAGMENTESIMREPLACEMENTPROCESS = 21;

  private static final int LAYOUT_FRAGMENTESIMREPLACEMENTSUCCESS = 22;

  private static final int LAYOUT_FRAGMENTESIMREPLACEMENTVERIFICATION = 23;

  private static final int LAYOUT_FRAGMENTESIMSCANOPTION = 24;

  private static final int LAYOUT_FRAGMENTGENERICINFOMODALDIALOG = 25;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 26;

  private static final int LAYOUT_FRAGMENTRATECHECKERSEARCH = 27;

  private static final int LAYOUT_FRAGMENTRECHARGEPAYGOWALLET = 28;

  private static final int LAYOUT_FRAGMENTREPLACEMENTSIMACTIVATE = 29;

  private static final int LAYOUT_FRAGMENTREPLACEMENTSIMORDER = 30;

  private static final int LAYOUT_FRAGMENTREPLACEMENTSIMORDERCONFIRMATION = 31;

  private static final int LAYOUT_FRAGMENTSELECTCOLORTHEME = 32;

  private static final int LAYOUT_FRAGMENTSETTINGS = 33;

  private static final int LAYOUT_FRAGMENTSTORESEARCH = 34;

  /**
   * The initial capacity of 34 equals the number of puts in the static block below. A different
   * capacity only changes how the array is allocated, not what lookups return. Keys are R.layout
   * resource ids and values are the LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // The static block runs once, when the class is initialized and before any method can read the
    // table. For example, R.layout.fragment_dashboard is stored against 10, and getDataBinder's
    // switch sends 10 to LAYOUT_FRAGMENTDASHBOARD. A layout id that is not put here can never
    // reach its case, even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_country_rate_fragment, LAYOUT_DISPLAYCOUNTRYRATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_method, LAYOUT_FRAGMENTADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_plan_credits, LAYOUT_FRAGMENTADDPLANCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_device, LAYOUT_FRAGMENTCHANGEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_device_esim_description, LAYOUT_FRAGMENTCHANGEDEVICEESIMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_device_sim_selection, LAYOUT_FRAGMENTCHANGEDEVICESIMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communication_preference, LAYOUT_FRAGMENTCOMMUNICATIONPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_plan, LAYOUT_FRAGMENTCONFIRMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize_plan, LAYOUT_FRAGMENTCUSTOMIZEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_autorecharge, LAYOUT_FRAGMENTEDITAUTORECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_flex_family, LAYOUT_FRAGMENTEDITFLEXFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_language, LAYOUT_FRAGMENTEDITLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_notifications, LAYOUT_FRAGMENTEDITNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_password, LAYOUT_FRAGMENTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_personal, LAYOUT_FRAGMENTEDITPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_wifi_call, LAYOUT_FRAGMENTEDITWIFICALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_manual_option, LAYOUT_FRAGMENTESIMMANUALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_order_purchase, LAYOUT_FRAGMENTESIMORDERPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_replacement_option_selection, LAYOUT_FRAGMENTESIMREPLACEMENTOPTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_replacement_process, LAYOUT_FRAGMENTESIMREPLACEMENTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_replacement_success, LAYOUT_FRAGMENTESIMREPLACEMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_replacement_verification, LAYOUT_FRAGMENTESIMREPLACEMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim_scan_option, LAYOUT_FRAGMENTESIMSCANOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_info_modal_dialog, LAYOUT_FRAGMENTGENERICINFOMODALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_checker_search, LAYOUT_FRAGMENTRATECHECKERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_paygo_wallet, LAYOUT_FRAGMENTRECHARGEPAYGOWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replacement_sim_activate, LAYOUT_FRAGMENTREPLACEMENTSIMACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replacement_sim_order, LAYOUT_FRAGMENTREPLACEMENTSIMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replacementsim_order_confirmation, LAYOUT_FRAGMENTREPLACEMENTSIMORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_color_theme, LAYOUT_FRAGMENTSELECTCOLORTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_search, LAYOUT_FRAGMENTSTORESEARCH);
  }

  /**
   * Builds the binding for one inflated root view. The layout id picks a case, and the view's tag
   * must then match that layout's expected tag string exactly. The method returns null for layouts
   * this mapper does not know. It throws when the layout is known but the tag is missing or does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0 and not as an exception. For example,
    // an id from another module's layout yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. For any other id the method skips everything
    // below and returns null at the end, so a view without a tag raises no error for such a
    // layout.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. For every known layout a missing tag fails here with a
      // RuntimeException, before any layout-specific check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is entered only through the lookup above, so the switch never sees 0. Every case
      // either returns a new binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        // The equals call is made on the string literal, so a tag of any type is accepted without
        // a cast. A tag that is not a String, or a String that differs even in its "_0" suffix,
        // fails the check and reaches the throw.
        case  LAYOUT_DISPLAYCOUNTRYRATEFRAGMENT: {
          if ("layout/display_country_rate_fragment_0".equals(tag)) {
            return new DisplayCountryRateFragmentBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch can be traced to a view
          // whose tag came from a different layout. For example, a view tagged
          // "layout/fragment_settings_0" passed with this layout id ends here.
          throw new IllegalArgumentException("The tag for display_country_rate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPAYMENTMETHOD: {
          if ("layout/fragment_add_payment_method_0".equals(tag)) {
            return new FragmentAddPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPLANCREDITS: {
          if ("layout/fragment_add_plan_credits_0".equals(tag)) {
            return new FragmentAddPlanCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_plan_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEDEVICE: {
          if ("layout/fragment_change_device_0".equals(tag)) {
            return new FragmentChangeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEDEVICEESIMDESCRIPTION: {
          if ("layout/fragment_change_device_esim_description_0".equals(tag)) {
            return new FragmentChangeDeviceEsimDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_device_esim_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEDEVICESIMSELECTION: {
          if ("layout/fragment_change_device_sim_selection_0".equals(tag)) {
            return new FragmentChangeDeviceSimSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_device_sim_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNICATIONPREFERENCE: {
          if ("layout/fragment_communication_preference_0".equals(tag)) {
            return new FragmentCommunicationPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPLAN: {
          if ("layout/fragment_confirm_plan_0".equals(tag)) {
            return new FragmentConfirmPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEPLAN: {
          if ("layout/fragment_customize_plan_0".equals(tag)) {
            return new FragmentCustomizePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize_plan is invalid. Received: " + tag);
        }
        // Worked path: a call with R.layout.fragment_dashboard gives 10 from the lookup, lands
        // here, and checks the tag against "layout/fragment_dashboard_0". It then returns a new
        // FragmentDashboardBindingImpl built from the given component and view.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITAUTORECHARGE: {
          if ("layout/fragment_edit_autorecharge_0".equals(tag)) {
            return new FragmentEditAutorechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_autorecharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITFLEXFAMILY: {
          if ("layout/fragment_edit_flex_family_0".equals(tag)) {
            return new FragmentEditFlexFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_flex_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLANGUAGE: {
          if ("layout/fragment_edit_language_0".equals(tag)) {
            return new FragmentEditLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNOTIFICATIONS: {
          if ("layout/fragment_edit_notifications_0".equals(tag)) {
            return new FragmentEditNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPASSWORD: {
          if ("layout/fragment_edit_password_0".equals(tag)) {
            return new FragmentEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPERSONAL: {
          if ("layout/fragment_edit_personal_0".equals(tag)) {
            return new FragmentEditPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITWIFICALL: {
          if ("layout/fragment_edit_wifi_call_0".equals(tag)) {
            return new FragmentEditWifiCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_wifi_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMMANUALOPTION: {
          if ("layout/fragment_esim_manual_option_0".equals(tag)) {
            return new FragmentEsimManualOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_manual_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMORDERPURCHASE: {
          if ("layout/fragment_esim_order_purchase_0".equals(tag)) {
            return new FragmentEsimOrderPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_order_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMREPLACEMENTOPTIONSELECTION: {
          if ("layout/fragment_esim_replacement_option_selection_0".equals(tag)) {
            return new FragmentEsimReplacementOptionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_replacement_option_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMREPLACEMENTPROCESS: {
          if ("layout/fragment_esim_replacement_process_0".equals(tag)) {
            return new FragmentEsimReplacementProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_replacement_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMREPLACEMENTSUCCESS: {
          if ("layout/fragment_esim_replacement_success_0".equals(tag)) {
            return new FragmentEsimReplacementSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_replacement_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMREPLACEMENTVERIFICATION: {
          if ("layout/fragment_esim_replacement_verification_0".equals(tag)) {
            return new FragmentEsimReplacementVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_replacement_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMSCANOPTION: {
          if ("layout/fragment_esim_scan_option_0".equals(tag)) {
            return new FragmentEsimScanOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esim_scan_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICINFOMODALDIALOG: {
          if ("layout/fragment_generic_info_modal_dialog_0".equals(tag)) {
            return new FragmentGenericInfoModalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_info_modal_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPVERIFICATION: {
          if ("layout/fragment_otp_verification_0".equals(tag)) {
            return new FragmentOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATECHECKERSEARCH: {
          if ("layout/fragment_rate_checker_search_0".equals(tag)) {
            return new FragmentRateCheckerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_checker_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEPAYGOWALLET: {
          if ("layout/fragment_recharge_paygo_wallet_0".equals(tag)) {
            return new FragmentRechargePaygoWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_paygo_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLACEMENTSIMACTIVATE: {
          if ("layout/fragment_replacement_sim_activate_0".equals(tag)) {
            return new FragmentReplacementSimActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replacement_sim_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLACEMENTSIMORDER: {
          if ("layout/fragment_replacement_sim_order_0".equals(tag)) {
            return new FragmentReplacementSimOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replacement_sim_order is invalid. Received: " + tag);
        }
        // The constant name says REPLACEMENTSIMORDERCONFIRMATION, but the tag string, layout
        // resource and binding class all use "replacementsim" as one word. A change to the tag or
        // layout name has to keep those three in step, and also the matching key in
        // InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTREPLACEMENTSIMORDERCONFIRMATION: {
          if ("layout/fragment_replacementsim_order_confirmation_0".equals(tag)) {
            return new FragmentReplacementsimOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replacementsim_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCOLORTHEME: {
          if ("layout/fragment_select_color_theme_0".equals(tag)) {
            return new FragmentSelectColorThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_color_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // This is the last case, for local id 34, the highest constant. A new layout would get 35
        // and its own case after this one.
        case  LAYOUT_FRAGMENTSTORESEARCH: {
          if ("layout/fragment_store_search_0".equals(tag)) {
            return new FragmentStoreSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_search is invalid. Received: " + tag);
        }
      }
    }
    // The method reaches this line only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    // Callers must treat null as "this mapper has no binding for that layout".
    return null;
  }

  /**
   * Variant for a layout whose inflated result is several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts found in the table. When that tag
    // is null the method throws; in every other case it returns null, because no case here builds
    // a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id. It gives 0 when the tag is null or not
   * one of the known tag strings, so 0 serves as the "unknown" result.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the HashMap lookup, so a null tag returns 0 at once and is never
    // used as a key.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup, which fills the whole map
    // once. For example, "layout/fragment_settings_0" yields R.layout.fragment_settings.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of the Integer. Without it a tag missing from the map
    // would throw a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. For example, 2 gives "viewModel" and
   * 0 gives "_all". Any id outside 0 to 2 gives null, because SparseArray.get returns null for a
   * missing key and nothing here replaces it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call builds a new one-element list holding a
   * new base-adapters DataBinderMapperImpl, so callers get no shared list or instance from this
   * method.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable id-to-name table. As a static nested class it is initialized only on
   * first access to sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three entries put below. Keys are the small variable ids and
     * values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all". The ids 1 and 2 below name the "model" and "viewModel" variables.
      // Any new variable must take the next unused id, or it will overwrite an existing name.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized when getLayoutId first reads sKeys. Its keys
   * must be the same strings that getDataBinder compares tags against. A key spelled differently
   * here would make getLayoutId return 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 34 is an initial size hint for the 34 entries below. A HashMap grows if more
     * entries are added, so it does not limit the count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key follows the pattern "layout/<layout name>_0", and its value is that layout's
      // R.layout id. This is the reverse of the tag check in getDataBinder. A later put with the
      // same key would replace the earlier value, so every key must stay distinct.
      sKeys.put("layout/display_country_rate_fragment_0", R.layout.display_country_rate_fragment);
      sKeys.put("layout/fragment_add_payment_method_0", R.layout.fragment_add_payment_method);
      sKeys.put("layout/fragment_add_plan_credits_0", R.layout.fragment_add_plan_credits);
      sKeys.put("layout/fragment_change_device_0", R.layout.fragment_change_device);
      sKeys.put("layout/fragment_change_device_esim_description_0", R.layout.fragment_change_device_esim_description);
      sKeys.put("layout/fragment_change_device_sim_selection_0", R.layout.fragment_change_device_sim_selection);
      sKeys.put("layout/fragment_communication_preference_0", R.layout.fragment_communication_preference);
      sKeys.put("layout/fragment_confirm_plan_0", R.layout.fragment_confirm_plan);
      sKeys.put("layout/fragment_customize_plan_0", R.layout.fragment_customize_plan);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_edit_autorecharge_0", R.layout.fragment_edit_autorecharge);
      sKeys.put("layout/fragment_edit_flex_family_0", R.layout.fragment_edit_flex_family);
      sKeys.put("layout/fragment_edit_language_0", R.layout.fragment_edit_language);
      sKeys.put("layout/fragment_edit_notifications_0", R.layout.fragment_edit_notifications);
      sKeys.put("layout/fragment_edit_password_0", R.layout.fragment_edit_password);
      sKeys.put("layout/fragment_edit_personal_0", R.layout.fragment_edit_personal);
      sKeys.put("layout/fragment_edit_wifi_call_0", R.layout.fragment_edit_wifi_call);
      sKeys.put("layout/fragment_esim_manual_option_0", R.layout.fragment_esim_manual_option);
      sKeys.put("layout/fragment_esim_order_purchase_0", R.layout.fragment_esim_order_purchase);
      sKeys.put("layout/fragment_esim_replacement_option_selection_0", R.layout.fragment_esim_replacement_option_selection);
      sKeys.put("layout/fragment_esim_replacement_process_0", R.layout.fragment_esim_replacement_process);
      sKeys.put("layout/fragment_esim_replacement_success_0", R.layout.fragment_esim_replacement_success);
      sKeys.put("layout/fragment_esim_replacement_verification_0", R.layout.fragment_esim_replacement_verification);
      sKeys.put("layout/fragment_esim_scan_option_0", R.layout.fragment_esim_scan_option);
      sKeys.put("layout/fragment_generic_info_modal_dialog_0", R.layout.fragment_generic_info_modal_dialog);
      sKeys.put("layout/fragment_otp_verification_0", R.layout.fragment_otp_verification);
      sKeys.put("layout/fragment_rate_checker_search_0", R.layout.fragment_rate_checker_search);
      sKeys.put("layout/fragment_recharge_paygo_wallet_0", R.layout.fragment_recharge_paygo_wallet);
      sKeys.put("layout/fragment_replacement_sim_activate_0", R.layout.fragment_replacement_sim_activate);
      sKeys.put("layout/fragment_replacement_sim_order_0", R.layout.fragment_replacement_sim_order);
      sKeys.put("layout/fragment_replacementsim_order_confirmation_0", R.layout.fragment_replacementsim_order_confirmation);
      sKeys.put("layout/fragment_select_color_theme_0", R.layout.fragment_select_color_theme);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      // This is the last entry, for fragment_store_search, matching the last case of the switch
      // and the last put in INTERNAL_LAYOUT_ID_LOOKUP. All three lists cover the same 34 layouts.
      sKeys.put("layout/fragment_store_search_0", R.layout.fragment_store_search);
    }
  }
}
