package labfile.dsl

import labfile.ast.Script

/**
 * @see [labfile.ast.Default.afterScript]
 * @see [labfile.ast.Default.beforeScript]
 * @see [labfile.ast.Default.script]
 *
 * @see [labfile.ast.Job.afterScript]
 * @see [labfile.ast.Job.beforeScript]
 * @see [labfile.ast.Job.script]
 */
interface IHasScript {

    fun script(init: ScriptListBuilder.() -> Unit): List<Script>

}
