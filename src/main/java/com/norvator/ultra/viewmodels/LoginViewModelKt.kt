/*
 * Defines the preferences key LoginViewModel uses for the tutorial state.
 */
@file:JvmName("LoginViewModelKt")

package com.norvator.ultra.viewmodels

const val kTutorialstatus = "tutorial status"
