/*
 * Gathers the settings of one named environment, including an optional nested Kubernetes block,
 * and assembles them into an Environment when build is called.
 */
package labfile.dsl

import labfile.ast.Environment

@LabFileMarker
class EnvironmentBuilder(
    private val name: String,
) {
    var action: Environment.Action? = null
    var autoStopIn: String? = null
    var deploymentTier: Environment.DeploymentTier? = null
    var url: String? = null
    var onStop: String? = null

    private var _kubernetes: Environment.Kubernetes? = null
    /**
     * Runs the block on a fresh KubernetesBuilder and keeps its result, so a second call replaces
     * the first and only the last block reaches build.
     */
    fun kubernetes(init: KubernetesBuilder.() -> Unit): Environment.Kubernetes {
        val builder = KubernetesBuilder()
        builder.init()
        val result = builder.build()
        _kubernetes = result

        return result
    }

    /**
     * Reads _kubernetes at call time, so kubernetes must run before build to be included;
     * otherwise the field is null.
     */
    fun build(): Environment = Environment(
        action = action,
        autoStopIn = autoStopIn,
        deploymentTier = deploymentTier,
        kubernetes = _kubernetes,
        name = name,
        onStop = onStop,
        url = url,
    )

    @LabFileMarker
    class KubernetesBuilder {
        var namespace: String? = null

        fun build(): Environment.Kubernetes = Environment.Kubernetes(
            namespace = namespace
        )
    }
}
