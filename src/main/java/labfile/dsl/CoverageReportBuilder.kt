/*
 * Requires a coverage format and a path before build creates a CoverageReport.
 */
package labfile.dsl

import labfile.ast.CoverageFormat
import labfile.ast.CoverageReport

class CoverageReportBuilder {

  var coverageFormat: CoverageFormat? = null
  var path: String? = null

  fun build(): CoverageReport {
    // A missing value throws IllegalArgumentException.
    requireNotNull(coverageFormat)
    requireNotNull(path)
    return CoverageReport(coverageFormat!!, path!!)
  }
}
