/*
 * Declares the hooks entry point, which turns a HooksBuilder block into Hooks.
 */
package labfile.dsl

import labfile.ast.Hooks

interface IHasHooks {
    fun hooks(init: HooksBuilder.() -> Unit): Hooks
}
