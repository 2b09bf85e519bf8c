/*
 * Parallel contract: a plain job count or a block, both yielding an Int-or-Matrix Either.
 */
package labfile.dsl

import labfile.ast.Either
import labfile.ast.Matrix

/**
 *
 * @see [labfile.ast.Job.parallel]
 */
interface IHasParallel {

    infix fun parallel(count: Int): Either<Int, Matrix>

    fun parallel(init: ParallelBuilder.() -> Unit): Either<Int, Matrix>

}
