/*
 * Declares the beforeScript entry point, which turns a ScriptListBuilder block into a Script list.
 */
package labfile.dsl

import labfile.ast.Script

interface IHasBeforeScript {
    fun beforeScript(init: ScriptListBuilder.() -> Unit): List<Script>
}
