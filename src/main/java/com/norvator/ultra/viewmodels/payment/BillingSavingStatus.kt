/*
 * Names the three stages of a billing save: editing, saving and saved.
 */
package com.norvator.ultra.viewmodels.payment

enum class BillingSavingStatus {
    EDITING, SAVING, SAVED
}
