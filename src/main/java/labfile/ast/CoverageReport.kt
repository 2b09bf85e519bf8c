package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toYaml

/**
 * A coverage report of a job.
 *
 * - [coverageFormat]: The code coverage format used by the test framework, written in lower case.
 * - [path]: The path to the coverage report file.
 *
 * ```yaml
 * rspec:
 *   coverage_report:
 *     coverage_format: cobertura
 *     path: coverage/coverage.xml
 * ```
 */
data class CoverageReport(
  val coverageFormat: CoverageFormat,
  val path: String
) : YamlNode {
  override fun toYaml(): Yaml = buildYaml {
    // The enum name is lowercased with underscores kept, so COBERTURA becomes cobertura. Renaming
    // a constant therefore changes the emitted value.
    put("coverage_format", coverageFormat.name.lowercase().toYaml())
    put("path", path.toYaml())
  }
}
