/*
 * Each test builds one or a few jobs through the job DSL, writes them with yamlOf and compares the
 * whole text, so each test fixes the written form of one group of job keys. Across the tests,
 * fixed keys come out in snake_case and in alphabetical order, whatever order they were set in.
 * Names chosen by the caller, such as job, variable and secret names, keep the order they were
 * declared in. Enum values are written in lower case, shorthand calls expand to the same map shape
 * as their full forms, and every value shown with a colon is single-quoted. Two tests also call
 * trigger builders directly and compare the built values.
 */
package labfile

import java.nio.file.Path
import labfile.ast.Cache
import labfile.ast.CoverageFormat
import labfile.ast.Environment
import labfile.ast.Include
import labfile.ast.Inherit
import labfile.ast.Kubernetes
import labfile.ast.Matrix
import labfile.ast.PullPolicy
import labfile.ast.Retry
import labfile.ast.Trigger
import labfile.ast.When
import labfile.dsl.ChildPipelineTriggerBuilder
import labfile.dsl.MultiProjectTriggerBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class JobTest {

    /**
     * JUnit gives each test method a fresh temporary directory, so the labfile.yml that yamlOf
     * writes never carries over between tests.
     */
    @TempDir
    lateinit var dir: Path

    @Test
    fun artifacts() {
        val yaml = yamlOf(dir) {
            job("test") {
                // The setters run in a different order from the expected keys, which shows that
                // output order does not follow assignment order.
                artifacts {
                    paths { +"build" }
                    exclude { +"build/tmp" }
                    // when is a Kotlin keyword, so the property needs backticks, and public is
                    // escaped the same way.
                    `public` = false
                    `when` = When.ON_FAILURE
                    expireIn = "1 week"
                    exposeAs = "Build"
                    name = "output"
                    untracked = true
                    reports {
                        junit { +"report.xml" }
                        coverageReport {
                            coverageFormat = CoverageFormat.COBERTURA
                            path = "coverage.xml"
                        }
                        dotenv = "build.env"
                    }
                }
            }
        }
        // Keys inside reports are sorted as well (coverage_report, dotenv, junit), and COBERTURA
        // is written as cobertura.
        assertEquals(
            """
            test:
              artifacts:
                exclude:
                  - build/tmp
                expire_in: 1 week
                expose_as: Build
                name: output
                paths:
                  - build
                public: false
                reports:
                  coverage_report:
                    coverage_format: cobertura
                    path: coverage.xml
                  dotenv: build.env
                  junit:
                    - report.xml
                untracked: true
                when: on_failure
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `cache keyed by name and by files`() {
        val yaml = yamlOf(dir) {
            job("named") {
                cache {
                    // A name alone writes key as a plain scalar.
                    key("deps")
                    paths { +"vendor" }
                    policy = Cache.Policy.PULL
                    `when` = Cache.When.ON_SUCCESS
                    untracked = false
                    unprotect = true
                }
            }
            job("files") {
                cache {
                    // With files, key becomes a map: the two files go under files, and the name
                    // passed to key is written as prefix. Two files is the most the builder
                    // accepts.
                    key("lock") { files { +"Gemfile.lock"; +"package.json" } }
                }
            }
        }
        // unprotect comes before untracked, which follows alphabetical order rather than the order
        // the two were set in.
        assertEquals(
            """
            named:
              cache:
                key: deps
                paths:
                  - vendor
                policy: pull
                unprotect: true
                untracked: false
                when: on_success
            files:
              cache:
                key:
                  files:
                    - Gemfile.lock
                    - package.json
                  prefix: lock
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `image and services of a job`() {
        val yaml = yamlOf(dir) {
            // Even without a block, image writes a map with name instead of a bare string.
            job("plain") { image("alpine") }
            job("full") {
                image("node") { entrypoint { +"sh" } }
                services {
                    +"redis"
                    +service("postgres") {
                        alias = "db"
                        command { +"postgres"; +"-c" }
                        entrypoint { +"docker-entrypoint.sh" }
                        // PullPolicy values come out hyphenated, as if-not-present, unlike the
                        // underscored values of the other enums; the entries keep the order they
                        // were added in.
                        pullPolicy { +PullPolicy.IF_NOT_PRESENT; +PullPolicy.NEVER }
                    }
                }
            }
        }
        assertEquals(
            """
            plain:
              image:
                name: alpine
            full:
              image:
                entrypoint:
                  - sh
                name: node
              services:
                - name: redis
                - alias: db
                  command:
                    - postgres
                    - -c
                  entrypoint:
                    - docker-entrypoint.sh
                  name: postgres
                  pull_policy:
                    - if-not-present
                    - never
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `needs and dependencies`() {
        val yaml = yamlOf(dir) {
            job("test") {
                // dependencies stay plain strings, while each needs entry is a map, so the bare
                // "build" is written as job: build.
                dependencies { +"build" }
                needs {
                    +"build"
                    +need {
                        job = "package"
                        artifacts = false
                        optional = true
                        // Matrix wraps a list of maps from variable name to value list. It is
                        // written as parallel with a matrix key, the same form the parallel block
                        // produces in the next test.
                        parallel = Matrix(listOf(mapOf("OS" to listOf("linux"))))
                    }
                    +need {
                        // A pipeline need names no job; pipeline, project and ref are written as
                        // given, with the pipeline number unquoted.
                        pipeline = "123"
                        project = "group/other"
                        ref = "main"
                    }
                }
            }
            // An empty needs block is kept and written as [] on the line under the key, rather
            // than dropped.
            job("first") { needs { } }
        }
        assertEquals(
            """
            test:
              dependencies:
                - build
              needs:
                - job: build
                - artifacts: false
                  job: package
                  optional: true
                  parallel:
                    matrix:
                      - OS:
                          - linux
                - pipeline: 123
                  project: group/other
                  ref: main
            first:
              needs:
                []
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `parallel as a count and as a matrix`() {
        val yaml = yamlOf(dir) {
            // A count writes parallel as a scalar.
            job("count") { parallel(3) }
            job("matrix") {
                parallel {
                    // Each added map becomes one list item under matrix, and a key with several
                    // values lists them in the order given.
                    matrix {
                        +mapOf("PROVIDER" to listOf("aws"), "STACK" to listOf("app", "db"))
                        +mapOf("PROVIDER" to listOf("gcp"))
                    }
                }
            }
        }
        assertEquals(
            """
            count:
              parallel: 3
            matrix:
              parallel:
                matrix:
                  - PROVIDER:
                      - aws
                    STACK:
                      - app
                      - db
                  - PROVIDER:
                      - gcp
            """.trimIndent(), yaml
        )
    }

    @Test
    fun release() {
        val yaml = yamlOf(dir) {
            job("release") {
                // The argument of release is written as tag_name, and the block fills the other
                // keys.
                release("v1.0") {
                    name = "Release 1.0"
                    description = "First release"
                    ref = "main"
                    releasedAt = "2026-01-01"
                    tagMessage = "Tagged"
                    milestones { +"m1" }
                    assets {
                        links {
                            +link {
                                name = "binary"
                                // The URL holds a colon, so the expected text has it
                                // single-quoted.
                                url = "https://example.com/bin"
                                filepath = "/bin"
                                linkType = "package"
                            }
                        }
                    }
                }
            }
        }
        assertEquals(
            """
            release:
              release:
                assets:
                  links:
                    - filepath: /bin
                      link_type: package
                      name: binary
                      url: 'https://example.com/bin'
                description: First release
                milestones:
                  - m1
                name: Release 1.0
                ref: main
                released_at: 2026-01-01
                tag_message: Tagged
                tag_name: v1.0
            """.trimIndent(), yaml
        )
    }

    @Test
    fun retry() {
        val yaml = yamlOf(dir) {
            // retry(2) writes max: 2. The when list keeps the order the reasons were added in
            // (runner_system_failure before api_failure), so list items are not sorted the way
            // keys are.
            job("flaky") { retry(2) { `when` { +Retry.When.RUNNER_SYSTEM_FAILURE; +Retry.When.API_FAILURE } } }
        }
        assertEquals(
            """
            flaky:
              retry:
                max: 2
                when:
                  - runner_system_failure
                  - api_failure
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `secrets and id tokens`() {
        val yaml = yamlOf(dir) {
            job("deploy") {
                secrets {
                    "TOKEN" to vault("prod/token@ops")
                    "PASSWORD" to vault {
                        path = "prod/db"
                        field = "password"
                        engine {
                            name = "kv-v2"
                            path = "ops"
                        }
                    }
                }
                // idTokens is set after secrets, but id_tokens is written first by key order; aud
                // must have at least one entry.
                idTokens { "VAULT_ID_TOKEN" to idToken { aud { +"https://vault.example.com" } } }
            }
        }
        assertEquals(
            """
            deploy:
              id_tokens:
                VAULT_ID_TOKEN:
                  aud:
                    - 'https://vault.example.com'
              secrets:
                TOKEN:
                  vault: prod/token@ops
                PASSWORD:
                  vault:
                    engine:
                      name: kv-v2
                      path: ops
                    field: password
                    path: prod/db
            """.trimIndent(), yaml
        )
    }

    @Test
    fun environment() {
        val yaml = yamlOf(dir) {
            job("review") {
                // The argument of environment becomes name, and the block fills the other keys.
                environment("review/app") {
                    url = "https://review.example.com"
                    action = Environment.Action.START
                    deploymentTier = Environment.DeploymentTier.DEVELOPMENT
                    onStop = "stop_review"
                    autoStopIn = "1 day"
                    kubernetes { namespace = "review" }
                }
            }
            // With no block only name is written: Environment.toYaml passes null to put for each
            // unset field, and the expected text leaves those keys out.
            job("stop_review") { environment("review/app") }
        }
        assertEquals(
            """
            review:
              environment:
                action: start
                auto_stop_in: 1 day
                deployment_tier: development
                kubernetes:
                  namespace: review
                name: review/app
                on_stop: stop_review
                url: 'https://review.example.com'
            stop_review:
              environment:
                name: review/app
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `only and except`() {
        val yaml = yamlOf(dir) {
            job("legacy") {
                only {
                    refs { +"main" }
                    changes { +"src/**" }
                    // This Kubernetes is the enum from labfile.ast, not the nested
                    // Environment.Kubernetes class; ACTIVE is written as active.
                    kubernetes = Kubernetes.ACTIVE
                }
                // The backslash before the dollar sign keeps Kotlin from reading SKIP as a
                // template, and in the expected raw string ${'$'} yields the same literal dollar
                // sign.
                except { variables { +"\$SKIP == \"true\"" } }
            }
        }
        assertEquals(
            """
            legacy:
              except:
                variables:
                  - ${'$'}SKIP == "true"
              only:
                changes:
                  - src/**
                kubernetes: active
                refs:
                  - main
            """.trimIndent(), yaml
        )
    }

    @Test
    fun inherit() {
        val yaml = yamlOf(dir) {
            job("flags") {
                inherit {
                    // default(false) and variables(true) write plain booleans, while the block
                    // forms in the next job write lists.
                    default(false)
                    variables(true)
                }
            }
            job("lists") {
                inherit {
                    // Inherit.Default values come out in lower case, in the order they were added.
                    default { +Inherit.Default.IMAGE; +Inherit.Default.SERVICES }
                    variables { +"A" }
                }
            }
        }
        assertEquals(
            """
            flags:
              inherit:
                default: false
                variables: true
            lists:
              inherit:
                default:
                  - image
                  - services
                variables:
                  - A
            """.trimIndent(), yaml
        )
    }

    @Test
    fun trigger() {
        val yaml = yamlOf(dir) {
            job("downstream") {
                // This is the multi-project form, with project, branch, strategy and the forward
                // flags; forward's two keys are written in snake_case.
                trigger {
                    project = "group/other"
                    branch = "main"
                    strategy = Trigger.Strategy.DEPEND
                    forward {
                        pipelineVariables = true
                        yamlVariables = false
                    }
                }
            }
            // include can also be assigned a ready-made list of Include values, without the
            // include block.
            job("child") { trigger { include = listOf(Include.Local("child.yml")) } }
        }
        assertEquals(
            """
            downstream:
              trigger:
                branch: main
                forward:
                  pipeline_variables: true
                  yaml_variables: false
                project: group/other
                strategy: depend
            child:
              trigger:
                include:
                  - local: child.yml
            """.trimIndent(), yaml
        )
        // The trigger builders also work outside a pipeline: apply sets the fields and build
        // returns a Trigger. That value must equal one built with only the listed arguments, so
        // each field not set must match its default.
        val child = ChildPipelineTriggerBuilder().apply {
            include { +local("child.yml") }
            strategy = Trigger.Strategy.DEPEND
        }.build()
        assertEquals(Trigger(include = listOf(Include.Local("child.yml")), strategy = Trigger.Strategy.DEPEND), child)
        // The multi-project builder takes the project through its constructor.
        val multi = MultiProjectTriggerBuilder("group/other").apply { branch = "main" }.build()
        assertEquals(Trigger(branch = "main", project = "group/other"), multi)
    }

    @Test
    fun `allow failure as a flag and as exit codes, in a job and in a rule`() {
        val yaml = yamlOf(dir) {
            // allowFailure(true) writes a boolean, and allowFailure with exitCodes writes a map
            // holding an exit_codes list, in a job and in a rule alike.
            job("flag") { allowFailure(true) }
            job("codes") {
                allowFailure { exitCodes(137, 255) }
                rules { +rule { allowFailure { exitCodes(1) } } }
            }
        }
        assertEquals(
            """
            flag:
              allow_failure: true
            codes:
              allow_failure:
                exit_codes:
                  - 137
                  - 255
              rules:
                - allow_failure:
                    exit_codes:
                      - 1
            """.trimIndent(), yaml
        )
    }

    @Test
    fun `the other job keys and the pages job`() {
        val yaml = yamlOf(dir) {
            job("dast") {
                // The Kotlin string holds one backslash, as the expected text shows, and the value
                // contains ": ", so it is single-quoted.
                coverage = "/Total: (\\d+)%/"
                extends = ".base"
                interruptible = false
                publish = "public"
                resourceGroup = "production"
                startIn = "10 minutes"
                timeout = "3h"
                `when` = When.MANUAL
                tags { +"linux" }
                dastConfiguration {
                    siteProfile = "Site"
                    scannerProfile = "Quick"
                }
            }
            // pages takes no name and writes a job under the key pages.
            pages { script { +shell("mkdir public") } }
        }
        assertEquals(
            """
            dast:
              coverage: '/Total: (\d+)%/'
              dast_configuration:
                scanner_profile: Quick
                site_profile: Site
              extends: .base
              interruptible: false
              publish: public
              resource_group: production
              start_in: 10 minutes
              tags:
                - linux
              timeout: 3h
              when: manual
            pages:
              script:
                - mkdir public
            """.trimIndent(), yaml
        )
    }
}
