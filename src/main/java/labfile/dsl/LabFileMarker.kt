package labfile.dsl

/**
 * Keeps the receivers of outer builders out of reach inside a nested builder block.
 */
@DslMarker
annotation class LabFileMarker
