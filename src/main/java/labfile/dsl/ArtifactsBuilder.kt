/*
 * Gathers artifact settings through mutable properties and block functions, then turns them into
 * an Artifacts value in build. The exclude, paths and reports blocks each replace any earlier
 * value for their setting.
 */
package labfile.dsl

import labfile.ast.Artifacts
import labfile.ast.Reports
import labfile.ast.When
import labfile.dsl.ListBuilder.Companion.use

class ArtifactsBuilder {

  private var _exclude: List<String>? = null
  var expireIn: String? = null
  var exposeAs: String? = null
  var name: String? = null
  private var _paths: List<String>? = null
  var `public`: Boolean? = null
  private var _report: Reports? = null
  var untracked: Boolean? = null
  var `when`: When? = null

  fun exclude(init: ListBuilder<String>.() -> Unit): List<String> = init.use {
    _exclude = it
  }

  fun paths(init: ListBuilder<String>.() -> Unit): List<String> = init.use {
    _paths = it
  }

  /**
   * A fresh ReportsBuilder runs the block, and its result is stored as well as returned.
   */
  fun reports(init: ReportsBuilder.() -> Unit): Reports {
    val reportsBuilder = ReportsBuilder()
    reportsBuilder.init()
    return reportsBuilder.build().also { _report = it }
  }

  /**
   * The arguments are positional, so their order must match the Artifacts constructor.
   */
  fun build(): Artifacts = Artifacts(
    _exclude, expireIn, exposeAs, name, _paths, `public`, _report, untracked, `when`
  )
}
