/*
 * Wraps one AccountResult as a MergedData subtype with value-based equality.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.AccountResult

data class AccountData(val account: AccountResult):MergedData()
