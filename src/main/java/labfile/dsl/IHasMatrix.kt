/*
 * Contract for building a parallel matrix from a list of variable maps.
 */
package labfile.dsl

import labfile.ast.Matrix

/**
 * @see [job.parallel][labfile.ast.Job.parallel]
 */
interface IHasMatrix {

    fun matrix(init: ListBuilder<Map<String, List<String>>>.() -> Unit): Matrix

}
