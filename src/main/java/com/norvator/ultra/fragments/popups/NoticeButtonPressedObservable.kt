/*
 * Describes a notice dialog's state as LiveData. It holds the texts, the resource ids for the
 * button background, title background and icon, and noticeButtonPressed for reporting a clicked
 * button. setup fills the display fields in one call, and every argument defaults to null.
 */
package com.norvator.ultra.fragments.popups

import androidx.lifecycle.MutableLiveData

interface NoticeButtonPressedObservable {
    val noticeButtonPressed: MutableLiveData<Int?>

    val titleText: MutableLiveData<String?>
    val descriptionText: MutableLiveData<String?>
    val primaryButtonText: MutableLiveData<String?>
    val secondaryButtonText: MutableLiveData<String?>

    val primaryButtonBackground: MutableLiveData<Int?>
    val titleBackground: MutableLiveData<Int?>
    val titleIcon: MutableLiveData<Int?>

    /**
     * Kotlin applies these defaults to every implementation, and overrides may not redeclare them,
     * so callers can pass only the arguments they need.
     */
    fun setup(
        titleText: String? = null,
        descriptionText: String? = null,
        primaryButtonText: String? = null,
        secondaryButtonText: String? = null,

        primaryButtonBackground: Int? = null,
        titleBackground: Int? = null,
        titleIcon: Int? = null
    )
}
