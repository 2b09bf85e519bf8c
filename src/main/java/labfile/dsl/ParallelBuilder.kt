/*
 * Yields the matrix as a right value, or an empty Matrix when unset.
 */
package labfile.dsl

import labfile.ast.Either
import labfile.ast.Matrix

class ParallelBuilder : HasMatrix() {
    fun build(): Either<Int, Matrix> = Either.right(this.value ?: Matrix())
}
