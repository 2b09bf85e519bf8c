/*
 * Declares the dependencies entry point, which gathers a list of strings from a ListBuilder block.
 */
package labfile.dsl

interface IHasDependencies {
    fun dependencies(init: ListBuilder<String>.() -> Unit): List<String>
}
