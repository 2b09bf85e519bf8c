package labfile.dsl

import labfile.ast.Either
import labfile.ast.Secret
import labfile.ast.VaultConfig
import labfile.ast.VaultEngine

/**
 * Builds a Vault secret from an optional engine, field and path.
 */
class VaultSecretBuilder {
  var field: String? = null
  private var _engine: VaultEngine? = null
  var path: String? = null

  fun engine(init: VaultEngineBuilder.() -> Unit): VaultEngine {
    val engine = VaultEngineBuilder().apply(init).build()
    _engine = engine
    return engine
  }

  /**
   * Wraps the config in the right side of Either, which keeps it apart from the path-only form in
   * SecretsBuilder.
   */
  fun build() = Secret.VaultSecret(Either.right(
    VaultConfig(
    engine = _engine,
    field = field,
    path = path,
  )
  ))
}
