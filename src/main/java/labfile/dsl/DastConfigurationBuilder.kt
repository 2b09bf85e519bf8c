/*
 * Collects optional scanner and site profile names and copies them, null when unset, into a
 * DastConfiguration on build.
 */
package labfile.dsl

import labfile.ast.DastConfiguration

@LabFileMarker
class DastConfigurationBuilder {
    var scannerProfile: String? = null
    var siteProfile: String? = null

    fun build(): DastConfiguration = DastConfiguration(
        scannerProfile = scannerProfile,
        siteProfile = siteProfile,
    )
}
