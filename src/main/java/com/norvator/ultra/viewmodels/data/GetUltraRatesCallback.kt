/*
 * Hands the rates, possibly null, to the completion and discards the code and the response without
 * any error handling.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.api.UltraApiResponse
import com.norvator.ultra.model.UltraRates

internal class GetUltraRatesCallback(
    val completion: (UltraRates?) -> Unit
) : (UltraRates?, String?, UltraApiResponse?) -> Unit {

    override fun invoke(ultraRates: UltraRates?, code: String?, response: UltraApiResponse?) {
        completion(ultraRates)
    }
}
