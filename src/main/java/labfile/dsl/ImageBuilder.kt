/*
 * Builds an Image from a fixed name plus optional entrypoint and pull-policy lists, each set by
 * its own block.
 */
package labfile.dsl

import labfile.ast.Image
import labfile.ast.PullPolicy

/**
 * @see [job.image][labfile.ast.Job.image]
 * @see [tag_template.image][labfile.ast.TagTemplate.image]
 */
class ImageBuilder(private val name: String) {

    private var _entrypoint: List<String>? = null

    private var _pullPolicy: List<PullPolicy>? = null

    /**
     * The stored field stays null unless this is called, and build passes that null through to
     * Image.
     */
    fun entrypoint(init: ListBuilder<String>.() -> Unit): List<String> = ListBuilder.use(init) { _entrypoint = it }

    fun pullPolicy(init: ListBuilder<PullPolicy>.() -> Unit): List<PullPolicy> = ListBuilder.use(init) { _pullPolicy = it }

    fun build(): Image = Image(name = name, entrypoint = _entrypoint, pullPolicy = _pullPolicy)

}
