/*
 * Wraps user-property key-value pairs in an event typed EventType.nil.
 */
package com.norvator.ultra.tracking

class UserPropertyEvent (kvs : HashMap<EventProperty, Any?>) : GenericStringKeyValueEvent(
    EventType.nil, kvs)
