/*
 * Builds a Workflow from the delegated rules helper.
 */
package labfile.dsl

import labfile.ast.Workflow

class WorkflowBuilder(private val rules: HasRules = HasRules()) : IHasRules by rules {
  fun build() =
    Workflow(
      rules = rules.value ?: listOf(),
    )
}
