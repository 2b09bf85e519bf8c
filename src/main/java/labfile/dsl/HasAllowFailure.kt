/*
 * Records an allow-failure setting either as a plain flag wrapped in Left or as exit codes wrapped
 * in Right, keeping only whichever was set last in value.
 */
package labfile.dsl

import labfile.ast.Either
import labfile.ast.ExitCodes

/**
 * Receiver for IHasAllowFailure implementation
 */
@LabFileMarker
class HasAllowFailure : IHasAllowFailure {
    var value: Either<Boolean, ExitCodes>? = null

    override fun allowFailure(flag: Boolean): Either<Boolean, ExitCodes> {
        val result = Either.Left<Boolean, ExitCodes>(flag)
        value = result

        return result
    }

    /**
     * Runs the block on a fresh AllowFailureBuilder and wraps its result in Right, replacing any
     * flag stored earlier by the other overload.
     */
    override fun allowFailure(init: AllowFailureBuilder.() -> Unit): Either<Boolean, ExitCodes> {
        val builder = AllowFailureBuilder()
        builder.init()
        val result = Either.Right<Boolean, ExitCodes>(builder.build())
        value = result

        return result
    }

}
