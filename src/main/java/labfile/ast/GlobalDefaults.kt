/*
 * Holds the optional settings that every job takes as its default and turns them into a YAML
 * mapping with buildYaml, one put call per field under its snake_case key, each field converted
 * only when set.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toListYamlNode
import labfile.marshallers.toYaml

/**
 * The keys that every job takes as its default.
 */
data class GlobalDefaults(
  val afterScript: List<Script>? = null,
  val artifacts: Artifacts? = null,
  val beforeScript: List<Script>? = null,
  val cache: Cache? = null,
  val image: Image? = null,
  val interruptible: Boolean? = null,
  val retry: Retry? = null,
  val services: List<Service>? = null,
  val tags: List<String>? = null,
  val timeout: String? = null
) : YamlNode {

  override fun toYaml(): Yaml =
    buildYaml {
      // Script lists go through toListYamlNode, so each element is converted by its own toYaml.
      put("after_script", afterScript?.toListYamlNode())
      put("artifacts", artifacts?.toYaml())
      put("before_script", beforeScript?.toListYamlNode())
      put("cache", cache?.toYaml())
      put("image", image?.toYaml())
      put("interruptible", interruptible?.toYaml())
      put("retry", retry?.toYaml())
      put("services", services?.toListYamlNode())
      // Tags are plain strings, so they use toListString instead of toListYamlNode.
      put("tags", tags?.toListString())
      put("timeout", timeout?.toYaml())
    }
}
