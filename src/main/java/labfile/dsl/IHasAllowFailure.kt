/*
 * Lets allowFailure be set from a plain flag or from an exit-code builder block.
 */
package labfile.dsl

import labfile.ast.Either
import labfile.ast.ExitCodes

interface IHasAllowFailure {
    fun allowFailure(flag: Boolean): Either<Boolean, ExitCodes>
    fun allowFailure(init: AllowFailureBuilder.() -> Unit): Either<Boolean, ExitCodes>
}
