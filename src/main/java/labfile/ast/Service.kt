/*
 * Models a service entry as optional fields and renders it as a YAML mapping, one key per
 * property. Each value goes through its own marshaller helper.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toListYaml
import labfile.marshallers.toYaml

data class Service(
  val alias:String? = null,
  val command:List<String>? = null,
  val entrypoint:List<String>? = null,
  val name:String? = null,
  val pullPolicy:List<PullPolicy>? = null,
) : YamlNode {
  override fun toYaml(): Yaml = buildYaml {
    put("alias", alias?.toYaml())
    put("command", command?.toListString())
    put("entrypoint", entrypoint?.toListString())
    put("name", name?.toYaml())
    // Each pull policy's enum name is lowercased and its underscores become hyphens, so a name
    // such as A_B is written as a-b.
    put("pull_policy", pullPolicy?.let { policies -> policies.map { it.name.lowercase().replace('_', '-').toYaml() }.toListYaml() })
  }
}
