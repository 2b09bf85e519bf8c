package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toYaml

/**
 * As an alternative to defining a cache:key as a literal value or a predefined CI/CD variable,
 * you can use a [CacheKeyFiles]. The key is then generated from the listed files.
 *
 * [files]: The file paths the cache key is generated from.
 * [prefix]: An optional prefix for the key created from files.
 *
 * ```yaml
 * cache:
 *   key:
 *     files:
 *       - Gemfile.lock
 *       - package.json
 * ```
 */
data class CacheKeyFiles(
  val files: List<String>,
  val prefix: String? = null
) : YamlNode {
  /**
   * Keys are written as files then prefix. An unset prefix reaches put as null, so put decides how
   * a missing prefix appears.
   */
  override fun toYaml(): Yaml = buildYaml {
    put("files", files.toListString())
    put("prefix", prefix?.toYaml())
  }
}
