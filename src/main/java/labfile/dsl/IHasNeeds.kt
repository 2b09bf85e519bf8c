/*
 * Contract for receivers that build a job's needs list from a block.
 */
package labfile.dsl

import labfile.ast.Need

/**
 * @see [labfile.ast.Job.needs]
 */
interface IHasNeeds {

    fun needs(init: NeedsBuilder.() -> Unit): List<Need>

}
