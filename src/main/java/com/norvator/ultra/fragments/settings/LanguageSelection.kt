/*
 * Maps three app languages to two-letter codes and back; create returns null for any unrecognised
 * code.
 */
package com.norvator.ultra.fragments.settings

enum class LanguageSelection(value: Int) {
    EN(0),
    ES(1),
    ZH(2);

    fun getCode() = when(this) {
        EN -> "en"
        ES -> "es"
        ZH -> "zh"
    }

    companion object {
        fun create(code: String) = when(code) {
            "en" -> EN
            "es" -> ES
            "zh" -> ZH
            else -> null
        }

    }
}
