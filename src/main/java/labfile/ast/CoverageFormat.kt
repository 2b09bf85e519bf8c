package labfile.ast

/**
 * The supported coverage report formats.
 */
enum class CoverageFormat {
  /**
   * CoverageReport writes these names lowercased, so JSON_SUMMARY is emitted as json_summary.
   */
  CLOVER,
  COBERTURA,
  HTML,
  JSON_SUMMARY,
  JSON,
  LCOV,
  LCOVONLY,
  NONE,
  TEAMCITY,
  TEXT_LCOV,
  TEXT_SUMMARY,
  TEXT;
}
