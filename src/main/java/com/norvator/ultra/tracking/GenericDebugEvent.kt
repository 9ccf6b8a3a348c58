/*
 * An event keyed by plain strings instead of EventProperty. It merges two optional maps into a
 * single JSON object and skips any entry whose value is null.
 */
package com.norvator.ultra.tracking

import org.json.JSONObject

open class GenericDebugEvent(
    val eventName: String?,
    val map: HashMap<String, String?>?,
    val extra: HashMap<String, Any>? = null
) : ObjectTrackable {
    override val name: String
        get() {
            // Gives a fixed fallback name when eventName is null.
            return eventName ?: "Exception is null ???"
        }

    override val properties: JSONObject
        get() {
            val properties = JSONObject()
            map?.entries?.forEach {
                val key = it.key
                val value = it.value
                if (value != null) {
                    properties.put(key, value)
                }
            }
            // Entries from extra are put after those from map. JSONObject.put replaces an existing
            // key, so when a key appears in both maps, the value from extra wins.
            extra?.entries?.forEach {
                val key = it.key
                val value = it.value
                if (value != null) {
                    properties.put(key, value)
                }
            }
            return properties
        }
}
