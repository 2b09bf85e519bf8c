/*
 * Release contract; infix release(tagName) forwards to the block form with an empty block.
 */
package labfile.dsl

import labfile.ast.Release

/**
 * @see [labfile.ast.Job.release]
 */
interface IHasRelease {

    infix fun release(tagName: String): Release = release(tagName) {}

    fun release(tagName: String, init: ReleaseBuilder.() -> Unit): Release

}
