package labfile.dsl

import labfile.ast.Secrets

class HasSecrets : IHasSecrets {
    var value: Secrets? = null

    /**
     * Builds Secrets from the init block via SecretsBuilder, saves the result in value, and
     * returns it to the caller.
     */
    override fun secrets(init: SecretsBuilder.() -> Unit): Secrets {
        val builder = SecretsBuilder()
        builder.init()
        val secrets = builder.build()
        value = secrets
        return secrets
    }
}
