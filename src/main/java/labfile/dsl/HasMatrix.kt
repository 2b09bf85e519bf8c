/*
 * Collects matrix entries through ListBuilder.use and wraps them in a Matrix held in value.
 */
package labfile.dsl

import labfile.ast.Matrix

open class HasMatrix : IHasMatrix {
    var value: Matrix? = null

    override fun matrix(init: ListBuilder<Map<String, List<String>>>.() -> Unit): Matrix {
        ListBuilder.use(init) { value = Matrix(it) }
        // If value is still null here, a default Matrix() is returned instead.
        return value ?: Matrix()
    }
}
