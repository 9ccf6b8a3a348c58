package com.norvator.ultra.api

/**
 * Channel value that getTracer sends as the kaena-channel header.
 */
const val KAENA_CHANNEL = "YOUR_KAENA_CHANNEL"
