/*
 * Each test gives the builders incomplete or invalid input and checks that the build fails with a
 * given exception type instead of writing YAML; most cases also check the message. Builder cases
 * go through yamlOf into a temporary directory. The last case calls serialize on a map node built
 * by hand.
 */
package labfile

import java.nio.file.Path
import labfile.ast.CoverageFormat
import labfile.dsl.JobBuilder
import labfile.marshallers.Yaml
import labfile.marshallers.toYaml
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

class ErrorPathsTest {

    @TempDir
    lateinit var dir: Path

    @Test
    fun `empty script blocks and hooks without a script are refused`() {
        // Each lambda runs as the body of job "empty" and opens a script-like block without adding
        // a line, and all three must give the same message.
        for (job in listOf<JobBuilder.() -> Unit>(
            { script { } },
            { afterScript { } },
            { hooks { preGetSourcesScript { } } },
        )) {
            val error = assertThrows<IllegalStateException> { yamlOf(dir) { job("empty", job) } }
            assertEquals("script block must have at least one line", error.message)
        }
        // An empty hooks block never calls preGetSourcesScript, so it fails on the required-field
        // message instead.
        val error = assertThrows<IllegalStateException> { yamlOf(dir) { job("hooks") { hooks { } } } }
        assertEquals("preGetSourcesScript must be set in hooks clause", error.message)
    }

    @Test
    fun `cache key files must be one or two`() {
        // 0 and 3 lie just outside the allowed one or two files; with count 3, repeat adds file0,
        // file1 and file2.
        for (count in listOf(0, 3)) {
            val error = assertThrows<IllegalArgumentException> {
                yamlOf(dir) { job("cache") { cache { key { files { repeat(count) { +"file$it" } } } } } }
            }
            assertEquals("Cache key must consist of either 1 or 2 files", error.message)
        }
    }

    @Test
    fun `required fields of coverage reports, file includes and variables`() {
        // Each coverage report sets only one of its two fields, and only the exception type is
        // checked.
        assertThrows<IllegalArgumentException> {
            yamlOf(dir) { job("a") { artifacts { reports { coverageReport { path = "c.xml" } } } } }
        }
        assertThrows<IllegalArgumentException> {
            yamlOf(dir) { job("a") { artifacts { reports { coverageReport { coverageFormat = CoverageFormat.LCOV } } } } }
        }
        // The first file include has no project and the second has no paths.
        assertThrows<IllegalArgumentException> { yamlOf(dir) { include { +file { paths { +"/a.yml" } } } } }
        assertThrows<IllegalArgumentException> { yamlOf(dir) { include { +file { project = "group/project" } } } }
        val error = assertThrows<IllegalArgumentException> { yamlOf(dir) { variables { "EMPTY" to variable { } } } }
        assertEquals("Variable must have either value or description", error.message)
    }

    @Test
    fun `an id token needs a non-empty aud`() {
        val missing = assertThrows<IllegalStateException> { yamlOf(dir) { job("a") { idTokens { "T" to idToken { } } } } }
        assertEquals("aud is required for id tokens", missing.message)
        val empty = assertThrows<IllegalStateException> { yamlOf(dir) { job("a") { idTokens { "T" to idToken { aud { } } } } } }
        assertEquals("aud must have at least one entry", empty.message)
    }

    @Test
    fun `a map key must be a scalar`() {
        // Building a map with a list as its key succeeds; only serialize throws.
        val map = Yaml.CollectionNode.MapNode(mapOf(Yaml.CollectionNode.ListNode(listOf("k".toYaml())) to "v".toYaml()))
        assertThrows<UnsupportedOperationException> { map.serialize() }
    }
}
