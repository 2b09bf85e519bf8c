/*
 * Six named timing conditions, used by ArtifactsBuilder for its `when` setting.
 */
package labfile.ast

enum class When {
  ON_SUCCESS,
  ON_FAILURE,
  ALWAYS,
  MANUAL,
  DELAYED,
  NEVER
}
