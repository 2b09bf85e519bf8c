/*
 * Builds a Trigger for the constructor's project, adding the optional branch and the inherited
 * strategy.
 */
package labfile.dsl

import labfile.ast.Trigger

class MultiProjectTriggerBuilder(
        private val projectName: String
) : PipelineTriggerBuilder() {

    var branch: String? = null

    override fun build(): Trigger = Trigger(branch = branch, project = projectName, strategy = strategy)
}
