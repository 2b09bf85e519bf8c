/*
 * Collects named ID tokens: idToken builds a token, and "name" to token records it under that
 * name.
 */
package labfile.dsl

import labfile.ast.IdToken

class IdTokensBuilder {

    private var idTokens = mutableMapOf<String, IdToken>()

    /**
     * Shadows the standard to inside this builder, so a repeated name overwrites the earlier
     * token.
     */
    infix fun String.to(token: IdToken): Pair<String, IdToken> = Pair(this, token).also {
        idTokens[it.first] = it.second
    }

    fun idToken(init: IdTokenBuilder.() -> Unit): IdToken = IdTokenBuilder().apply(init).build()

    fun build(): Map<String, IdToken> = idTokens

}
