package com.norvator.ultra.fragments

/**
 * A single shared instance with no members.
 */
object UltraComposable
