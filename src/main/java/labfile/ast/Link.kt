/*
 * Holds optional link fields and writes each string as a YAML scalar in one mapping.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toYaml

data class Link(
    val filepath: String? = null,
    val linkType: String? = null,
    val name: String? = null,
    val url: String? = null
) : YamlNode {
    override fun toYaml(): Yaml = buildYaml {
        put("filepath", filepath?.toYaml())
        // The property linkType is written under the key link_type.
        put("link_type", linkType?.toYaml())
        put("name", name?.toYaml())
        put("url", url?.toYaml())
    }
}
