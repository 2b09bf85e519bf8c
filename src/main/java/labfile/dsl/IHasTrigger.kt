/*
 * Contract for receivers that configure a job trigger from an infix block.
 */
package labfile.dsl

import labfile.ast.Trigger

/**
 * @see [labfile.ast.Job.trigger]
 */
interface IHasTrigger {

    infix fun trigger(init: TriggerBuilder.() -> Unit): Trigger

}
