/*
 * Declares the environment entry points; the overload that takes only a name passes an empty init
 * block.
 */
package labfile.dsl

import labfile.ast.Environment

interface IHasEnvironment {
    fun environment(name: String): Environment {
        return environment(name) {}
    }

    fun environment(name: String, init: EnvironmentBuilder.() -> Unit): Environment
}
