/*
 * A sealed base type, so its subclasses can be matched in exhaustive when expressions.
 */
package com.norvator.ultra.viewmodels.data

sealed class MergedData
