package labfile.dsl

import labfile.ast.Service

/**
 * @see [labfile.ast.GlobalDefaults.services]
 * @see [labfile.ast.Job.services]
 * @see [labfile.ast.TagTemplate.services]
 */
interface IHasServices {

    /**
     * Returns the services declared inside the block as a list.
     */
    fun services(init: ServicesBuilder.() -> Unit): List<Service>

}
