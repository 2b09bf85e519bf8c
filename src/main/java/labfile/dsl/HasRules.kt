/*
 * Runs the init block on a RulesBuilder, stores the built Rule list in value, and returns that
 * list to the caller.
 */
package labfile.dsl

import labfile.ast.Rule

class HasRules : IHasRules {
    var value: List<Rule>? = null

    override fun rules(init: RulesBuilder.() -> Unit): List<Rule> {
        val builder = RulesBuilder()
        builder.init()
        val list = builder.build()
        value = list
        return list
    }
}
