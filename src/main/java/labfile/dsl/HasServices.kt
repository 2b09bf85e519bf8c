/*
 * Runs the init block on a ServicesBuilder, records the resulting Service list in value, and
 * returns that same list to the caller.
 */
package labfile.dsl

import labfile.ast.Service

class HasServices : IHasServices {
    var value: List<Service>? = null

    override fun services(init: ServicesBuilder.() -> Unit): List<Service> {
        val builder = ServicesBuilder()
        builder.init()
        val list = builder.build()
        value = list
        return list
    }
}
