/*
 * Builds Hooks from a block on a fresh HooksBuilder, stores the result in value and returns it;
 * repeated calls overwrite it.
 */
package labfile.dsl

import labfile.ast.Hooks

/**
 * Receiver for IHasHooks implementation
 */
@LabFileMarker
class HasHooks : IHasHooks {
    var value: Hooks? = null

    override fun hooks(init: HooksBuilder.() -> Unit): Hooks {
        val builder = HooksBuilder()
        builder.init()
        val result = builder.build()
        value = result

        return result
    }
}
