/*
 * Lets one block set the properties allowed as global defaults and turns them into a
 * GlobalDefaults value. Each block-style property is delegated to its own receiver instance, and
 * build reads that same instance's value field alongside the plain interruptible and timeout
 * properties. Because the receivers are constructor parameters, a caller may pass in pre-filled
 * ones, and whatever they already hold is exposed through the delegated methods and included in
 * the result.
 */
package labfile.dsl

import labfile.ast.GlobalDefaults

/**
 * Allows definition of any property that's allowed as a global default.
 */
@LabFileMarker
class GlobalDefaultsBuilder(
    private val afterScript: HasAfterScript = HasAfterScript(),
    private val artifacts: HasArtifacts = HasArtifacts(),
    private val beforeScript: HasBeforeScript = HasBeforeScript(),
    private val cache: HasCache = HasCache(),
    private val image: HasImage = HasImage(),
    private val retry: HasRetry = HasRetry(),
    private val services: HasServices = HasServices(),
    private val tags: HasTags = HasTags(),
) :
    IHasAfterScript by afterScript,
    IHasArtifacts by artifacts,
    IHasBeforeScript by beforeScript,
    IHasCache by cache,
    IHasImage by image,
    IHasRetry by retry,
    IHasServices by services,
    IHasTags by tags {

    var interruptible: Boolean? = null
    var timeout: String? = null

    /**
     * Reads every receiver's value at call time, so it must run after the configuring block or the
     * later settings are missed.
     */
    fun build(): GlobalDefaults = GlobalDefaults(
        afterScript = afterScript.value,
        artifacts = artifacts.value,
        beforeScript = beforeScript.value,
        cache = cache.value,
        image = image.value,
        interruptible = interruptible,
        retry = retry.value,
        services = services.value,
        tags = tags.value,
        timeout = timeout,
    )
}
