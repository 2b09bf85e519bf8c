/*
 * Builds one named Environment from a block, stores it in value and returns it; a later call
 * replaces the earlier environment.
 */
package labfile.dsl

import labfile.ast.Environment

@LabFileMarker
class HasEnvironment : IHasEnvironment {
    var value: Environment? = null

    override fun environment(name: String, init: EnvironmentBuilder.() -> Unit): Environment {
        val builder = EnvironmentBuilder(name)
        builder.init()
        val result = builder.build()
        value = result

        return result
    }

}
