/*
 * Declares the entry point that turns a DastConfigurationBuilder block into a DastConfiguration.
 */
package labfile.dsl

import labfile.ast.DastConfiguration

interface IHasDastConfiguration {
    fun dastConfiguration(init: DastConfigurationBuilder.() -> Unit): DastConfiguration
}
