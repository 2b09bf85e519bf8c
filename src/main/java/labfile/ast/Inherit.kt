/*
 * Models an inherit block whose default and variables entries each hold either a flag or a list,
 * and renders both into one YAML mapping.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListEnum
import labfile.marshallers.toListString
import labfile.marshallers.toYaml

data class Inherit(
    val default: Either<Boolean,List<Default>>? = null,
    val variables: Either<Boolean,List<String>>? = null
) : YamlNode
{
    enum class Default
    {
        IMAGE,
        SERVICES,
        BEFORE_SCRIPT,
        AFTER_SCRIPT,
        TAGS,
        CACHE,
        ARTIFACTS,
        RETRY,
        TIMEOUT,
        INTERRUPTIBLE
    }

    override fun toYaml(): Yaml = buildYaml {
        // A Boolean becomes a scalar and a list becomes a sequence of enum entries; a null field
        // passes null to put.
        put("default", default?.fold(Boolean::toYaml, List<Default>::toListEnum))
        put("variables", variables?.fold(Boolean::toYaml, List<String>::toListString))
    }
}
