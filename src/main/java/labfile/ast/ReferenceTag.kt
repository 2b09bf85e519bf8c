package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode

/**
 * Tag for referencing values in other block
 *
 * @property block the name of another block
 * @property field the name of block value to reference
 * @constructor Create ReferenceTag
 */
data class ReferenceTag(val block: String, val field: String) : YamlNode {
    /**
     * Emits the tag as one string scalar; block "a", field "b" gives "!reference [a, b]".
     */
    override fun toYaml(): Yaml {
        return Yaml.ScalarNode.StringNode("!reference [$block, $field]")
    }
}
