/*
 * Serializes an ID token as a YAML map built with mapOf, so the aud key is always written, even
 * when the list is empty.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.toListString
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml

data class IdToken(
    val aud: List<String> = emptyList(),
) : YamlNode {
    override fun toYaml(): Yaml {
        return mapOf(
            "aud".toYaml() to aud.toListString()
        ).toMapYaml()
    }
}
