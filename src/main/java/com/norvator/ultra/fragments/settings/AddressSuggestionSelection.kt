/*
 * A two-valued choice, Original or Verified, for an address suggestion.
 */
package com.norvator.ultra.fragments.settings

enum class AddressSuggestionSelection {
    Original,
    Verified
}
