/*
 * Models a variable with an optional value and description, and renders both as YAML keys.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toYaml

data class Variable(
  val description:String? = null,
  val value:String? = null,
) : YamlNode {
  init {
    // Construction throws IllegalArgumentException when both fields are null, so at least one key
    // has a value.
    require(value != null || description != null) { "Variable must have either value or description" }
  }
  override fun toYaml(): Yaml = buildYaml {
    put("description", description?.toYaml())
    put("value", value?.toYaml())
  }
}
