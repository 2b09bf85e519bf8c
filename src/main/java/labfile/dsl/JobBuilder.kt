/*
 * Assembles a Job through a mutable builder: most job settings live in separate holder objects
 * that the builder delegates its IHas* interfaces to, and a few scalar settings are plain nullable
 * properties. Callers configure the builder through the delegated members and the properties, then
 * call build. build reads each holder's value and each property as they stand at that moment and
 * copies them into one Job. Nothing is validated here, and plain properties left unset reach the
 * Job as null.
 */
package labfile.dsl

import labfile.ast.Job
import labfile.ast.When

/**
 * Each holder comes from a constructor default, so every builder gets its own fresh holders unless
 * a caller passes instances in. Passing the same holder to two builders would make them share that
 * setting.
 */
class JobBuilder(
    private val afterScript: HasAfterScript = HasAfterScript(),
    private val allowFailure: HasAllowFailure = HasAllowFailure(),
    private val artifacts: HasArtifacts = HasArtifacts(),
    private val beforeScript: HasBeforeScript = HasBeforeScript(),
    private val cache: HasCache = HasCache(),
    private val dastConfiguration: HasDastConfiguration = HasDastConfiguration(),
    private val dependencies: HasDependencies = HasDependencies(),
    private val environment: HasEnvironment = HasEnvironment(),
    private val except: HasExcept = HasExcept(),
    private val hooks: HasHooks = HasHooks(),
    private val idTokens: HasIdTokens = HasIdTokens(),
    private val image: HasImage = HasImage(),
    private val include: HasInclude = HasInclude(),
    private val inherit: HasInherit = HasInherit(),
    private val needs: HasNeeds = HasNeeds(),
    private val only: HasOnly = HasOnly(),
    private val parallel: HasParallel = HasParallel(),
    private val release: HasRelease = HasRelease(),
    private val retry: HasRetry = HasRetry(),
    private val rules: HasRules = HasRules(),
    private val script: HasScript = HasScript(),
    private val secrets: HasSecrets = HasSecrets(),
    private val services: HasServices = HasServices(),
    private val tags: HasTags = HasTags(),
    private val trigger: HasTrigger = HasTrigger(),
    private val variables: HasVariables = HasVariables(),

    ) :
    IHasAfterScript by afterScript,
    IHasAllowFailure by allowFailure,
    IHasArtifacts by artifacts,
    IHasBeforeScript by beforeScript,
    IHasCache by cache,
    IHasDastConfiguration by dastConfiguration,
    IHasDependencies by dependencies,
    IHasEnvironment by environment,
    IHasExcept by except,
    IHasHooks by hooks,
    IHasIdTokens by idTokens,
    IHasImage by image,
    IHasInclude by include,
    IHasInherit by inherit,
    IHasNeeds by needs,
    IHasOnly by only,
    IHasParallel by parallel,
    IHasRelease by release,
    IHasRetry by retry,
    IHasRules by rules,
    IHasScript by script,
    IHasSecrets by secrets,
    IHasServices by services,
    IHasTags by tags,
    IHasTrigger by trigger,
    IHasVariables by variables {
    // Scalar settings without a holder stay null until assigned, and build passes null through for
    // any left unset.
    var coverage: String? = null
    var extends: String? = null
    var interruptible: Boolean? = null
    var publish: String? = null
    var resourceGroup: String? = null
    var stage: String? = null
    var startIn: String? = null
    var timeout: String? = null
    // `when` is a Kotlin keyword, so both this property and the named argument in build need
    // backticks.
    var `when`: When? = null

    // Reads the current state without resetting it, so calling build again after more changes
    // gives a new Job that still carries the earlier settings. Holders contribute their value
    // property, and plain settings are passed directly.
    fun build() = Job(
        afterScript = afterScript.value,
        allowFailure = allowFailure.value,
        artifacts = artifacts.value,
        beforeScript = beforeScript.value,
        cache = cache.value,
        coverage = coverage,
        dastConfiguration = dastConfiguration.value,
        dependencies = dependencies.value,
        environment = environment.value,
        except = except.value,
        extends = extends,
        hooks = hooks.value,
        idTokens = idTokens.value,
        image = image.value,
        include = include.value,
        inherit = inherit.value,
        interruptible = interruptible,
        needs = needs.value,
        only = only.value,
        parallel = parallel.value,
        publish = publish,
        release = release.value,
        resourceGroup = resourceGroup,
        retry = retry.value,
        rules = rules.value,
        script = script.value,
        secrets = secrets.value,
        services = services.value,
        stage = stage,
        startIn = startIn,
        tags = tags.value,
        timeout = timeout,
        trigger = trigger.value,
        variables = variables.value,
        `when` = `when`,
    )
}
