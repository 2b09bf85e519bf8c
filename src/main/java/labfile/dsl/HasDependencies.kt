/*
 * Passes ListBuilder.use a callback that stores the built dependency list in value, so only the
 * last call is kept.
 */
package labfile.dsl

@LabFileMarker
class HasDependencies : IHasDependencies {
    var value: List<String>? = null

    override fun dependencies(init: ListBuilder<String>.() -> Unit): List<String> {
        return ListBuilder.use(init) {
            value = it
        }
    }
}
