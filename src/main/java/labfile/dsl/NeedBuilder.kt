/*
 * Holds optional settings for one need; every field starts null, and build copies them unchanged
 * into a Need, so any unset field stays null.
 */
package labfile.dsl

import labfile.ast.Matrix
import labfile.ast.Need

class NeedBuilder {
    var artifacts: Boolean? = null
    var job: String? = null
    var optional: Boolean? = null
    var parallel: Matrix? = null
    var pipeline: String? = null
    var project: String? = null
    var ref: String? = null
    fun build(): Need =
        Need(
            artifacts = artifacts,
            job = job,
            optional = optional,
            parallel = parallel,
            pipeline = pipeline,
            project = project,
            ref = ref)
}
