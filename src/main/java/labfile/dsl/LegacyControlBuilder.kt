/*
 * Collects the fields of a LegacyControl: the three string lists are filled through ListBuilder
 * blocks, kubernetes is set directly, and build copies all four.
 */
package labfile.dsl

import labfile.ast.Kubernetes
import labfile.ast.LegacyControl

class LegacyControlBuilder {
    private var _changes: List<String>? = null
    private var _refs: List<String>? = null
    private var _variables: List<String>? = null
    var kubernetes: Kubernetes? = null

    /**
     * Each callback assigns rather than appends, so a second call replaces the earlier list.
     */
    fun changes(init: ListBuilder<String>.() -> Unit) = ListBuilder.use(init) { _changes = it }
    fun refs(init: ListBuilder<String>.() -> Unit) = ListBuilder.use(init) { _refs = it }
    fun variables(init: ListBuilder<String>.() -> Unit) = ListBuilder.use(init) { _variables = it }

    fun build() = LegacyControl(
        changes = _changes,
        kubernetes = kubernetes,
        refs = _refs,
        variables = _variables,
    )
}
