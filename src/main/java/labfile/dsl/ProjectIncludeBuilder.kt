/*
 * Collects an include's file list and optional ref through a DSL, then builds an Include.File
 * whose project is this builder's name.
 */
package labfile.dsl

import labfile.ast.Include

/**
 * A builder for creating project includes.
 */
class ProjectIncludeBuilder(val name: String) {
    private var file: List<String>? = null
    var ref: String? = null

    fun file(init: ListBuilder<String>.() -> Unit) = ListBuilder.use(init) { this.file = it }

    /**
     * Throws IllegalArgumentException when file was never set; ref may stay null.
     */
    fun build(): Include.File {
        return Include.File(
            paths = requireNotNull(file),
            project = name,
            ref = ref
        )
    }
}
