/*
 * Process-wide currency choice: the explicit selection wins, and otherwise the default locale's
 * currency is used. Prices are formatted in the default locale's style.
 */
package co.belvirex.app.utils.repositories.multicurrency

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object MultiCurrencyRepository {
    var selectedCurrency: String? = null

    fun getCurrentSelectedCurrency() = selectedCurrency ?: Currency.getInstance(Locale.getDefault()).currencyCode

    /**
     * Currency.getInstance throws IllegalArgumentException for a code it does not know.
     */
    fun formatCurrency(price: Double, currency: String): String =
        NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }.format(price)
}
