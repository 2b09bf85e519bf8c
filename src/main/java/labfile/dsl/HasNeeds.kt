/*
 * Runs the init block on a NeedsBuilder, records the built Need list in value, and returns it to
 * the caller.
 */
package labfile.dsl

import labfile.ast.Need

class HasNeeds : IHasNeeds {
    var value: List<Need>? = null

    override fun needs(init: NeedsBuilder.() -> Unit): List<Need> {
        val builder = NeedsBuilder()
        builder.init()
        val list = builder.build()
        value = list
        return list
    }
}
