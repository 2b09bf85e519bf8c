/*
 * Checks edge cases of the serializer: multi-line values and quoting inside a built pipeline, then
 * null map entries and reference tags on nodes built by hand.
 */
package labfile

import java.nio.file.Path
import labfile.ast.ReferenceTag
import labfile.marshallers.Yaml
import labfile.marshallers.buildYaml
import labfile.marshallers.put
import labfile.marshallers.toListYaml
import labfile.marshallers.toMapYaml
import labfile.marshallers.toYaml
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class YamlTest {

    @TempDir
    lateinit var dir: Path

    @Test
    fun `multi-line values are blocks at their depth and quoted values escape their quotes`() {
        val yaml = yamlOf(dir) {
            variables { "NOTE" to variable { description = "first\nsecond" } }
            job("test") {
                // The block sits under "- if:", with its lines two spaces deeper than the if key
                // rather than aligned with the list dash.
                rules { +rule { if_("\$A == \"1\" ||\n\$B == \"2\"") } }
                script {
                    +shell("echo 'a: b'")
                    +shell("[ -f a ] && make")
                    +shell("echo \"a #b\"")
                }
            }
        }
        assertEquals(
            """
            variables:
              NOTE:
                description: |-
                  first
                  second
            test:
              rules:
                - if: |-
                    ${'$'}A == "1" ||
                    ${'$'}B == "2"
              script:
                - 'echo ''a: b'''
                - '[ -f a ] && make'
                - 'echo "a #b"'
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `null entries of a map leave no stray line or indent`() {
        // Both NullNode entries are dropped, leaving only a: 1 right after the dash.
        val map = mapOf("n".toYaml() to Yaml.NullNode, "a".toYaml() to "1".toYaml(), "z".toYaml() to Yaml.NullNode).toMapYaml()
        assertEquals("list:\n  - a: 1", buildYaml { put("list", listOf(map).toListYaml()) }.serialize())
    }

    @Test
    fun `a reference tag is written as a reference`() {
        // The reference is written as a !reference tag followed by a flow list.
        assertEquals("!reference [.setup, script]", ReferenceTag(".setup", "script").toYaml().serialize())
    }
}
