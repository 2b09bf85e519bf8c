/*
 * Holds two optional forwarding flags and copies them, null when unset, into a Trigger.Forward on
 * build.
 */
package labfile.dsl

import labfile.ast.Trigger

@LabFileMarker
class ForwardBuilder {
    var pipelineVariables: Boolean? = null
    var yamlVariables: Boolean? = null

    fun build(): Trigger.Forward = Trigger.Forward(
        pipelineVariables = pipelineVariables,
        yamlVariables = yamlVariables,
    )
}
