/*
 * Declares a single String-to-String URL transformation, with the rule left to each
 * implementation.
 */
package api

interface UrlFormatter {

    fun format(url: String): String

}
