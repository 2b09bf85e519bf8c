/*
 * Collects Rule objects built by the rule function into one mutable list.
 */
package labfile.dsl

import labfile.ast.Rule

class RulesBuilder {
  private var value = mutableListOf<Rule>()

  /**
   * Only returns the Rule; it is added only when prefixed with unary plus.
   */
  fun rule(init: RuleBuilder.() -> Unit) =
    RuleBuilder()
      .apply(init)
      .build()

  operator fun Rule.unaryPlus() {
    value.add(this)
  }

  fun build() = value
}
