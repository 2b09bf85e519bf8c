/*
 * Holds four optional link fields, each null until set, and copies them into a Link on build.
 */
package labfile.dsl

import labfile.ast.Link

class LinkBuilder {
    var filepath: String? = null
    var linkType: String? = null
    var name: String? = null
    var url: String? = null

    fun build() = Link(
        filepath = filepath,
        linkType = linkType,
        name = name,
        url = url,
    )
}
