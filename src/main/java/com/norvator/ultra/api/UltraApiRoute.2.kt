package com.norvator.ultra.api

import org.json.JSONArray
import org.json.JSONObject

/**
 * Body is a getter, so it is rebuilt as new bytes on every read. Logout and every route not
 * matched below send an empty body. Kotlin's toByteArray() encodes the text as UTF-8.
 */
sealed class UltraApiRoute {
    // Request body bytes for each route type, with its fields encoded as JSON
    // or as a form-style string.
    val body: ByteArray
        get() =
            when (this) {
                is Login ->
                    JSONObject(
                        hashMapOf(
                            "msisdn" to msisdn,
                            "password" to password,
                        ),
                    ).toString()

                is LoginForgotPassword ->
                    JSONObject(
                        mapOf("msisdn" to msisdn),
                    ).toString()

                is RefreshToken ->
                    JSONObject(
                        hashMapOf(
                            "msisdn" to msisdn,
                            "refreshToken" to refreshToken,
                        ),
                    ).toString()

                is AutoLoginToken ->
                    JSONObject(
                        mapOf("autoLoginToken" to autoLoginToken),
                    ).toString()

                is RegisterPushToken ->
                    JSONObject(
                        hashMapOf(
                            "deviceToken" to pushToken,
                            "device" to "android",
                        ),
                    ).toString()

                is Logout -> ""

                is PostCheckoutWallet ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "amount" to amount,
                            "payment" to payment,
                        ).run {
                            // The deviceData key is left out entirely when there is none, rather
                            // than being sent with a null value.
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostCheckoutPlan ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "ID" to productID,
                            "payment" to payment,
                        ).run {
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostCheckoutBoltOn ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "ID" to productID,
                            "payment" to payment,
                        ).run {
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostCheckoutRecharge ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "payment" to payment,
                        ).run {
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostAalRecharge ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "payment" to payment,
                        ).run {
                            // Amount is sent as its string form here, while PostCheckoutWallet
                            // passes amount through unchanged.
                            amount?.let { this["amount"] = it.toString() }
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostNextPlan ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "id" to productID,
                        ).run {
                            boltOns?.let { ids ->
                                JSONArray(ids).apply {
                                    // The bolt-on IDs are stored as the string form of a JSON
                                    // array, not as a nested array. For IDs a and b the value is
                                    // the text ["a","b"], quoted inside the outer object. An empty
                                    // list still sends "[]"; only a null list leaves the key out.
                                    this@run["boltOns"] = this.toString()
                                }
                            }
                            this
                        },
                    ).toString()

                is PostBilling ->
                    JSONObject(
                        hashMapOf(
                            "exp" to JSONObject(
                                hashMapOf(
                                    "month" to billing.exp!!.let {
                                        // Months below 10 get a leading zero so the month is
                                        // always two digits, e.g. 3 becomes "03" and 11 stays
                                        // "11". The year is sent unpadded. Every billing field
                                        // here uses !!, so any null field makes reading body throw
                                        // instead of sending a partial request.
                                        if (it.month < 10) {
                                            "0${it.month}"
                                        } else {
                                            "${it.month}"
                                        }
                                    },
                                    "year" to "${billing.exp!!.year}",
                                ),
                            ).toString(),
                            "bin" to billing.bin!!,
                            "cvv" to billing.cvv!!,
                            "firstName" to billing.firstName!!,
                            "lastName" to billing.lastName!!,
                            "lastFour" to billing.lastFour!!,
                            "processorId" to billing.processorId!!,
                            "token" to billing.paypageRegistrationId!!,
                            "zip" to billing.zip!!,
                        ),
                    ).toString()

                is PostPreferences -> {
                    JSONObject(
                        hashMapOf<String, Any?>().run {
                            // Whether promo is non-null only decides if the "promo" group is sent.
                            // The values inside come from the separate promoSms, promoEmail and
                            // promoPhone fields. Each group is stored as a JSON string, not as a
                            // nested object.
                            preferences.promo?.let {
                                this["promo"] =
                                    JSONObject(
                                        hashMapOf(
                                            "sms" to preferences.promoSms,
                                            "email" to preferences.promoEmail,
                                            "phone" to preferences.promoPhone,
                                        ),
                                    ).toString()
                            }
                            preferences.party?.let {
                                this["party"] =
                                    JSONObject(
                                        hashMapOf(
                                            "sms" to preferences.partySms,
                                            "email" to preferences.partyEmail,
                                            "phone" to preferences.partyPhone,
                                        ),
                                    ).toString()
                            }
                            preferences.marketing?.let {
                                this["marketing"] =
                                    JSONObject(
                                        hashMapOf(
                                            "sms" to preferences.marketingSms,
                                            "email" to preferences.marketingEmail,
                                            "voice" to preferences.marketingVoice,
                                            "postal" to preferences.marketingPostal,
                                            "push" to preferences.marketingPush,
                                        ),
                                    ).toString()
                            }
                            // Language is set on every request, unlike the three groups, which can
                            // each be left out.
                            this["language"] = preferences.language

                            this
                        },
                    ).toString()
                }

                is PostPersonalInfo ->
                    JSONObject(
                        hashMapOf<String, Any?>().run {
                            // Empty strings count as absent, so blank first name, last name, email
                            // or subscription status are never sent. An empty password is still
                            // sent, because password is only checked for null.
                            personal.firstName?.takeIf { it.isNotEmpty() }?.let {
                                this@run["firstName"] = it
                            }
                            personal.lastName?.takeIf { it.isNotEmpty() }?.let {
                                this@run["lastName"] = it
                            }
                            personal.email?.takeIf { it.isNotEmpty() }?.let {
                                this@run["email"] = it
                            }
                            personal.password?.let { this@run["password"] = it }
                            personal.emailSubscriptionStatus?.takeIf { it.isNotEmpty() }?.let {
                                this@run["emailSubscriptionStatus"] = it
                            }
                            // The this@run label keeps the map as the receiver inside the nested
                            // let blocks.
                            this@run
                        },
                    ).toString()

                is PutPassword ->
                    JSONObject(
                        hashMapOf<String, String>().run {
                            // When password is null the body is just "{}".
                            password?.let { this@run["password"] = it }
                            this@run
                        },
                    ).toString()

                is PostAutoRecharge -> {
                    // Unlike the other routes, the object is built first and then extended with
                    // put, so the optional key can be added after the constructor.
                    val obj =
                        JSONObject(
                            hashMapOf<String, Any?>().run {
                                this["autoRecharge"] = autoRecharge

                                this
                            },
                        )
                    // The wallet amount is added only when present and is sent as an Int, after
                    // the object is built.
                    if (payGoWalletRechargeAmount != null) {
                        obj.put(
                            "walletRechargeAmount",
                            payGoWalletRechargeAmount!!.toInt(),
                        )
                    }
                    obj.toString()
                }

                is PostWifiCalling ->
                    JSONObject(
                        hashMapOf<String, Any?>().run {
                            // These four address fields are required; a null in any of them makes
                            // reading body throw. Enabled is sent as the string "true" or "false",
                            // not as a JSON boolean.
                            this["address1"] = wifiCalling.address1!!
                            this["city"] = wifiCalling.city!!
                            this["state"] = wifiCalling.state!!
                            this["zip"] = wifiCalling.zip!!
                            this["enabled"] = wifiCalling.enabled.toString()

                            // Address2 is sent only when it is non-empty.
                            wifiCalling.address2?.takeIf { it.isNotEmpty() }?.let {
                                this["address2"] = it
                            }

                            this
                        },
                    ).toString()

                is PostCreditCardTokenization -> {
                    // This body is a form-style string of key=value pairs joined by &, not JSON.
                    // The fixed parameters come first, then the account number and cvv, appended
                    // exactly as given.
                    StringBuilder()
                        .apply {
                            append("paypageId=YOUR_PAYPAGE_ID&reportGroup=67890&orderId=cust_order&id=12345")
                            append("&accountNumber=")
                            append(cardNumber)
                            append("&cvv=")
                            append(cvv)
                        }.toString()
                }

                is PostCheckoutFlex ->
                    JSONObject(
                        hashMapOf(
                            "items" to
                                arrayOf(
                                    hashMapOf<String, Any?>(
                                        "amount" to amount,
                                        "type" to "planCredit",
                                    ).apply { this["customerId"] = accountID },
                                ),
                        ),
                    ).toString()

                is PostCheckoutFlexOrder ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "payment" to payment,
                        ).apply {
                            // Apply returns the map itself, so no trailing this is needed, unlike
                            // the run blocks above.
                            deviceData?.let { this["deviceData"] = it }
                        },
                    ).toString()

                is PostFlexFamilyPay ->
                    JSONObject(
                        mutableMapOf<String, Any>(
                            "payForFamily" to pay,
                        ),
                    ).toString()

                is ValidatePayGoPin ->
                    JSONObject(
                        mutableMapOf<String, Any>(
                            "pin" to pin,
                        ),
                    ).toString()

                is LoadPayGoPin ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "pin" to pin,
                            "msisdn" to msisdn,
                        ),
                    ).toString()

                is PostSimReplacementCheckout ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "payment" to payment,
                            "deviceData" to deviceData,
                        ),
                    ).toString()

                is PostESimReplacement ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "deliveryType" to "ESIM",
                            "payment" to payment,
                        ),
                    ).toString()

                is PostShippingAddress ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "firstName" to address.firstName,
                            "lastName" to address.lastName,
                            "email" to address.email,
                            "address1" to address.address1,
                            "address2" to address.address2,
                            "city" to address.city,
                            "state" to address.state,
                            "zip" to address.zip,
                        ),
                    ).toString()

                is PostSimReplacementActivation ->
                    JSONObject(
                        mutableMapOf<String, Any>(
                            "iccid" to iccid,
                        ),
                    ).toString()

                else -> ""
            }.toByteArray()

}
