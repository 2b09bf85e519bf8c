/*
 * Declares the artifacts entry point, which turns an ArtifactsBuilder block into Artifacts.
 */
package labfile.dsl

import labfile.ast.Artifacts

interface IHasArtifacts {
    fun artifacts(init: ArtifactsBuilder.() -> Unit): Artifacts
}
