/*
 * Contract for receivers that build a job's rule list from a block.
 */
package labfile.dsl

import labfile.ast.Rule

/**
 * @see [labfile.ast.Job.rules]
 */
interface IHasRules {

    fun rules(init: RulesBuilder.() -> Unit): List<Rule>

}
