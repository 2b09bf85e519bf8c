/*
 * Base trigger builder holding an optional strategy, null until set, that subclasses pass into
 * build().
 */
package labfile.dsl

import labfile.ast.Trigger

abstract class PipelineTriggerBuilder {

    var strategy: Trigger.Strategy? = null

    abstract fun build(): Trigger
}
