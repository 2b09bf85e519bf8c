package labfile.dsl

import labfile.ast.Script

/**
 * @see [labfile.ast.GlobalDefaults.afterScript]
 * @see [labfile.ast.GlobalDefaults.beforeScript]
 * @see [labfile.ast.GlobalDefaults.script]
 *
 * @see [labfile.ast.Job.afterScript]
 * @see [labfile.ast.Job.beforeScript]
 * @see [labfile.ast.Job.script]
 */
interface IHasScript {

    /**
     * One declaration serves before, main and after scripts of defaults and jobs.
     */
    fun script(init: ScriptListBuilder.() -> Unit): List<Script>

}
