/*
 * Builds a Cache from a block on a fresh CacheBuilder, stores it in value for the owner to read,
 * and returns it.
 */
package labfile.dsl

import labfile.ast.Cache

/**
 * Receiver for IHasCache implementation
 */
@LabFileMarker
class HasCache : IHasCache {
    var value: Cache? = null

    override fun cache(init: CacheBuilder.() -> Unit): Cache {
        val builder = CacheBuilder()
        builder.init()

        builder.build().also {
            value = it

            return it
        }
    }
}
