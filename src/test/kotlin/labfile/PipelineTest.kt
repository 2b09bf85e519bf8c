/*
 * Tests the pipeline-level parts of the DSL: stages, variables, includes, defaults, workflow rules
 * and scripts. It also holds the yamlOf helper that the other test classes share. yamlOf runs
 * pipeline, which writes the built pipeline to a file, then reads that file back, so each test
 * compares the text actually written. One test also checks the value that pipeline returns, and
 * another builds a project include outside a pipeline.
 */
package labfile

import java.io.File
import java.nio.file.Path
import labfile.ast.Either
import labfile.ast.Include
import labfile.ast.PullPolicy
import labfile.ast.Retry
import labfile.ast.When
import labfile.dsl.PipelineBuilder
import labfile.dsl.ProjectIncludeBuilder
import labfile.dsl.pipeline
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

/** Builds the pipeline into a file under [dir] and returns the text written. */
fun yamlOf(dir: Path, init: PipelineBuilder.() -> Unit): String {
    // The file name is fixed, so a second call with the same directory overwrites the first file.
    val path = dir.resolve("labfile.yml").toString()
    // The returned pipeline is ignored here; callers get only the written text.
    pipeline(path, init)
    return File(path).readText()
}

class PipelineTest {

    @TempDir
    lateinit var dir: Path

    @Test
    fun `pipeline writes the file and returns the pipeline with its stages in order`() {
        val path = dir.resolve("out.yml").toString()
        val result = pipeline(path) {
            // Used as a delegate, stage() names the stage after the property, here build;
            // stage("production") gives the property deploy the stage name production.
            val build by stage()
            val deploy by stage("production")
            job("compile") {
                stage = build
                script { +shell("make") }
            }
            job("ship") {
                stage = deploy
                script { +shell("make install") }
            }
        }
        // stages is a set, so its order is checked through the file text, where the stages come
        // first and in declaration order; job keys also keep declaration order.
        assertEquals(setOf("build", "production"), result.stages)
        assertEquals(listOf("compile", "ship"), result.jobs?.keys?.toList())
        assertEquals(
            """
            stages:
              - build
              - production
            compile:
              script:
                - make
              stage: build
            ship:
              script:
                - make install
              stage: production
            """.trimIndent(), File(path).readText()
        )
    }

    @Test
    fun `variables of the pipeline and of a job`() {
        val yaml = yamlOf(dir) {
            variables {
                "NAME" to "labfile"
                "DEBUG" to false
                "DEPTH" to 10
                "MODE" to variable {
                    value = "fast"
                    description = "How to run"
                }
            }
            job("test") {
                // A variable with only a description is accepted, and value is left out.
                variables { "ONLY_DESCRIBED" to variable { description = "Set by hand" } }
            }
        }
        assertEquals(
            """
            variables:
              NAME:
                value: labfile
              DEBUG:
                value: false
              DEPTH:
                value: 10
              MODE:
                description: How to run
                value: fast
            test:
              variables:
                ONLY_DESCRIBED:
                  description: Set by hand
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `includes of every kind`() {
        val yaml = yamlOf(dir) {
            include {
                +local("/ci/local.yml")
                +remote("https://example.com/ci.yml")
                +template("Auto-DevOps.gitlab-ci.yml")
                +artifact("generated.yml", "generate")
                +file {
                    project = "group/project"
                    ref = "main"
                    paths { +"/a.yml" }
                }
            }
        }
        assertEquals(
            """
            include:
              - local: /ci/local.yml
              - remote: 'https://example.com/ci.yml'
              - template: Auto-DevOps.gitlab-ci.yml
              - artifact: generated.yml
                job: generate
              - file:
                  - /a.yml
                project: group/project
                ref: main
            """.trimIndent(), yaml
        )
        // The builder takes the project in its constructor and fills the file list through file,
        // as paths does inside the include block. The built value must equal an Include.File made
        // from the file list, the project and the ref.
        val project = ProjectIncludeBuilder("group/project").apply {
            ref = "main"
            file { +"/a.yml" }
        }.build()
        assertEquals(Include.File(listOf("/a.yml"), "group/project", "main"), project)
    }

    @Test
    fun `global defaults`() {
        val yaml = yamlOf(dir) {
            default_ {
                // The image name holds a colon, so it is single-quoted.
                image("ruby:3.2") {
                    entrypoint { +"/bin/sh" }
                    pullPolicy { +PullPolicy.IF_NOT_PRESENT }
                }
                services { +"postgres" }
                tags { +"docker" }
                retry(2) { `when` { +Retry.When.SCRIPT_FAILURE } }
                beforeScript { +shell("bundle install") }
                afterScript { +shell("rm -rf tmp") }
                cache { key("gems") }
                artifacts { paths { +"out" } }
                interruptible = true
                timeout = "1h"
            }
        }
        // All default keys come out in alphabetical order, not the order they were set in.
        assertEquals(
            """
            default:
              after_script:
                - rm -rf tmp
              artifacts:
                paths:
                  - out
              before_script:
                - bundle install
              cache:
                key: gems
              image:
                entrypoint:
                  - /bin/sh
                name: 'ruby:3.2'
                pull_policy:
                  - if-not-present
              interruptible: true
              retry:
                max: 2
                when:
                  - script_failure
              services:
                - name: postgres
              tags:
                - docker
              timeout: 1h
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `workflow and job rules`() {
        val yaml = yamlOf(dir) {
            // if_ writes the key if, and the escaped dollar sign keeps the variable name literal.
            workflow { rules { +rule { if_("\$CI_PIPELINE_SOURCE == \"push\"") } } }
            job("deploy") {
                rules {
                    +rule {
                        if_("\$CI_COMMIT_BRANCH == \"main\"")
                        changes { +"src/**" }
                        exists { +"Dockerfile" }
                        // DELAYED is paired with startIn, which is written as start_in.
                        `when` = When.DELAYED
                        startIn = "5 minutes"
                        allowFailure(true)
                        // Rule variables use the same shorthand as pipeline variables and expand
                        // to a value map.
                        variables { "TARGET" to "prod" }
                    }
                    +rule { `when` = When.NEVER }
                }
            }
        }
        assertEquals(
            """
            workflow:
              rules:
                - if: ${'$'}CI_PIPELINE_SOURCE == "push"
            deploy:
              rules:
                - allow_failure: true
                  changes:
                    - src/**
                  exists:
                    - Dockerfile
                  if: ${'$'}CI_COMMIT_BRANCH == "main"
                  start_in: 5 minutes
                  variables:
                    TARGET:
                      value: prod
                  when: delayed
                - when: never
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `scripts and hooks, with a multi-line line as a block`() {
        val yaml = yamlOf(dir) {
            job("build") {
                beforeScript { +shell("echo before") }
                script {
                    +shell("make")
                    +shell("echo one\necho two")
                }
                afterScript { +shell("echo after") }
                // Hook scripts are written under hooks as pre_get_sources_script.
                hooks { preGetSourcesScript { +shell("echo hook") } }
            }
        }
        assertEquals(
            """
            build:
              after_script:
                - echo after
              before_script:
                - echo before
              hooks:
                pre_get_sources_script:
                  - echo hook
              script:
                - make
                - |-
                  echo one
                  echo two
            """.trimIndent(), yaml
        )
    }
}
