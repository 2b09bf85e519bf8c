/*
 * Provides afterScript by passing its block straight to the list helper inherited from
 * ScriptProvider.
 */
package labfile.dsl

import labfile.ast.Script

/**
 * Receiver for IHasAfterScript implementation
 */
@LabFileMarker
class HasAfterScript: ScriptProvider(), IHasAfterScript {
    override fun afterScript(init: ScriptListBuilder.() -> Unit): List<Script> = list(init)
}
