/*
 * Maps language codes to constants; fromString uses a prebuilt map and throws
 * IllegalArgumentException for an unknown code such as "fr" or "EN".
 */
package com.norvator.ultra.viewmodels.settings

enum class Languages(val value: String) {
    EN("en"), ES("es"), ZH("zh");

    companion object {
        private val map = Languages.values().associateBy(Languages::value)
        fun fromString(type: String) = map[type] ?: throw IllegalArgumentException()
    }
}
