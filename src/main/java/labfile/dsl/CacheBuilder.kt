/*
 * Gathers cache settings and turns them into a Cache in build. The key can be a plain name or a
 * files-based key, and only the most recent key call is kept.
 */
package labfile.dsl

import labfile.ast.Cache
import labfile.ast.CacheKeyFiles
import labfile.ast.Either
import labfile.dsl.ListBuilder.Companion.use

class CacheBuilder {
  /**
   * Left holds a plain name key; Right holds a files key built by CacheKeyFilesBuilder.
   */
  private var _key: Either<String, CacheKeyFiles>? = null
  var policy: Cache.Policy? = null
  private var _paths: List<String>? = null
  var unprotect: Boolean? = null
  var untracked: Boolean? = null
  var `when`: Cache.When? = null

  fun key(name: String) = name.also { _key = Either.Left(it) }

  /**
   * Same as the block-only overload, but the files key also carries the given prefix.
   */
  fun key(prefix: String, init: CacheKeyFilesBuilder.() -> Unit): CacheKeyFiles {
    val cacheKeyFilesBuilder = CacheKeyFilesBuilder(prefix)
    cacheKeyFilesBuilder.init()
    return cacheKeyFilesBuilder.build().also { _key = Either.Right(it) }
  }

  fun key(init: CacheKeyFilesBuilder.() -> Unit): CacheKeyFiles {
    val cacheKeyFilesBuilder = CacheKeyFilesBuilder()
    cacheKeyFilesBuilder.init()
    return cacheKeyFilesBuilder.build().also { _key = Either.Right(it) }
  }

  fun paths(init: ListBuilder<String>.() -> Unit): List<String> = init.use {
    _paths = it
  }

  // The first constructor parameter keeps its default value
  fun build(): Cache = Cache(
    paths = _paths,
    key = _key,
    policy = policy,
    unprotect = unprotect,
    untracked = untracked,
    `when` = `when`
  )
}
