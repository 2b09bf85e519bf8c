/*
 * Collects one rule's settings through a receiver-lambda DSL and turns them into a Rule on build.
 * Allow-failure and variable handling come from the constructor helpers through interface
 * delegation. Any setting left untouched stays null.
 */
package labfile.dsl

import labfile.ast.Rule
import labfile.ast.When

class RuleBuilder(
  private val allowFailure: HasAllowFailure = HasAllowFailure(),
  private val variables: HasVariables = HasVariables(),
) : IHasAllowFailure by allowFailure, IHasVariables by variables {
  private var _changes: List<String>? = null
  private var _exists: List<String>? = null
  private var _if: String? = null
  var startIn: String? = null
  var `when`: When? = null

  /**
   * The callback stores the built list, so a second changes block replaces the first one instead
   * of appending to it.
   */
  fun changes(init: ListBuilder<String>.() -> Unit): List<String> =
    ListBuilder.use(init) { _changes = it }

  fun exists(init: ListBuilder<String>.() -> Unit): List<String> =
    ListBuilder.use(init) { _exists = it }

  fun if_(condition: String) {
    _if = condition
  }

  fun build() =
    Rule(
      allowFailure = allowFailure.value,
      changes = _changes,
      exists = _exists,
      `if` = _if,
      startIn = startIn,
      variables = variables.value,
      `when` = `when`,
    )
}
