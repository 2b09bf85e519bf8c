package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toYaml

/**
 * Specify a list of files and directories to be cached between jobs.
 *
 * @param fallbackKeys Keys to fall back to when the cache key is not found.
 * @param key Key of the cache.
 * @param paths Paths to be cached.
 * @param policy Policy for cache.
 * @param unprotect Whether to set this cache as unprotected (managed by GitLab) or keep as
 *        protected (managed by the user).
 * @param untracked Whether to add all untracked files in the repository to the cache.
 * @param `when` When to save the cache.
 */
data class Cache(
  val fallbackKeys: List<String>? = null,
  val key: Either<String, CacheKeyFiles>? = null,
  val paths: List<String>? = null,
  val policy: Policy? = null,
  val unprotect: Boolean? = null,
  val untracked: Boolean? = null,
  val `when`: When? = null
) : YamlNode {

  /** Policy for cache. */
  enum class Policy {
    /** The job will only pull the cache, but not upload changes. */
    PULL,

    /** The job will only push the cache, but not download any cached files. */
    PUSH
  }

  /** When to save the cache. */
  enum class When {
    /** Save the cache only when the job succeeds. */
    ON_SUCCESS,

    /** Save the cache only when the job fails. */
    ON_FAILURE,

    /** Always save the cache. */
    ALWAYS
  }

  override fun toYaml(): Yaml =
    buildYaml {
      put("fallback_keys", fallbackKeys?.toListString())
      // fold renders whichever side of the Either is set under the same "key" entry. The result is
      // a plain string or a CacheKeyFiles node.
      put("key", key?.fold({ it.toYaml() }, { it.toYaml() }))
      put("paths", paths?.toListString())
      put("policy", policy?.toYaml())
      put("unprotect", unprotect?.toYaml())
      put("untracked", untracked?.toYaml())
      // Here When resolves to the nested Cache.When with its own three values, not the
      // package-level type used by Artifacts.
      put("when", `when`?.toYaml())
    }
}
