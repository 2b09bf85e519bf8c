/*
 * Gathers needs in insertion order, from job-name strings or Need values.
 */
package labfile.dsl

import labfile.ast.Need

class NeedsBuilder {
    private var value: MutableList<Need> = mutableListOf()

    operator fun String.unaryPlus() {
        value += Need(job = this)
    }

    operator fun Need.unaryPlus() {
        value += this
    }

    /**
     * This only builds the Need; prefix the result with unary plus to add it.
     */
    fun need(init: NeedBuilder.() -> Unit): Need = NeedBuilder().also(init).build()

    fun build(): List<Need> = value
}
