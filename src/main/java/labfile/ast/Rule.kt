/*
 * Describes one rule as a set of optional fields and turns it into a YAML map through buildYaml,
 * writing each field under a snake_case key.
 */
package labfile.ast

import java.util.Locale
import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml

data class Rule(
    val allowFailure: Either<Boolean, ExitCodes>? = null,
    val changes: List<String>? = null,
    val exists: List<String>? = null,
    val `if`: String? = null,
    val startIn: String? = null,
    val variables: Map<String, Variable>? = null,
    val `when`: When? = null,
) : YamlNode {
    override fun toYaml(): Yaml =
        buildYaml {
            // allowFailure holds either a flag or exit codes, and fold serializes whichever side
            // is present with that side's own toYaml.
            put("allow_failure", allowFailure?.fold(transformLeft = Boolean::toYaml, transformRight = ExitCodes::toYaml))
            put("changes", changes?.toListString())
            put("exists", exists?.toListString())
            put("if", `if`?.toYaml())
            put("start_in", startIn?.toYaml())
            // Both the keys and the values become YAML nodes before the map is wrapped, and
            // mapKeys keeps the source map's iteration order.
            put("variables", variables?.let { it.mapKeys { it.key.toYaml() }.mapValues { it.value.toYaml() }.toMapYaml() })
            // Locale.ROOT keeps the lowercasing independent of the default locale, so a name like
            // NEVER becomes never.
            put("when", `when`?.let { it.name.lowercase(Locale.ROOT).toYaml() })
        }
}
