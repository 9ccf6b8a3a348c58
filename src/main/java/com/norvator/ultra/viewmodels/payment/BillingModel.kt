/*
 * Holds billing entry values as nullable strings, each null until set.
 */
package com.norvator.ultra.viewmodels.payment

class BillingModel {
    var lastFourString: String? = null
    var zipString: String? = null
    var cvvString: String? = null
    var expirationString: String? = null
    var emailString: String? = null
}
