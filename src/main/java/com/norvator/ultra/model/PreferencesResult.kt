/*
 * Holds a language and three groups of channel opt-in flags, shaped like the JSON in the comment
 * below. Each group is a nullable map keyed by channel name, and the Boolean properties read and
 * write single keys of those maps. Getters treat a missing map or a missing key as false. Setters
 * create an empty map when needed. They then replace the group with a changed copy rather than
 * editing the existing map in place.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass

/**
 * {
"language": "string",
"promo": {
"sms": true,
"email": true,
"phone": true
},
"party": {
"sms": true,
"email": true,
"phone": true
},
"marketing": {
"sms": true,
"email": true,
"postal": true,
"push": true,
"voice": true,
"content": true
}
}
 */

@JsonClass(generateAdapter = true)
class PreferencesResult (
    var language: String,
    var promo: MutableMap<String,Boolean>? = null,
    var party: MutableMap<String,Boolean>? = null,
    var marketing: MutableMap<String,Boolean>?
) {
    /**
     * Reads promo["sms"]; for example, promo = null and promo = {"email": true} both give false.
     */
    var promoSms: Boolean
        get() {
            return promo?.get("sms") ?: false
        }
        set(value) {
            // A null map becomes empty first so the !! below can't throw; that empty HashMap is
            // then copied once more.
            if (promo == null) {
                promo = HashMap<String, Boolean>()
            }
            // toMutableMap makes a new map, so a map held elsewhere is left unchanged, and the
            // copy replaces promo.
            promo = promo!!.toMutableMap().apply { this["sms"]=value }
        }

    var promoEmail: Boolean
        get() {
            // Setting false stores an explicit false entry, which reads the same as an absent key
            // but stays in the map.
            return promo?.get("email") ?: false
        }
        set(value) {
            if (promo == null) {
                promo = HashMap<String, Boolean>()
            }
            promo = promo!!.toMutableMap().apply { this["email"]=value }
        }

    var promoPhone: Boolean
        get() {
            return promo?.get("phone") ?: false
        }
        set(value) {
            if (promo == null) {
                promo = HashMap<String, Boolean>()
            }
            promo = promo!!.toMutableMap().apply { this["phone"]=value }
        }

    /**
     * Party flags follow the same false-when-missing and copy-on-write pattern as the promo flags.
     */
    var partySms: Boolean
        get() {
            return party?.get("sms") ?: false
        }
        set(value) {
            if (party == null) {
                party = HashMap<String, Boolean>()
            }
            party = party!!.toMutableMap().apply { this["sms"]=value }
        }

    var partyEmail: Boolean
        get() {
            return party?.get("email") ?: false
        }
        set(value) {
            if (party == null) {
                party = HashMap<String, Boolean>()
            }
            party = party!!.toMutableMap().apply { this["email"]=value }
        }

    var partyPhone: Boolean
        get() {
            return party?.get("phone") ?: false
        }
        set(value) {
            if (party == null) {
                party = HashMap<String, Boolean>()
            }
            party = party!!.toMutableMap().apply { this["phone"]=value }
        }



    /**
     * Each marketing setter replaces the whole marketing map, so setting six flags makes six
     * copies.
     */
    var marketingSms: Boolean
        get() {
            return marketing?.get("sms") ?: false
        }
        set(value) {
            if (marketing == null) {
                marketing = HashMap<String, Boolean>()
            }
            marketing = marketing!!.toMutableMap().apply { this["sms"]=value }
        }

    var marketingEmail: Boolean
        get() {
            return marketing?.get("email") ?: false
        }
        set(value) {
            if (marketing == null) {
                marketing = HashMap<String, Boolean>()
            }
            marketing = marketing!!.toMutableMap().apply { this["email"]=value }
        }

    var marketingPostal: Boolean
        get() {
            return marketing?.get("postal") ?: false
        }
        set(value) {
            if (marketing == null) {
                marketing = HashMap<String, Boolean>()
            }
            marketing = marketing!!.toMutableMap().apply { this["postal"]=value }
        }

    var marketingPush: Boolean
        get() {
            return marketing?.get("push") ?: false
        }
        set(value) {
            if (marketing == null) {
                marketing = HashMap<String, Boolean>()
            }
            marketing = marketing!!.toMutableMap().apply { this["push"]=value }
        }

    var marketingVoice: Boolean
        get() {
            return marketing?.get("voice") ?: false
        }
        set(value) {
            if (marketing == null) {
                marketing = HashMap<String, Boolean>()
            }
            marketing = marketing!!.toMutableMap().apply { this["voice"]=value }
        }

    /**
     * Backs the "content" key: reading or writing this property touches marketing["content"].
     */
    var marketingcCntent: Boolean
        get() {
            return marketing?.get("content") ?: false
        }
        set(value) {
            if (marketing == null) {
                marketing = HashMap<String, Boolean>()
            }
            // Other keys already in marketing, including ones beyond the six listed, carry over
            // into the copy unchanged.
            marketing = marketing!!.toMutableMap().apply { this["content"]=value }
        }

}
