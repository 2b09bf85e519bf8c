/*
 * Builds Artifacts from a block on a fresh ArtifactsBuilder, keeps the result in value and returns
 * it; a later call replaces the earlier result.
 */
package labfile.dsl

import labfile.ast.Artifacts

/**
 * Receiver for IHasArtifacts implementation
 */
@LabFileMarker
class HasArtifacts : IHasArtifacts {
    var value: Artifacts? = null

    override fun artifacts(init: ArtifactsBuilder.() -> Unit): Artifacts {
        val builder = ArtifactsBuilder()
        builder.init()
        builder.build().also {
            value = it
            return it
        }
    }
}
