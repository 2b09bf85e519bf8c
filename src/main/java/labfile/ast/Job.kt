/*
 * Models one job entry of a YAML pipeline configuration and turns it into a YAML tree. Every
 * setting is an optional field that defaults to null, so callers name only the settings they use.
 * toYaml then visits the fields in alphabetical key order, converts each present value with the
 * marshaller extensions and hands it to put under its snake_case key.
 */
package labfile.ast

import labfile.marshallers.YamlNode
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListString
import labfile.marshallers.toListYamlNode
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml

/**
 * As a data class, two Jobs with equal field values compare equal, and copy can derive a variant
 * that differs in single fields.
 */
data class Job(
    val afterScript: List<Script>? = null,
    val allowFailure: Either<Boolean, ExitCodes>? = null,
    val artifacts: Artifacts? = null,
    val beforeScript: List<Script>? = null,
    val cache: Cache? = null,
    val coverage: String? = null,
    val dastConfiguration: DastConfiguration? = null,
    val dependencies: List<String>? = null,
    val environment: Environment? = null,
    val except: LegacyControl? = null,
    val extends: String? = null,
    val hooks: Hooks? = null,
    val idTokens: Map<String, IdToken>? = null,
    val image: Image? = null,
    val include: List<Include>? = null,
    val inherit: Inherit? = null,
    val interruptible: Boolean? = null,
    val needs: List<Need>? = null,
    val only: LegacyControl? = null,
    val parallel: Either<Int, Matrix>? = null,
    val publish: String? = null,
    val release: Release? = null,
    val resourceGroup: String? = null,
    val retry: Retry? = null,
    val rules: List<Rule>? = null,
    val script: List<Script>? = null,
    val secrets: Secrets? = null,
    val services: List<Service>? = null,
    val stage: String? = null,
    val startIn: String? = null,
    val tags: List<String>? = null,
    val timeout: String? = null,
    val trigger: Trigger? = null,
    val variables: Map<String, Variable>? = null,
    val `when`: When? = null,
) : YamlNode {
  // Every key is passed to put, with a null value when the field is unset.
  override fun toYaml() = buildYaml {
    put("after_script", afterScript?.toListYamlNode())
    // fold takes one lambda per side of the Either, so allow_failure is written with the toYaml of
    // whichever value it holds, a Boolean or an ExitCodes.
    put("allow_failure", allowFailure?.fold({ a -> a.toYaml() }, { b -> b.toYaml() }))
    put("artifacts", artifacts?.toYaml())
    put("before_script", beforeScript?.toListYamlNode())
    put("cache", cache?.toYaml())
    put("coverage", coverage?.toYaml())
    put("dast_configuration", dastConfiguration?.toYaml())
    // Plain string lists go through toListString, while lists of nodes such as scripts or needs go
    // through toListYamlNode.
    put("dependencies", dependencies?.toListString())
    put("environment", environment?.toYaml())
    put("except", except?.toYaml())
    put("extends", extends?.toYaml())
    put("hooks", hooks?.toYaml())
    // Each key and value is converted to a YAML node, and associate keeps the source map's
    // iteration order when it builds the pairs for toMapYaml.
    put("id_tokens", idTokens?.asSequence()?.associate { (key, value) -> key.toYaml() to value.toYaml() }?.toMapYaml())
    put("image", image?.toYaml())
    put("include", include?.toListYamlNode())
    put("inherit", inherit?.toYaml())
    put("interruptible", interruptible?.toYaml())
    put("needs", needs?.toListYamlNode())
    put("only", only?.toYaml())
    // As with allow_failure, parallel is written either as an Int count or as a Matrix node,
    // depending on the side held.
    put("parallel", parallel?.fold({ a -> a.toYaml() }, { b -> b.toYaml() }))
    put("publish", publish?.toYaml())
    put("release", release?.toYaml())
    put("resource_group", resourceGroup?.toYaml())
    put("retry", retry?.toYaml())
    put("rules", rules?.toListYamlNode())
    put("script", script?.toListYamlNode())
    put("secrets", secrets?.toYaml())
    put("services", services?.toListYamlNode())
    put("stage", stage?.toYaml())
    put("start_in", startIn?.toYaml())
    put("tags", tags?.toListString())
    put("timeout", timeout?.toYaml())
    put("trigger", trigger?.toYaml())
    put("variables", variables?.asSequence()?.associate { (key, value) -> key.toYaml() to value.toYaml() }?.toMapYaml())
    // The enum constant's name is lowercased, so a constant named ON_SUCCESS would be written as
    // on_success.
    put("when", `when`?.name?.lowercase()?.toYaml())
  }
}
