package labfile.dsl

import labfile.ast.Variable

/**
 * @see [labfile.ast.GlobalDefaults.variables]
 * @see [labfile.ast.Job.variables]
 * @see [labfile.ast.TagTemplate.variables]
 */
interface IHasVariables {

    /**
     * Keyed by variable name, so a repeated name keeps only one entry.
     */
    fun variables(init: VariablesBuilder.() -> Unit): Map<String, Variable>

}
