/*
 * Builds a Release for a fixed tag name. Assets and milestones can be set only through their block
 * methods, and a later call to either replaces the earlier value.
 */
package labfile.dsl

import labfile.ast.Assets
import labfile.ast.Release

class ReleaseBuilder(private val tagName: String) {
    private var _assets: Assets? = null
    var description: String? = null
    private var _milestones: List<String>? = null
    var name: String? = null
    var ref: String? = null
    var releasedAt: String? = null
    var tagMessage: String? = null

    fun assets(init: AssetsBuilder.() -> Unit): Assets = AssetsBuilder().also(init).build().also { _assets = it }

    /**
     * The callback stores the same list object that is returned, so both stay in step.
     */
    fun milestones(init: ListBuilder<String>.() -> Unit): List<String> =
        ListBuilder.use(init) { _milestones = it }

    fun build(): Release =
        Release(
            assets = _assets,
            description = description,
            milestones = _milestones,
            name = name,
            ref = ref,
            releasedAt = releasedAt,
            tagMessage = tagMessage,
            tagName = tagName)
}
