/*
 * Contract for receivers that configure a job's inherit settings from a block.
 */
package labfile.dsl

import labfile.ast.Inherit

/**
 * @see [job.inherit][labfile.ast.Job.inherit]
 */
interface IHasInherit {

    fun inherit(init: InheritBuilder.() -> Unit): Inherit

}
