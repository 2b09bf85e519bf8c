/*
 * Builds a cache key from one or two files with an optional prefix, checking the file count in
 * build.
 */
package labfile.dsl

import labfile.ast.CacheKeyFiles
import labfile.dsl.ListBuilder.Companion.use

class CacheKeyFilesBuilder(private val prefix: String? = null) {

  private var _files: List<String> = emptyList()

  fun files(init: ListBuilder<String>.() -> Unit): List<String> = init.use {
    _files = it
  }

  fun build(): CacheKeyFiles {
    // With no files call the list is empty, so the check fails; three files fail as well.
    require(_files.size in 1..2) { "Cache key must consist of either 1 or 2 files" }
    return CacheKeyFiles(_files, prefix)
  }
}
