/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.norvator.ultra.api

internal class UltraApiRouteGetBillingHistoryExternalSyntheticBackport0
