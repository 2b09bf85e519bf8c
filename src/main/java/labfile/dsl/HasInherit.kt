/*
 * Builds an Inherit from the init block through InheritBuilder, remembers it in value, and hands
 * it back to the caller.
 */
package labfile.dsl

import labfile.ast.Inherit

class HasInherit : IHasInherit {
    var value: Inherit? = null

    override fun inherit(init: InheritBuilder.() -> Unit): Inherit {
        val builder = InheritBuilder()
        builder.init()
        val inherit = builder.build()
        value = inherit
        return inherit
    }
}
