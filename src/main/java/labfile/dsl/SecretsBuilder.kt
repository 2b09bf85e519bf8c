/*
 * Gathers named secrets into a map, with two ways to describe a Vault secret.
 */
package labfile.dsl

import labfile.ast.Either
import labfile.ast.Secret
import labfile.ast.Secrets

class SecretsBuilder {
  var values = mutableMapOf<String, Secret>()

  /**
   * Stores the pair in values, so repeating a name overwrites the earlier secret.
   */
  infix fun String.to(value: Secret) = Pair(this, value).also { values[it.first] = it.second }

  /**
   * A plain path goes in the left side of Either; the block form goes in the right.
   */
  fun vault(path: String) = Secret.VaultSecret(Either.left(path))

  fun vault(init: VaultSecretBuilder.() -> Unit) = VaultSecretBuilder().apply(init).build()

  fun build() = Secrets(values)
}
