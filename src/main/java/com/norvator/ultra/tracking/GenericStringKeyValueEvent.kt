/*
 * The base class for typed events. The name comes from the EventType. Properties are rebuilt on
 * every read: each non-null map value is copied into a new JSONObject under its EventProperty key
 * string.
 */
package com.norvator.ultra.tracking

import org.json.JSONObject

open class GenericStringKeyValueEvent(
    val eventType: EventType,
    var map: HashMap<EventProperty, Any?>
) : ObjectTrackable {

    override val name: String
        get() = eventType.eventName

    override val properties: JSONObject
        get() {
            val properties = JSONObject()
            map.entries.forEach {
                val key = it.key
                val value = it.value
                if (value != null) {
                    properties.put(key.key, value)
                }
            }
            return properties
        }
}
