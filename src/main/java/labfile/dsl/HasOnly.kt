/*
 * Backs only by building a LegacyControl from the init block, storing it in value and returning
 * the same object.
 */
package labfile.dsl

import labfile.ast.LegacyControl

class HasOnly : IHasOnly {
    var value: LegacyControl? = null

    override fun only(init: LegacyControlBuilder.() -> Unit): LegacyControl {
        val builder = LegacyControlBuilder()
        builder.init()
        val control = builder.build()
        value = control
        return control
    }
}
