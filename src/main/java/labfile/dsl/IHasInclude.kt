/*
 * Contract for receivers that build a pipeline's include list from a block.
 */
package labfile.dsl

import labfile.ast.Include

/**
 * @see [labfile.ast.Pipeline.include]
 */
interface IHasInclude {

    fun include(init: IncludeBuilder.() -> Unit): List<Include>

}
