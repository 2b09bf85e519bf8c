/*
 * Describes a job's retry settings, a maximum count and a list of When conditions, and renders
 * them as a Yaml map with the keys max and when.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListYaml
import labfile.marshallers.toYaml

data class Retry(
    val max: Int? = null,
    val `when`: List<When>? = null
) : YamlNode {
    /**
     * A null when list stays null through the safe calls, while a non-null list is converted
     * element by element before toListYaml wraps the results.
     */
    override fun toYaml(): Yaml = buildYaml {
        put("max", max?.toYaml())
        // Enum values are written as their lower-case names
        put("when", `when`?.map { it.toYaml() }?.toListYaml())
    }

    enum class When {
        ALWAYS,
        UNKNOWN_FAILURE,
        SCRIPT_FAILURE,
        API_FAILURE,
        STUCK_OR_TIMEOUT_FAILURE,
        RUNNER_SYSTEM_FAILURE,
        MISSING_DEPENDENCY_FAILURE,
        RUNNER_UNSUPPORTED,
        STALE_SCHEDULE,
        JOB_EXECUTION_TIMEOUT,
        ARCHIVED_FAILURE,
        UNMET_PREREQUISITES,
        SCHEDULER_FAILURE,
        DATA_INTEGRITY_FAILURE
    }
}
