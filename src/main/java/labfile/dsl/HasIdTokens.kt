/*
 * Builds the String-keyed IdToken map from a block on a fresh IdTokensBuilder, keeps it in value
 * and returns it; value stays null until idTokens is called.
 */
package labfile.dsl

import labfile.ast.IdToken

/**
 * Receiver for IHasIdTokens implementation
 */
@LabFileMarker
class HasIdTokens : IHasIdTokens {
    var value: Map<String, IdToken>? = null

    override fun idTokens(init: IdTokensBuilder.() -> Unit): Map<String, IdToken> {
        val builder = IdTokensBuilder()
        builder.init()
        builder.build().also {
            value = it

            return it
        }
    }
}
