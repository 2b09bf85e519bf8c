/*
 * Runs the init block on a fresh IncludeBuilder, keeps the resulting Include list in value, and
 * returns that same list.
 */
package labfile.dsl

import labfile.ast.Include

class HasInclude : IHasInclude {
    var value: List<Include>? = null

    override fun include(init: IncludeBuilder.() -> Unit): List<Include> {
        val builder = IncludeBuilder()
        builder.init()
        val list = builder.build()
        value = list
        return list
    }
}
