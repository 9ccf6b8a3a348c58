/*
 * Lists the states of a load, from not started through loading to error or success.
 */
package com.norvator.ultra.viewmodels.settings

enum class LoadingStatus{
    NOT_STARTED, LOADING, ERROR, SUCCESS
}
