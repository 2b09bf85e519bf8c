/*
 * Builds one IdToken, whose aud list must be set and nonempty before build is called.
 */
package labfile.dsl

import labfile.ast.IdToken

/**
 * @see [job.id_tokens][labfile.ast.Job.idTokens]
 */
class IdTokenBuilder {

    private var aud: List<String>? = null

    fun aud(init: ListBuilder<String>.() -> Unit): List<String> =
        ListBuilder<String>().apply(init).build().also {
            // An empty list fails here with IllegalStateException, so aud is never stored empty; a
            // second call replaces the first list.
            check(it.isNotEmpty()) { "aud must have at least one entry" }
            aud = it
        }

    /**
     * Throws IllegalStateException when aud was never called.
     */
    fun build(): IdToken =
        aud?.let { IdToken(aud = it) } ?: error("aud is required for id tokens")

}
