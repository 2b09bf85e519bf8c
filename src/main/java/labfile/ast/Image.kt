/*
 * Serializes optional image settings via buildYaml, and each unset field reaches put as null.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toListYaml
import labfile.marshallers.toYaml

data class Image(
    val entrypoint: List<String>? = null,
    val name: String? = null,
    val pullPolicy: List<PullPolicy>? = null,
) : YamlNode {
    override fun toYaml(): Yaml {
        return buildYaml {
            put("entrypoint", entrypoint?.toListString())
            put("name", name?.toYaml())
            // Each policy's enum name is lowercased with its underscores turned into hyphens, so a
            // name A_B is written as a-b.
            put("pull_policy", pullPolicy?.map { it.name.lowercase().replace('_', '-').toYaml() }?.toListYaml())
        }
    }
}
