package labfile

import java.nio.file.Path
import labfile.ast.ReferenceTag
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
                rules { +rule { if_("\$A == \"1\" ||\n\$B == \"2\"") } }
                script { +shell("echo 'a: b'") }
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
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `a reference tag is written as a reference`() {
        assertEquals("!reference [.setup, script]", ReferenceTag(".setup", "script").toYaml().serialize())
    }
}
