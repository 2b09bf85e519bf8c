/*
 * Implements tags via ListBuilder.use, whose callback copies the list into value.
 */
package labfile.dsl

class HasTags : IHasTags {
    var value: List<String>? = null

    override fun tags(init: ListBuilder<String>.() -> Unit): List<String> {
        return ListBuilder.use(init) { value = it }
    }
}
