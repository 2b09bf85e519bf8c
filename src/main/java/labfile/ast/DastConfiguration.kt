package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toYaml

/**
 * Selects the DAST profiles to use.
 *
 * - [scannerProfile]: The name of the scanner profile to use when running DAST.
 * - [siteProfile]: The name of the site profile to use when running DAST.
 *
 * ```yaml
 * dast:
 *   dast_configuration:
 *     site_profile: Example Co
 *     scanner_profile: Quick Passive Test
 * ```
 */
data class DastConfiguration(
  val scannerProfile: String? = null,
  val siteProfile: String? = null
) : YamlNode {
  /**
   * Both profiles are optional, and an unset one reaches put as null. The scanner_profile key is
   * put before site_profile.
   */
  override fun toYaml(): Yaml = buildYaml {
    put("scanner_profile", scannerProfile?.toYaml())
    put("site_profile", siteProfile?.toYaml())
  }
}
