/*
 * Declares the idTokens entry point, which builds a map from names to IdToken values.
 */
package labfile.dsl

import labfile.ast.IdToken

interface IHasIdTokens {
    fun idTokens(init: IdTokensBuilder.() -> Unit): Map<String, IdToken>
}
