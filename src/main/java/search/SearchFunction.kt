package search

import kotlin.reflect.KFunction

/**
 * A search call taken by reference, (query, page) -> one page of results; the results presenter
 * calls it for each page. Java code names the function type itself.
 */
typealias SearchFunction<R> = KFunction<R>
