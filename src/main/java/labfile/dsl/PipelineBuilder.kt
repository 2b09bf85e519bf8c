/*
 * Assembles a whole pipeline from nested builder blocks and writes it as YAML. Each block method
 * runs a fresh builder, stores the result in this builder's state and returns it. Variables and
 * includes are delegated to helper objects. build gathers that state into a Pipeline, and the
 * top-level pipeline functions run the block first, then serialize the result to a file.
 */
package labfile.dsl

import java.io.FileWriter
import kotlin.properties.ReadOnlyProperty
import labfile.ast.GlobalDefaults
import labfile.ast.Job
import labfile.ast.Pipeline
import labfile.ast.Workflow

class PipelineBuilder internal constructor(
    private val variables: HasVariables = HasVariables(),
    private val include: HasInclude = HasInclude(),
) :
    IHasVariables by variables, IHasInclude by include {

    private var stages: MutableSet<String>? = null

    private val jobs = mutableMapOf<String, Job>()

    private var default: GlobalDefaults? = null

    private var workflow: Workflow? = null

    fun default_(init: GlobalDefaultsBuilder.() -> Unit) = GlobalDefaultsBuilder().also(init).build()
        .also { default = it }

    /**
     * jobs is keyed by name, so reusing a name replaces the earlier job; pages does the same under
     * the fixed key.
     */
    fun job(name: String, init: JobBuilder.() -> Unit) = JobBuilder().also(init).build()
        .also { jobs[name] = it }

    fun pages(init: JobBuilder.() -> Unit) = JobBuilder().also(init).build()
        .also { jobs["pages"] = it }

    // Each read registers the stage (the given name, or else the property name) and yields it.
    fun stage(name: String? = null) = ReadOnlyProperty<Nothing?, String> { _, property ->
        (name ?: property.name).also { stages = stages ?: mutableSetOf(); stages!! += it }
    }

    fun workflow(init: WorkflowBuilder.() -> Unit) = WorkflowBuilder().also(init).build().also { workflow = it }

    fun build() =
        Pipeline(
            default = default,
            include = include.value,
            jobs = jobs,
            stages = stages,
            variables = variables.value,
            workflow = workflow)
}

fun pipeline(init: PipelineBuilder.() -> Unit): Pipeline {
    // When the environment variable is set, it overrides the default output path.
    val output = System.getenv("GITLAB_YAML_OUTPUT") ?: "./labfile.yml"
    return pipeline(output, init)
}

fun pipeline(outputFile: String, init: PipelineBuilder.() -> Unit): Pipeline {
    val pipeline = PipelineBuilder().also(init).build()
    // Writes UTF-8 text and replaces any existing file content; use closes the writer even if
    // serialization throws.
    FileWriter(outputFile, Charsets.UTF_8).use {
        it.write(pipeline.toYaml().serialize())
    }
    return pipeline
}
