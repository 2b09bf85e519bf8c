/*
 * Stores a parallel setting as an Either: a plain count on the left, or whatever ParallelBuilder
 * builds from a block.
 */
package labfile.dsl

import labfile.ast.Either
import labfile.ast.Matrix

class HasParallel : IHasParallel {
    var value: Either<Int, Matrix>? = null

    /**
     * A bare count such as 3 becomes Either.left(3), replacing any earlier value.
     */
    override fun parallel(count: Int): Either<Int, Matrix> {
        val left = Either.left<Int, Matrix>(count)
        value = left
        return left
    }

    override fun parallel(init: ParallelBuilder.() -> Unit): Either<Int, Matrix> {
        val builder = ParallelBuilder()
        builder.init()
        val either = builder.build()
        value = either
        return either
    }
}
