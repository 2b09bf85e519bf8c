/*
 * Renders a list of maps from names to string lists as a YAML sequence of mappings under the
 * matrix key.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toListYaml
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml

data class Matrix(
    val matrix: List<Map<String, List<String>>>? = null
) : YamlNode {
    override fun toYaml(): Yaml = buildYaml {
        // For example {a: [x, y]} becomes a mapping whose key a holds the sequence x, y.
        put("matrix", matrix?.map { it.asSequence().associate { (key, value) -> key.toYaml() to value.toListString() }.toMapYaml() }?.toListYaml())
    }
}
