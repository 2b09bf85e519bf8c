package labfile.dsl

import labfile.ast.Include

/**
 * @see [labfile.ast.File.include]
 */
interface IHasInclude {

    fun include(init: IncludeBuilder.() -> Unit): List<Include>

}
