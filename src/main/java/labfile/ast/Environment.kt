package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toYaml

/**
 * The environment that a job deploys to.
 *
 * @param action How the job interacts with the environment.
 * @param autoStopIn How long until the environment is stopped.
 * @param deploymentTier The tier of the environment.
 * @param kubernetes Kubernetes configuration of the environment.
 * @param name The name of the environment.
 * @param onStop The job that stops the environment.
 * @param url The URL of the environment.
 */
data class Environment(
  val action: Action? = null,
  val autoStopIn: String? = null,
  val deploymentTier: DeploymentTier? = null,
  val kubernetes: Kubernetes? = null,
  val name: String,
  val onStop: String? = null,
  val url: String? = null
) : YamlNode {

  /** How the job interacts with the environment. */
  enum class Action {
    START,
    PREPARE,
    STOP,
    VERIFY,
    ACCESS
  }

  /** The tier of the environment. */
  enum class DeploymentTier {
    PRODUCTION,
    STAGING,
    TESTING,
    DEVELOPMENT,
    OTHER
  }

  /** @param namespace The Kubernetes namespace to deploy to. */
  data class Kubernetes(
    val namespace: String? = null
  ) : YamlNode {
    override fun toYaml(): Yaml = buildYaml {
      put("namespace", namespace?.toYaml())
    }
  }

  override fun toYaml(): Yaml =
    buildYaml {
      put("action", action?.toYaml())
      put("auto_stop_in", autoStopIn?.toYaml())
      put("deployment_tier", deploymentTier?.toYaml())
      put("kubernetes", kubernetes?.toYaml())
      put("name", name.toYaml())
      put("on_stop", onStop?.toYaml())
      put("url", url?.toYaml())
    }
}
