/*
 * Declares the afterScript entry point, which builds a Script list from a ScriptListBuilder block.
 */
package labfile.dsl

import labfile.ast.Script

interface IHasAfterScript {
    fun afterScript(init: ScriptListBuilder.() -> Unit): List<Script>
}
