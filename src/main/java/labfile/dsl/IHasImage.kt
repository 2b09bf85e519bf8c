/*
 * Image contract; infix image(name) forwards to the block form with an empty block.
 */
package labfile.dsl

import labfile.ast.Image

/**
 * @see [job.image][labfile.ast.Job.image]
 * @see [tag_template.image][labfile.ast.TagTemplate.image]
 */
interface IHasImage {

    infix fun image(name: String): Image = image(name) {}

    fun image(name: String, init: ImageBuilder.() -> Unit): Image

}
