/*
 * Implements NoticeButtonPressedObservable with LiveData that lives as long as the owning
 * ViewModelStore. setup pushes all seven display values with postValue, so it can be called from
 * any thread. Observers receive the values on a later main-thread pass.
 */
package com.norvator.ultra.fragments.popups

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class PurpleNoticeDialogViewModel(application: Application) :
    AndroidViewModel(application),
    NoticeButtonPressedObservable {

    /**
     * The text fields and noticeButtonPressed start with no value set, so observers get nothing
     * until setup or a click posts one; the resource fields start at an explicit null.
     */
    override val noticeButtonPressed: MutableLiveData<Int?> = MutableLiveData()
    override val titleText: MutableLiveData<String?> = MutableLiveData()
    override val descriptionText: MutableLiveData<String?> = MutableLiveData()
    override val primaryButtonText: MutableLiveData<String?> = MutableLiveData()
    override val secondaryButtonText: MutableLiveData<String?> = MutableLiveData()

    override val primaryButtonBackground: MutableLiveData<Int?> = MutableLiveData(null)
    override val titleBackground: MutableLiveData<Int?> = MutableLiveData(null)
    override val titleIcon: MutableLiveData<Int?> = MutableLiveData(null)

    override fun setup(
        titleText: String?,
        descriptionText: String?,
        primaryButtonText: String?,
        secondaryButtonText: String?,
        primaryButtonBackground: Int?,
        titleBackground: Int?,
        titleIcon: Int?
    ) {
        // With postValue, value still reads the old content right after setup returns; if setup
        // runs twice before the main thread dispatches, observers see only the second set.
        this.titleText.postValue(titleText)
        this.descriptionText.postValue(descriptionText)
        this.primaryButtonText.postValue(primaryButtonText)
        this.secondaryButtonText.postValue(secondaryButtonText)

        this.primaryButtonBackground.postValue(primaryButtonBackground)
        this.titleIcon.postValue(titleIcon)
        this.titleBackground.postValue(titleBackground)

    }
}
