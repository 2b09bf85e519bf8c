/*
 * Declares the cache entry point, which turns a CacheBuilder block into a Cache.
 */
package labfile.dsl

import labfile.ast.Cache

interface IHasCache {
    fun cache(init: CacheBuilder.() -> Unit): Cache
}
