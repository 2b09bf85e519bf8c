/*
 * Builds a DastConfiguration from a block and keeps it in value; calling dastConfiguration again
 * replaces the stored result, and value stays null if it is never called.
 */
package labfile.dsl

import labfile.ast.DastConfiguration

/**
 * Receiver for IHasDastConfiguration implementation
 */
@LabFileMarker
class HasDastConfiguration : IHasDastConfiguration {
    var value: DastConfiguration? = null

    override fun dastConfiguration(init: DastConfigurationBuilder.() -> Unit): DastConfiguration {
        val builder = DastConfigurationBuilder()
        builder.init()
        val result = builder.build()
        value = result

        return result
    }
}
