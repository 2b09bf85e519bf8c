/*
 * Declares the except entry point, which builds a LegacyControl from a LegacyControlBuilder block.
 */
package labfile.dsl

import labfile.ast.LegacyControl

interface IHasExcept {
    fun except(init: LegacyControlBuilder.() -> Unit): LegacyControl
}
