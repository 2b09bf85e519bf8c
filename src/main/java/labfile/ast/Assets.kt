package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListYamlNode

/**
 * Release asset links. Can be used only together with the release keyword.
 *
 * @param links Asset links.
 */
data class Assets(
  val links: List<Link>? = null
) : YamlNode {

  override fun toYaml(): Yaml =
    buildYaml {
      // links holds nodes rather than strings, so it goes through toListYamlNode instead of
      // toListString.
      put("links", links?.toListYamlNode())
    }
}
