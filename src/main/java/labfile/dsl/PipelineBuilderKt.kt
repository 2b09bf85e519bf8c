@file:JvmName("PipelineBuilderKt")

package labfile.dsl

import java.io.FileWriter
import labfile.ast.Pipeline

fun pipeline(init: PipelineBuilder.() -> Unit): Pipeline {
    val output = System.getenv("GITLAB_YAML_OUTPUT") ?: "./labfile.yml"
    return pipeline(output, init)
}

fun pipeline(outputFile: String, init: PipelineBuilder.() -> Unit): Pipeline {
    val pipeline = PipelineBuilder().also(init).build()
    FileWriter(outputFile, Charsets.UTF_8).use {
        it.write(pipeline.toYaml().serialize())
    }
    return pipeline
}
