/*
 * Calls action with the string when it is non-null and not blank; otherwise calls otherwise.
 */
package co.belvirex.utilities.extensions.kotlin

fun String?.doIfNotNullOrBlank(action: (String) -> Unit, otherwise: () -> Unit) =
    if (isNullOrBlank()) otherwise() else action(this)
