/*
 * Enumerates three pull policy values: ALWAYS, IF_NOT_PRESENT and NEVER.
 */
package labfile.ast

enum class PullPolicy { ALWAYS, IF_NOT_PRESENT, NEVER }
