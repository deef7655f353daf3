/*
 * Formats whole amounts as currency text for a locale; with USD and Locale.US, 1500 becomes
 * "$1,500.00".
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class MoneyFormat(currency: Currency, locale: Locale) {

    private val numberFormat = NumberFormat.getCurrencyInstance(locale).also { it.currency = currency }

    fun format(amount: Int): String = numberFormat.format(amount)
}
