package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toYaml

/**
 * Used to specify a list of files and directories that should be attached to the job when it
 * succeeds, fails, or always.
 *
 * @param exclude Prevent files from being added to an artifacts archive.
 * @param expireIn How long the artifacts should be kept.
 * @param exposeAs Expose files added to a job so they can be viewed in Merge Requests.
 * @param name Set the name of the artifacts.
 * @param paths paths relative to the project directory.
 * @param `public` Whether the artifacts in public jobs should be available for anyone
 *        to download.
 * @param reports Reports to collect from the job.
 * @param untracked Whether to add all untracked files in the repository to the artifacts.
 * @param `when` When to upload artifacts.
 */
data class Artifacts(
  val exclude: List<String>? = null,
  val expireIn: String? = null,
  val exposeAs: String? = null,
  val name: String? = null,
  val paths: List<String>? = null,
  val `public`: Boolean? = null,
  val reports: Reports? = null,
  val untracked: Boolean? = null,
  val `when`: When? = null
) : YamlNode {

  override fun toYaml(): Yaml =
    buildYaml {
      // Keys are the snake_case forms of the property names. Every optional field goes through ?.
      // so a null property reaches put as null.
      put("exclude", exclude?.toListString())
      // expireIn is free text; no duration format is checked here.
      put("expire_in", expireIn?.toYaml())
      put("expose_as", exposeAs?.toYaml())
      put("name", name?.toYaml())
      put("paths", paths?.toListString())
      put("public", `public`?.toYaml())
      put("reports", reports?.toYaml())
      put("untracked", untracked?.toYaml())
      // `when` must be backticked because it is a Kotlin keyword. The YAML key is the bare word,
      // as with `public`.
      put("when", `when`?.toYaml())
    }
}
