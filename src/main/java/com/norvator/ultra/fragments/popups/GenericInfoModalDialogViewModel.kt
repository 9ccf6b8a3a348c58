/*
 * Holds the content and click callbacks for an info modal. Title, description, icon and both
 * button labels are LiveData, which observers can watch, while the two callbacks are plain fields.
 * loadData replaces all of them in one call.
 */
package com.norvator.ultra.fragments.popups

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GenericInfoModalDialogViewModel : ViewModel() {
    /**
     * Until loadData runs, observers see an empty title, description and primary label, and a null
     * icon and secondary label.
     */
    val infoTitle: MutableLiveData<String?> = MutableLiveData("")
    val infoDescription: MutableLiveData<String?> = MutableLiveData("")
    val icon: MutableLiveData<Int?> = MutableLiveData(null)
    val primaryButtonTitle: MutableLiveData<String?> = MutableLiveData("")
    val secondaryButtonTitle: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * These are plain fields, not LiveData, so replacing them notifies no observer.
     */
    var onPrimaryClicked: (() -> Unit)? = null
    var onSecondaryClicked: (() -> Unit)? = null

    fun loadData(
        title: String?,
        desc: String?,
        icon: Int?,
        primaryButtonTitle: String,
        secondaryButtonTitle: String?,
        onPrimaryClicked: (() -> Unit)?,
        onSecondaryClicked: (() -> Unit)?
    ) {
        // Assigning value sets it at once, so loadData must run on the main thread; each field
        // then notifies its observers in turn, in this order.
        this.infoTitle.value = title
        this.infoDescription.value = desc
        this.icon.value = icon
        this.primaryButtonTitle.value = primaryButtonTitle
        this.secondaryButtonTitle.value = secondaryButtonTitle
        this.onPrimaryClicked = onPrimaryClicked
        this.onSecondaryClicked = onSecondaryClicked
    }
}
