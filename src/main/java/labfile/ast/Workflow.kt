/*
 * Wraps a list of rules and writes them as a single-entry YAML map whose only key is "rules".
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.toListYamlNode
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml

data class Workflow(val rules: List<Rule>) : YamlNode {
  override fun toYaml(): Yaml = mapOf("rules".toYaml() to rules.toListYamlNode()).toMapYaml()
}
