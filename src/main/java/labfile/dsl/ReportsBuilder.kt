/*
 * Collects artifact report settings for a job and turns them into a Reports value. Most reports
 * are plain nullable properties that are set directly. junit and coverageReport are private and
 * can be filled only through their block methods. Anything left unset stays null in the result.
 */
package labfile.dsl

import labfile.ast.CoverageReport
import labfile.ast.Reports

class ReportsBuilder {
    var apiFuzzing: String? = null
    var codequality: String? = null
    var containerScanning: String? = null
    var coverageFuzzing: String? = null
    private var coverageReport: CoverageReport? = null
    var dast: String? = null
    var dependencyScanning: String? = null
    var dotenv: String? = null
    private var _junit: List<String>? = null
    var licenseScanning: String? = null
    var loadPerformance: String? = null
    var metrics: String? = null
    var performance: String? = null
    var requirements: String? = null
    var sast: String? = null
    var secretDetection: String? = null
    var terraform: String? = null

    /**
     * Builds the junit list and keeps it; calling again replaces the whole list rather than
     * appending to it.
     */
    fun junit(init: ListBuilder<String>.() -> Unit): List<String> = ListBuilder.use(init) { _junit = it }

    /**
     * Each call runs a fresh CoverageReportBuilder, so the last call wins.
     */
    fun coverageReport(init: CoverageReportBuilder.() -> Unit): CoverageReport =
        CoverageReportBuilder().also(init).build().also { coverageReport = it }

    fun build(): Reports =
        Reports(
            apiFuzzing = apiFuzzing,
            codequality = codequality,
            containerScanning = containerScanning,
            coverageFuzzing = coverageFuzzing,
            coverageReport = coverageReport,
            dast = dast,
            dependencyScanning = dependencyScanning,
            dotenv = dotenv,
            junit = _junit,
            licenseScanning = licenseScanning,
            loadPerformance = loadPerformance,
            metrics = metrics,
            performance = performance,
            requirements = requirements,
            sast = sast,
            secretDetection = secretDetection,
            terraform = terraform)
}
