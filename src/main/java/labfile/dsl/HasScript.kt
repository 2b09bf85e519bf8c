/*
 * Implements script by delegating to the list helper inherited from ScriptProvider.
 */
package labfile.dsl

import labfile.ast.Script

class HasScript : ScriptProvider(), IHasScript {
    override fun script(init: ScriptListBuilder.() -> Unit): List<Script> {
        return list(init)
    }
}
