/*
 * Builds a Trigger from the include value set through the delegated HasInclude, plus the inherited
 * strategy.
 */
package labfile.dsl

import labfile.ast.Trigger

class ChildPipelineTriggerBuilder(
    private val include: HasInclude = HasInclude()
) : PipelineTriggerBuilder(), IHasInclude by include {

    override fun build(): Trigger = Trigger(include = include.value, strategy = strategy)
}
