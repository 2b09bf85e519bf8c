/*
 * Builds a LegacyControl from an except block on a fresh LegacyControlBuilder and keeps it in
 * value; only the last call is retained.
 */
package labfile.dsl

import labfile.ast.LegacyControl

@LabFileMarker
class HasExcept : IHasExcept {
    var value: LegacyControl? = null

    override fun except(init: LegacyControlBuilder.() -> Unit): LegacyControl {
        val builder = LegacyControlBuilder()
        builder.init()
        val result = builder.build()
        value = result

        return result
    }
}
