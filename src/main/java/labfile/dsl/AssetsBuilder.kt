/*
 * Builds Assets from one list of links, which is empty unless links is called.
 */
package labfile.dsl

import labfile.ast.Assets
import labfile.ast.Link
import labfile.dsl.ListBuilder.Companion.use

class AssetsBuilder {
  private var _links: List<Link> = emptyList()

  /**
   * Only builds and returns the Link without storing it, so it reaches build only through the list
   * given to links.
   */
  fun link(init: LinkBuilder.() -> Unit): Link {
    val linkBuilder = LinkBuilder()
    linkBuilder.init()
    return linkBuilder.build()
  }

  fun links(init: ListBuilder<Link>.() -> Unit): List<Link> = init.use {
    _links = it
  }

  fun build(): Assets = Assets(_links)
}
