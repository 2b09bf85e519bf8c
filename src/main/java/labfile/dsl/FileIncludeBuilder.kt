/*
 * Collects a project, an optional ref and a list of paths for a file include, then builds an
 * Include.File from them.
 */
package labfile.dsl

import labfile.ast.Include

@LabFileMarker
class FileIncludeBuilder {
    var project: String? = null

    var ref: String? = null


    private var _paths: List<String>? = null
    fun paths(init: ListBuilder<String>.() -> Unit): List<String> {
        return ListBuilder.use(init) {
            _paths = it
        }
    }

    /**
     * Throws IllegalArgumentException if paths was never called or project is still null; only ref
     * may stay unset.
     */
    fun build(): Include.File {
        return Include.File(
            paths = requireNotNull(_paths),
            project = requireNotNull(project),
            ref = ref,
        )
    }
}
