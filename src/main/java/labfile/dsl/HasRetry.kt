package labfile.dsl

import labfile.ast.Retry

class HasRetry : IHasRetry {
    var value: Retry? = null

    /**
     * Passes max to RetryBuilder, applies the init block, then stores and returns the built Retry.
     */
    override fun retry(max: Int, init: RetryBuilder.() -> Unit): Retry {
        val builder = RetryBuilder(max)
        builder.init()
        val retry = builder.build()
        value = retry
        return retry
    }
}
