/*
 * Builds one Service whose name is fixed at construction, while alias, command, entrypoint and
 * pull policy are optional. Each list is set through its own block, which stores the result. A
 * list whose block is never called reaches the Service as null rather than as an empty list.
 */
package labfile.dsl

import labfile.ast.PullPolicy
import labfile.ast.Service

class ServiceBuilder(private val name: String) {
  var alias: String? = null
  private var _command: List<String>? = null
  private var _entrypoint: List<String>? = null
  private var _pullPolicy: List<PullPolicy>? = null

  /**
   * A later command block replaces an earlier one, and the built list is also returned.
   */
  fun command(init: ListBuilder<String>.() -> Unit): List<String> =
    ListBuilder.use(init) { _command = it }

  fun entrypoint(init: ListBuilder<String>.() -> Unit): List<String> =
    ListBuilder.use(init) { _entrypoint = it }

  fun pullPolicy(init: ListBuilder<PullPolicy>.() -> Unit): List<PullPolicy> =
    ListBuilder.use(init) { _pullPolicy = it }

  fun build() =
    Service(
      alias = alias,
      command = _command,
      entrypoint = _entrypoint,
      name = name,
      pullPolicy = _pullPolicy,
    )
}
