/*
 * Describes a Vault secret setting as an optional engine, field and path, and turns them into YAML
 * under those keys.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toYaml

data class VaultConfig(
  val engine: VaultEngine? = null,
  val field: String? = null,
  val path: String? = null
) : YamlNode {
  /**
   * The nested engine is turned into YAML by its own toYaml.
   */
  override fun toYaml(): Yaml = buildYaml {
    put("engine", engine?.toYaml())
    put("field", field?.toYaml())
    put("path", path?.toYaml())
  }
}
