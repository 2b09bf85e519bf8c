/*
 * Holds the optional report file settings of a job and converts them into a Yaml map whose keys
 * are the snake_case spellings of the Kotlin property names. Every property defaults to null, and
 * toYaml passes each one through a safe call, so an unset property reaches put as null rather than
 * as a converted node.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toYaml

data class Reports(
    val apiFuzzing: String? = null,
    val codequality: String? = null,
    val containerScanning: String? = null,
    val coverageFuzzing: String? = null,
    val coverageReport: CoverageReport? = null,
    val dast: String? = null,
    val dependencyScanning: String? = null,
    val dotenv: String? = null,
    val junit: List<String>? = null,
    val licenseScanning: String? = null,
    val loadPerformance: String? = null,
    val metrics: String? = null,
    val performance: String? = null,
    val requirements: String? = null,
    val sast: String? = null,
    val secretDetection: String? = null,
    val terraform: String? = null,
) : YamlNode {
    override fun toYaml(): Yaml {
        return buildYaml {
            put("api_fuzzing", apiFuzzing?.toYaml())
            put("codequality", codequality?.toYaml())
            put("container_scanning", containerScanning?.toYaml())
            put("coverage_fuzzing", coverageFuzzing?.toYaml())
            // coverageReport is a CoverageReport node, so its own toYaml builds the nested value
            // stored under this key.
            put("coverage_report", coverageReport?.toYaml())
            put("dast", dast?.toYaml())
            put("dependency_scanning", dependencyScanning?.toYaml())
            put("dotenv", dotenv?.toYaml())
            // junit is the only list-valued report here, so it goes through toListString instead
            // of the scalar toYaml used for the string fields.
            put("junit", junit?.toListString())
            put("license_scanning", licenseScanning?.toYaml())
            put("load_performance", loadPerformance?.toYaml())
            put("metrics", metrics?.toYaml())
            put("performance", performance?.toYaml())
            put("requirements", requirements?.toYaml())
            put("sast", sast?.toYaml())
            put("secret_detection", secretDetection?.toYaml())
            put("terraform", terraform?.toYaml())
        }
    }
}
