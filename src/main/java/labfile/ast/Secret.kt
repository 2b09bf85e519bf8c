/*
 * Represents a secret source, and a VaultSecret serializes as a one-entry map under the key vault.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml

sealed class Secret : YamlNode {
    data class VaultSecret(val value: Either<String, VaultConfig>) : Secret() {
        /**
         * Whichever side the Either holds, a plain string or a VaultConfig, becomes that entry's
         * value.
         */
        override fun toYaml(): Yaml = mapOf("vault".toYaml() to value.fold(transformLeft = String::toYaml, transformRight = VaultConfig::toYaml)).toMapYaml()
    }
}
