/*
 * Collects include entries: the factory methods only create an Include, and unary plus appends it
 * to the list that build returns.
 */
package labfile.dsl

import labfile.ast.Include

/**
 * @see [labfile.ast.Pipeline.include]
 */
class IncludeBuilder {

    private var value = mutableListOf<Include>()

    fun artifact(path: String, job: String): Include = Include.Artifact(path, job)

    fun file(init: FileIncludeBuilder.() -> Unit): Include = FileIncludeBuilder().apply(init).build()

    infix fun local(path: String): Include = Include.Local(path)

    infix fun remote(url: String): Include = Include.Remote(url)

    infix fun template(path: String): Include = Include.Template(path)

    /**
     * Entries keep their call order, and duplicates are not removed.
     */
    operator fun Include.unaryPlus() {
        value += this
    }

    fun build(): List<Include> = value

}
