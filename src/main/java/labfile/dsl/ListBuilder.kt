/*
 * Collects items added with unary plus inside a builder block, then hands the resulting list to a
 * callback before returning that same list.
 */
package labfile.dsl

open class ListBuilder<T> {
    private val value = ArrayList<T>()
    operator fun T.unaryPlus() {
        value += this
    }

    fun build(): List<T> = value

    companion object {
        fun <T> use(init: ListBuilder<T>.() -> Unit, effect: (List<T>) -> Unit): List<T> = ListBuilder<T>().also(init).also { effect(it.value) }.build()

        @JvmName("useInit")
        fun <T> (ListBuilder<T>.() -> Unit).use(effect: (List<T>) -> Unit): List<T> = use(this, effect)
    }
}
