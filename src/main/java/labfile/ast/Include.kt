/*
 * Models the forms an include entry can take as a sealed hierarchy whose five variants each
 * serialize themselves to a YAML map. The single-field variants emit a one-key map named after
 * their kind, while File and Artifact emit several keys.
 */
package labfile.ast

import labfile.marshallers.Yaml
import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml

sealed class Include: YamlNode {
    data class Local(
        val path: String,
    ) : Include() {
        override fun toYaml(): Yaml {
            return mapOf(
                "local".toYaml() to path.toYaml(),
            ).toMapYaml()
        }
    }

    data class File(
        val paths: List<String>,
        val project: String,
        val ref: String? = null,
    ) : Include() {
        /**
         * File uses buildYaml rather than mapOf, so the optional ref is handed to put as null when
         * absent, while file and project are always supplied.
         */
        override fun toYaml(): Yaml {
            return buildYaml {
                put("file", paths.toListString())
                put("project", project.toYaml())
                put("ref", ref?.toYaml())
            }
        }
    }

    data class Remote(
        val url: String,
    ) : Include() {
        override fun toYaml(): Yaml {
            return mapOf(
                "remote".toYaml() to url.toYaml(),
            ).toMapYaml()
        }
    }

    data class Template(
        val path: String,
    ) : Include() {
        override fun toYaml(): Yaml {
            return mapOf(
                "template".toYaml() to path.toYaml(),
            ).toMapYaml()
        }
    }

    data class Artifact(
        val artifact: String,
        val job: String,
    ) : Include() {
        /**
         * Both the artifact and job keys are always written.
         */
        override fun toYaml(): Yaml {
            return mapOf(
                "artifact".toYaml() to artifact.toYaml(),
                "job".toYaml() to job.toYaml(),
            ).toMapYaml()
        }
    }
}
