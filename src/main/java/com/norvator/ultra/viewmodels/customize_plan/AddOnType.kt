/*
 * Enumerates add-on categories with stable integer codes, maps codes back to constants, and builds
 * a localized analytics screen title for each category.
 */
package com.norvator.ultra.viewmodels.customize_plan

import android.content.res.Resources
import com.norvator.ultra.R

enum class AddOnType(val value: Int) {
    CREDIT(0),
    ROAMING(1),
    WALLET(2),
    DATA(3),
    GLOBE(4),
    PLAN_CREDITS(5),
    UTALK(6),
    VOICE_PASS(7);

    companion object {
        /**
         * Built once from values(), giving a direct lookup per code.
         */
        private val map = values().associateBy(AddOnType::value)
        /**
         * Codes outside 0..7, for example 8, throw IllegalArgumentException with no message
         * instead of returning null.
         */
        fun fromInt(type: Int) = map[type] ?: throw IllegalArgumentException()
    }

    /**
     * Each title formats Manage__s with the category's own string resource. The when has no else,
     * so any new constant needs a branch here.
     */
    fun analyticsScreenTitle(resources : Resources) =
        when(this) {
            CREDIT -> resources.getString(R.string.Manage__s, resources.getString(R.string.balances_credit_title))
            ROAMING -> resources.getString(R.string.Manage__s, resources.getString(R.string.balances_roaming_title))
            WALLET -> resources.getString(R.string.Manage__s, resources.getString(R.string.balances_wallet_title))
            DATA -> resources.getString(R.string.Manage__s, resources.getString(R.string.balances_data_title))
            GLOBE -> resources.getString(R.string.Manage__s, resources.getString(R.string.globe_unlimited))
            PLAN_CREDITS -> resources.getString(R.string.Manage__s, resources.getString(R.string.plan_credit))
            UTALK -> resources.getString(R.string.Manage__s, resources.getString(R.string.uTalk))
            VOICE_PASS -> resources.getString(R.string.Manage__s, resources.getString(R.string.talk_amp_text))
        }
}
