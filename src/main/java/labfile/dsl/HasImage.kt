/*
 * Runs the init block on an ImageBuilder made from the name, stores the built Image in value and
 * returns it.
 */
package labfile.dsl

import labfile.ast.Image

class HasImage : IHasImage {
    var value: Image? = null

    override fun image(name: String, init: ImageBuilder.() -> Unit): Image {
        val builder = ImageBuilder(name)
        builder.init()
        val image = builder.build()
        value = image
        return image
    }
}
