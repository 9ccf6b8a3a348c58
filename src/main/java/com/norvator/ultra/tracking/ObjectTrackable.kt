/*
 * The contract every tracked event meets: a name plus JSON properties.
 */
package com.norvator.ultra.tracking

import org.json.JSONObject

interface ObjectTrackable {
    val name: String

    val properties: JSONObject
}
