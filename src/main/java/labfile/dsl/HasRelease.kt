package labfile.dsl

import labfile.ast.Release

class HasRelease : IHasRelease {
    var value: Release? = null

    /**
     * Runs the init block on a ReleaseBuilder created with tagName, keeps the built Release in
     * value, and returns it unchanged.
     */
    override fun release(tagName: String, init: ReleaseBuilder.() -> Unit): Release {
        val builder = ReleaseBuilder(tagName)
        builder.init()
        val release = builder.build()
        value = release
        return release
    }
}
