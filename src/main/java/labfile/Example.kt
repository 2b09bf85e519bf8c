package labfile

import labfile.ast.Pipeline
import labfile.ast.When
import labfile.dsl.pipeline

val builder: Pipeline = pipeline {
    val build by stage()
    job(name = "build") {
        stage = build
        script { shell(code = " echo 'this is a test'") }
        script {
            +shell(code = "echo 'line 1'")
            +shell(code = "echo \${ENV_VAR}")
            +shell(code = "exit 0")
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
            isPublic = true
            `when` = When.ALWAYS
            paths { +"/b/c" }
            exclude { +"/d/e" }
        }
        release(name="") {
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
