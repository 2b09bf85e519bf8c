/*
 * Models a trigger entry and its nested Forward options as data classes. Each one renders itself
 * as a YAML mapping through the marshaller builder, with camelCase properties written under
 * snake_case keys.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListYamlNode
import labfile.marshallers.toYaml

data class Trigger(
  val branch:String? = null,
  val forward:Forward? = null,
  val include:List<Include>? = null,
  val project:String? = null,
  val strategy:Strategy? = null,
) : YamlNode {
  override fun toYaml(): Yaml = buildYaml {
    put("branch", branch?.toYaml())
    put("forward", forward?.toYaml())
    // Each Include element renders itself as a YAML node in the list.
    put("include", include?.toListYamlNode())
    put("project", project?.toYaml())
    // The strategy is written as its lowercased enum name, so DEPEND becomes depend.
    put("strategy", strategy?.name?.lowercase()?.toYaml())
  }
  /**
   * Forward renders as a nested mapping holding two optional flags.
   */
  data class Forward(
    val pipelineVariables:Boolean? = null,
    val yamlVariables:Boolean? = null,
  ) : YamlNode {
    override fun toYaml(): Yaml = buildYaml {
      put("pipeline_variables", pipelineVariables?.toYaml())
      put("yaml_variables", yamlVariables?.toYaml())
    }
  }
  enum class Strategy { DEPEND }
}
