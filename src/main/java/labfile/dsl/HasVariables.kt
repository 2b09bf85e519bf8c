/*
 * Runs the init block on a VariablesBuilder, stores the name-to-Variable map it builds in value,
 * and returns that map.
 */
package labfile.dsl

import labfile.ast.Variable

class HasVariables : IHasVariables {
    var value: Map<String, Variable>? = null

    override fun variables(init: VariablesBuilder.() -> Unit): Map<String, Variable> {
        val builder = VariablesBuilder()
        builder.init()
        val map = builder.build()
        value = map
        return map
    }
}
