/*
 * Contract for receivers that configure a job's secrets from a block.
 */
package labfile.dsl

import labfile.ast.Secrets

/**
 * @see [labfile.ast.Job.secrets]
 */
interface IHasSecrets {

    fun secrets(init: SecretsBuilder.() -> Unit): Secrets

}
