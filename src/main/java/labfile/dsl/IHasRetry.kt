/*
 * Retry contract; infix retry(max) calls the block form with an empty block.
 */
package labfile.dsl

import labfile.ast.Retry

/**
 * @see [labfile.ast.Job.retry]
 */
interface IHasRetry {

    infix fun retry(max: Int): Retry = retry(max) {}

    fun retry(max: Int, init: RetryBuilder.() -> Unit): Retry

}
