/*
 * Serializes hooks to a one-key YAML map, pre_get_sources_script, whose value is the script list
 * converted by toListYamlNode.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.toListYamlNode
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml

data class Hooks(
    val preGetSourcesScript: List<Script>,
) : YamlNode {
    override fun toYaml(): Yaml {
        return mapOf(
            "pre_get_sources_script".toYaml() to preGetSourcesScript.toListYamlNode()
        ).toMapYaml()
    }
}
