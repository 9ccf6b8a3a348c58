/*
 * Builds tracing headers for requests: one fixed client prefix is stored per instance, and each
 * getTracer call adds a fresh UUID to it. A lazily created shared instance is reached through
 * getInstance.
 */
package com.norvator.ultra.api

import java.util.HashMap
import java.util.UUID

class UltraTracer {
  private val tracerBuilder = StringBuilder()

  /**
   * The prefix is assembled once and never changed afterwards.
   */
  constructor() {
    tracerBuilder.append(
      "NorvaTor"
    ).append(
      "-Android-"
    ).append("1.2.31")
      .append(
        "/"
      )
  }

  fun getTracer(): HashMap<String, String> {
    // Copying the prefix keeps the shared builder free of earlier UUIDs.
    val tracer = StringBuilder(tracerBuilder.toString())
    val headers = HashMap<String, String>()
    // Each call gets a new UUID, and pid, sid and tid share it, e.g.
    // NorvaTor-Android-1.2.31/<uuid>.
    tracer.append(UUID.randomUUID())
    headers.put("kaena-pid", tracer.toString())
    headers.put("kaena-sid", tracer.toString())
    headers.put("kaena-tid", tracer.toString())
    headers.put("kaena-channel", KAENA_CHANNEL)
    return headers
  }

  companion object {
    private var instance: UltraTracer? = null
    /**
     * Creates the instance on first call and returns that same one afterwards.
     */
    fun getInstance(): UltraTracer {
      if (instance == null) {
        instance = UltraTracer()
      }
      return instance!!
    }
  }
}
