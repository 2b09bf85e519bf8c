/*
 * Holds the optional name and path of a Vault engine, and writes them as YAML under matching keys
 * for VaultConfig.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toYaml

data class VaultEngine(
  val name: String? = null,
  val path: String? = null
) : YamlNode {
  override fun toYaml(): Yaml = buildYaml {
    put("name", name?.toYaml())
    put("path", path?.toYaml())
  }
}
