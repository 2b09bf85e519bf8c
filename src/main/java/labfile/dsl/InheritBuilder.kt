/*
 * Records a job's inherit settings, where default and variables each take either a Boolean or an
 * explicit list, held as the left or right side of an Either.
 */
package labfile.dsl

import labfile.ast.Either
import labfile.ast.Inherit

/**
 * @see [job.inherit][labfile.ast.Job.inherit]
 */
class InheritBuilder {

    /**
     * Null means unset; each call to a default overload replaces the stored value, so the last
     * call wins.
     */
    private var _default: Either<Boolean, List<Inherit.Default>>? = null

    private var _variables: Either<Boolean, List<String>>? = null

    infix fun default(allow: Boolean): Either<Boolean, List<Inherit.Default>> = Either.left<_, List<Inherit.Default>>(allow).also {
        _default = it
    }

    infix fun default(init: ListBuilder<Inherit.Default>.() -> Unit): Either<Boolean, List<Inherit.Default>> =
        Either.right<Boolean, _>(ListBuilder<Inherit.Default>().apply(init).build()).also {
            _default = it
        }

    infix fun variables(allow: Boolean): Either<Boolean, List<String>> = Either.left<_, List<String>>(allow).also {
        _variables = it
    }

    infix fun variables(init: ListBuilder<String>.() -> Unit): Either<Boolean, List<String>> =
        Either.right<Boolean, _>(ListBuilder<String>().apply(init).build()).also {
            _variables = it
        }

    /**
     * Fields never set reach Inherit as null, separate from an explicit false.
     */
    fun build(): Inherit = Inherit(_default, _variables)

}
