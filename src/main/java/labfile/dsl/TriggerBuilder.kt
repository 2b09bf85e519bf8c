/*
 * Builds a Trigger from optional branch, include, project and strategy fields. It also takes a
 * nested forward block, and any field left unset is passed on as null.
 */
package labfile.dsl

import labfile.ast.Include
import labfile.ast.Trigger

class TriggerBuilder {
  var branch: String? = null
  private var _forward: Trigger.Forward? = null
  var include: List<Include>? = null
  var project: String? = null
  var strategy: Trigger.Strategy? = null

  /**
   * The built Forward is both stored for build and returned, and calling forward again replaces
   * it.
   */
  fun forward(init: ForwardBuilder.() -> Unit): Trigger.Forward {
    return ForwardBuilder().apply(init).build().also {
      _forward = it
    }
  }

  fun build() =
    Trigger(
      branch = branch,
      forward = _forward,
      include = include,
      project = project,
      strategy = strategy,
    )
}
