/*
 * Holds an optional name and path for a Vault engine.
 */
package labfile.dsl

import labfile.ast.VaultEngine

class VaultEngineBuilder {
  var name: String? = null
  var path: String? = null

  fun build() = VaultEngine(name, path)
}
