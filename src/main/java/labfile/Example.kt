/*
 * Declares a sample pipeline with the DSL, with one stage and a build job that uses scripts, a
 * matrix, artifacts and a release, then prints it as YAML.
 */
package labfile

import labfile.ast.Pipeline
import labfile.ast.When
import labfile.dsl.pipeline

val builder: Pipeline = pipeline {
    val build by stage()
    job(name = "build") {
        stage = build
        script { +shell(content = " echo 'this is a test'") }
        script {
            +shell(content = "echo 'line 1'")
            +shell(content = "echo \${ENV_VAR}")
            +shell(content = "exit 0")
        }
        parallel {
            matrix {
                +mapOf(
                    "VAR_1" to listOf("3"),
                    "VAR_2" to listOf("a", "b")
                )
            }
        }
        artifacts {
            // Backticks let the keyword names be used as property names.
            `public` = true
            `when` = When.ALWAYS
            paths { +"/b/c" }
            exclude { +"/d/e" }
        }
        release(tagName = "") {
            assets {
                links {
                    +link {
                        name = ""
                        url = ""
                    }
                }
            }
        }
    }
}

fun main() {
    // Converts the pipeline with toYaml, then serializes the result to text.
    println(builder.toYaml().serialize())
}
