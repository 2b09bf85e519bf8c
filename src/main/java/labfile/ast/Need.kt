/*
 * Holds the optional settings of one need as a data class and turns them into YAML. Each field is
 * converted through its own toYaml call, and put is called for all seven keys.
 */
package labfile.ast

import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toYaml

data class Need(
    val artifacts: Boolean? = null,
    val job: String? = null,
    val optional: Boolean? = null,
    val parallel: Matrix? = null,
    val pipeline: String? = null,
    val project: String? = null,
    val ref: String? = null,
) : YamlNode {

    /**
     * The safe calls mean a field left null hands put a null value rather than a converted node.
     */
    override fun toYaml() = buildYaml {
        put("artifacts", artifacts?.toYaml())
        put("job", job?.toYaml())
        put("optional", optional?.toYaml())
        put("parallel", parallel?.toYaml())
        put("pipeline", pipeline?.toYaml())
        put("project", project?.toYaml())
        put("ref", ref?.toYaml())
    }
}
