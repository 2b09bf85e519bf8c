/*
 * Holds three optional string lists and an optional Kubernetes value, and writes each under its
 * own key in one YAML mapping.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toYaml

data class LegacyControl(
    val changes: List<String>? = null,
    val kubernetes: Kubernetes? = null,
    val refs: List<String>? = null,
    val variables: List<String>? = null
) : YamlNode {
    override fun toYaml(): Yaml = buildYaml {
        put("changes", changes?.toListString())
        // The enum is converted on its own, not as a list.
        put("kubernetes", kubernetes?.toYaml())
        put("refs", refs?.toListString())
        put("variables", variables?.toListString())
    }
}
