package labfile.dsl

import labfile.ast.LegacyControl

/**
 * @see [RulesBuilder.only]
 * @see [RulesBuilder.except]
 *
 * @see [labfile.ast.Job.only]
 * @see [labfile.ast.Job.except]
 */
interface IHasOnly {

    /**
     * Declared infix, so it can also be written as `this only { ... }`.
     */
    infix fun only(init: LegacyControlBuilder.() -> Unit): LegacyControl

}
