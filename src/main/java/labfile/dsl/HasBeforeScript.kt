/*
 * Provides beforeScript by passing its block straight to the list helper inherited from
 * ScriptProvider.
 */
package labfile.dsl

import labfile.ast.Script

/**
 * Receiver for [IHasBeforeScript] implementation
 */
@LabFileMarker
class HasBeforeScript: ScriptProvider(), IHasBeforeScript {
    override fun beforeScript(init: ScriptListBuilder.() -> Unit): List<Script> = list(init)
}
