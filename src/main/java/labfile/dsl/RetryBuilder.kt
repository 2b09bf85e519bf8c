/*
 * Builds a Retry with a fixed max; its conditions stay null unless when is called.
 */
package labfile.dsl

import labfile.ast.Retry

class RetryBuilder(private val max: Int) {
    private var _when: List<Retry.When>? = null

    fun `when`(init: ListBuilder<Retry.When>.() -> Unit): List<Retry.When> =
        ListBuilder.use(init) { _when = it }

    fun build() = Retry(max = max, `when` = _when)
}
