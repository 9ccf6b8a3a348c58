/*
 * Holds five optional settings-menu flags and two error-alert texts parsed from JSON. Every
 * property is nullable, so a key missing from the input yields null. create turns an org.json
 * object into text, builds a new Moshi and asks it for this class's adapter, which @JsonClass
 * resolves to SettingsMenuOptionsJsonAdapter. Any exception is printed and reported as null.
 */
package com.norvator.ultra.viewmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class SettingsMenuOptions(
    @Json(name = "raf_disabled")
    val raf_disabled: Boolean?,
    @Json(name = "sim_actions_disabled")
    val sim_actions_disabled: Boolean?,
    @Json(name = "addon_data_disabled")
    val addon_data_disabled: Boolean?,
    @Json(name = "addon_roaming_disabled")
    val addon_roaming_disabled: Boolean?,
    @Json(name = "addon_wallet_disabled")
    val addon_wallet_disabled: Boolean?,
    @Json(name = "error_alert_button")
    val error_alert_button: String?,
    @Json(name = "error_alert_message")
    val error_alert_message: String?
){
    companion object {
        fun create(json: JSONObject): SettingsMenuOptions? {
            return try {
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(SettingsMenuOptions::class.java)
                adapter.fromJson(json.toString())
            }
            catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
