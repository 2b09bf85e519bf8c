package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toYaml
import labfile.marshallers.YamlNode

data class Release(
  val assets: Assets? = null, // assets defined in release
  val description: String? = null, // The description of the release
  val milestones: List<String>? = null, // The title of each milestone the release is associated with
  val name: String? = null, // The release name
  val ref: String? = null, // The ref to create the release from
  val releasedAt: String? = null, // The date and time when the release is ready
  val tagMessage: String? = null, // Message to use if creating a new annotated tag
  val tagName: String? = null // The tag where the release is created from
) : YamlNode {

  /**
   * Each null field passes null to put.
   */
  override fun toYaml(): Yaml = buildYaml {
    put("assets", assets?.toYaml())
    put("description", description?.toYaml())
    // Milestones go through toListString, not toYaml like the other fields.
    put("milestones", milestones?.toListString())
    put("name", name?.toYaml())
    put("ref", ref?.toYaml())
    // YAML keys are snake_case string literals, so renaming a property leaves the output key
    // unchanged.
    put("released_at", releasedAt?.toYaml())
    put("tag_message", tagMessage?.toYaml())
    put("tag_name", tagName?.toYaml())
  }
}
