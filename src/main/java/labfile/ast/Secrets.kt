/*
 * Holds named secrets and serializes them as a YAML map from each name to that secret's own YAML
 * form.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml

class Secrets(
    val map: Map<String, Secret> = mutableMapOf(),
) : YamlNode {

    override fun toYaml(): Yaml = map.mapKeys { it.key.toYaml() }.mapValues { it.value.toYaml() }.toMapYaml()
}
