package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListNumber

/**
 * The exit codes for which a failing job is allowed to fail.
 *
 * @param exitCodes The exit codes that don't fail the pipeline.
 */
data class ExitCodes(
  val exitCodes: List<Int>
) : YamlNode {

  override fun toYaml(): Yaml =
    buildYaml {
      // exitCodes is non-null, so unlike the optional fields of other nodes, exit_codes is always
      // handed to put.
      put("exit_codes", exitCodes.toListNumber())
    }
}
