package com.norvator.ultra.fragments.dashboard

/**
 * These discount names are private to this file.
 */
private const val kDiscountNameAal = "Add-a-Line Discount"
private const val kDiscountNameFirstMonthCredit = "Payment Date Alignment"
