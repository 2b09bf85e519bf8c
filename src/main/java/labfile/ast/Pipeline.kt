/*
 * Models a whole pipeline and writes it as one YAML mapping. toYaml puts the fixed keys default,
 * include, stages, variables and workflow first, then every job in turn, each converted by its own
 * toYaml.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListYamlNode
import labfile.marshallers.toMapYaml
import labfile.marshallers.toSetString
import labfile.marshallers.toYaml

data class Pipeline(
    val default: GlobalDefaults? = null,
    val include: List<Include>? = null,
    val jobs: Map<String, Job>? = null,
    val stages: Set<String>? = null,
    val variables: Map<String, Variable>? = null,
    val workflow: Workflow? = null,
) : YamlNode {

    /**
     * Every section is optional, and a null section reaches put as null.
     */
    override fun toYaml(): Yaml = buildYaml {
        put("default", default?.toYaml())
        put("include", include?.toListYamlNode())
        put("stages", stages?.toSetString())
        // Each variable name and its Variable become a YAML key–value pair, and those pairs are
        // gathered into a YAML map.
        put("variables", variables?.asSequence()?.associate { (key, value) -> key.toYaml() to value.toYaml() }?.toMapYaml())
        put("workflow", workflow?.toYaml())
        // Jobs are written as top-level keys named after the job
        jobs?.forEach { (name, job) -> put(name, job.toYaml()) }
    }
}
