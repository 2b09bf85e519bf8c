/*
 * Collects the preGetSourcesScript lines for a hooks clause and turns them into Hooks;
 * preGetSourcesScript must run before build.
 */
package labfile.dsl

import labfile.ast.Hooks
import labfile.ast.Script

class HooksBuilder {
    private var value: List<Script>? = null

    fun preGetSourcesScript(init: ScriptListBuilder.() -> Unit): List<Script> {
        val builder = ScriptListBuilder()
        builder.init()
        val collection = builder.build()
        // An empty block is rejected at once, so value is never an empty list.
        if (collection.isEmpty()) {
            throw IllegalStateException("script block must have at least one line")
        }
        value = collection

        return collection
    }

    fun build(): Hooks {
        // Calling build without a preGetSourcesScript call leaves value null and throws.
        return value?.let {
            Hooks(
                it
            )
        } ?: throw IllegalStateException("preGetSourcesScript must be set in hooks clause")
    }
}
