/*
 * Runs the init block on a TriggerBuilder, keeps the built Trigger in value, and returns the same
 * Trigger to the caller.
 */
package labfile.dsl

import labfile.ast.Trigger

class HasTrigger : IHasTrigger {
    var value: Trigger? = null

    override fun trigger(init: TriggerBuilder.() -> Unit): Trigger {
        val builder = TriggerBuilder()
        builder.init()
        val trigger = builder.build()
        value = trigger
        return trigger
    }
}
